/*
 * Click listener that tracks a GiftCardblessing event under the host activity's page name; it does
 * nothing else.
 */
package unnamed;

import android.view.View;

import asia.bluepay.client.business.module.moneypacket.BigCInputActivity;

public class GiftCardClickListener implements View.OnClickListener {

    public final BigCInputActivity activity;

    public GiftCardClickListener(BigCInputActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        Analytics.eventTracker().track(activity.getAFPageName(), "GiftCardblessing", null);
    }
}
