/*
 * Handles the back click on the money packet input screen: it logs a Back1 analytics event under
 * the activity's page name, then finishes the activity.
 */
package unnamed;

import android.view.View;

import asia.bluepay.client.business.module.moneypacket.MoneyPacketInputActivity;

public class MoneyPacketInputBackListener implements View.OnClickListener{

    public final MoneyPacketInputActivity activity;

    public MoneyPacketInputBackListener(MoneyPacketInputActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Analytics.getInstance().trackEvent(activity.getAFPageName(), "Back1", null);
        activity.finish();
    }

}
