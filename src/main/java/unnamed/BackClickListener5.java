/*
 * Back-button click handler: records an analytics event under the activity's page name, then
 * finishes the activity, so the event is tracked before the screen closes.
 */
package unnamed;

import android.view.View;

import asia.bluepay.client.business.module.major.SFSelectTimeActivity;

public class BackClickListener5 implements View.OnClickListener {
    public final SFSelectTimeActivity activity;

    public BackClickListener5(SFSelectTimeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Analytics.getInstance().trackEvent(activity.getAFPageName(), "view_ Cinema details _ back1", null);
        activity.finish();
    }
}
