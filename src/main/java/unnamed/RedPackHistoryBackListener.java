/*
 * Sends a click on the red packet history screen's back button to the activity's own back
 * handling, rather than finishing the activity directly.
 */
package unnamed;

import android.view.View;

import asia.bluepay.client.business.module.moneypacket.RedPackHistoryActivity;

/**
 * Back button on the red packet history screen.
 */
public class RedPackHistoryBackListener implements View.OnClickListener {
    public final RedPackHistoryActivity activity;

    public RedPackHistoryBackListener(RedPackHistoryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.onBackPressed();
    }
}
