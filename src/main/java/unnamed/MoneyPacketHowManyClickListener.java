/*
 * On click, sends a tracking event named "Howmany" for the activity's page name with null extra
 * data; the click does nothing else.
 */
package unnamed;

import android.view.View;

import asia.bluepay.client.business.module.moneypacket.MoneyPacketInputActivity;

public class MoneyPacketHowManyClickListener implements View.OnClickListener {
    public final MoneyPacketInputActivity activity;

    public MoneyPacketHowManyClickListener(MoneyPacketInputActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Analytics.afTracker().trackEvent(activity.getAFPageName(), "Howmany", null);
    }
}
