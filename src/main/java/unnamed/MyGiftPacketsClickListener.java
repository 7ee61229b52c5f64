/*
 * Logs a MyGiftPackets event under the activity's page name, then opens the red pack history
 * screen.
 */
package unnamed;

import android.view.View;

import asia.bluepay.client.business.module.moneypacket.MoneyPacketMainActivity;
import asia.bluepay.client.business.module.moneypacket.RedPackHistoryActivity;
import asia.bluepay.client.router.AppEvent;

public class MyGiftPacketsClickListener implements View.OnClickListener {

    public final MoneyPacketMainActivity activity;

    public MyGiftPacketsClickListener(MoneyPacketMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Analytics.getInstance()
                .trackEvent(
                        this.activity.getAFPageName(),
                        "MyGiftPackets",
                        null
                );
        AppEvent.startActivity(
                this.activity,
                RedPackHistoryActivity.class
        );
    }

}
