/*
 * Makes a back control on the red-packet detail screen act like the system back key by calling
 * onBackPressed.
 */
package unnamed;

import android.view.View;

import asia.bluepay.client.business.module.moneypacket.RedPackDetailActivity;

public class RedPackBackListener implements View.OnClickListener {
    public final RedPackDetailActivity activity;

    public RedPackBackListener(RedPackDetailActivity act) {
        activity = act;
    }

    @Override
    public void onClick(View v) {
        activity.onBackPressed();
    }
}
