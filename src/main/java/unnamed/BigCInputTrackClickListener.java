/*
 * Logs one fixed analytics event under the input activity's page name each time the attached view
 * is clicked; the clicked view itself is ignored.
 */
package unnamed;

import android.view.View;

import asia.bluepay.client.business.module.moneypacket.BigCInputActivity;

/**
 * 输入页面的点击事件追踪
 */
public class BigCInputTrackClickListener implements View.OnClickListener {

    public final BigCInputActivity activity;

    public BigCInputTrackClickListener(BigCInputActivity activity) {
        this.activity = activity;
    }

    @Override public void onClick(View view) {
        Analytics.getInstance().logEvent(activity.getAFPageName(), "Totalreeive", null);
    }
}
