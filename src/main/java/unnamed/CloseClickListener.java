/*
 * Closes the contacts search screen on click by casting the presenter's view to
 * MoneyPacketContactsSearchActivity and finishing it. That view must be this activity, or the
 * click throws ClassCastException.
 */
package unnamed;

import android.view.View;

import asia.bluepay.client.business.module.moneypacket.MoneyPacketContactsSearchActivity;
import asia.bluepay.client.business.module.moneypacket.MoneyPacketContactsSearchActivityPresenter;

public class CloseClickListener implements View.OnClickListener {

    public final MoneyPacketContactsSearchActivityPresenter presenter;

    public CloseClickListener(MoneyPacketContactsSearchActivityPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onClick(View v) {
        ((MoneyPacketContactsSearchActivity) presenter.view).finish();
    }
}
