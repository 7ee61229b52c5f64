/*
 * Back control for the third-party pay order screen. It logs a back event under the activity's
 * page name, then finishes the activity directly instead of calling onBackPressed.
 */
package unnamed;

import android.view.View;

import asia.bluepay.client.business.module.apppay.ThirdPayOrderActivity;

public class ThirdPayBackListener implements View.OnClickListener {
    public final ThirdPayOrderActivity activity;

    public ThirdPayBackListener(ThirdPayOrderActivity act) {
        activity = act;
    }

    @Override
    public void onClick(View v) {
        Analytics.getInstance().trackEvent(activity.getAFPageName(), "view_show_back", null);
        activity.finish();
    }
}
