/*
 * Click handler that only logs a "view_skt_remark" analytics event tagged with the activity's page
 * name, with no extra parameters.
 */
package unnamed;

import android.view.View;

import asia.bluepay.client.business.module.skootar.SkootarMainActivity;

public class SkootarRemarkClickListener implements View.OnClickListener {
    public final SkootarMainActivity activity;

    public SkootarRemarkClickListener(SkootarMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Analytics.getInstance().logEvent(activity.getAFPageName(), "view_skt_remark", null);
    }
}
