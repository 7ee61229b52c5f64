package unnamed;

import android.view.View;

import asia.bluepay.client.business.module.moneypacket.MoneyPacketContactsActivity;
import asia.bluepay.client.business.module.moneypacket.MoneyPacketContactsActivityPresenter;

/**
 * The action bar button of the contact screen: first it switches the lists to multiple
 * selection; once they are, it sends the packet to every picked number.
 */
public class MultipleSelectClickListener implements View.OnClickListener {
    public final MoneyPacketContactsActivity activity;

    public MultipleSelectClickListener(MoneyPacketContactsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        MoneyPacketContactsActivityPresenter presenter = activity.getPresenter();
        if (presenter.selectable) {
            presenter.enterSelectMode();
            return;
        }
        StringBuilder msisdns = new StringBuilder();
        for (ContactsAdapter adapter : new ContactsAdapter[]{presenter.learnContactsAdapter, presenter.phoneContactsAdapter, presenter.inputAdapter}) {
            String part = adapter == null ? "" : adapter.getSelectedMsisdns();
            if (!part.isEmpty()) {
                msisdns.append(msisdns.length() > 0 ? "," : "").append(part);
            }
        }
        if (msisdns.length() > 0) {
            MoneyPacketContactsActivityPresenter.queryTransferTarget(presenter, msisdns.toString());
        }
    }
}
