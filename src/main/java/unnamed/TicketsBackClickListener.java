/*
 * Handles the back control on the ticket detail screen by logging a back event under the
 * activity's page name and then finishing the activity, so the event is recorded before the screen
 * closes.
 */
package unnamed;

import android.view.View;

import asia.bluepay.client.business.module.sf.SFTicketsDetailActivity;

public class TicketsBackClickListener implements View.OnClickListener {
    public final SFTicketsDetailActivity activity;

    public TicketsBackClickListener(SFTicketsDetailActivity activity){
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Analytics.getInstance().logEvent(activity.getAFPageName(), "view_detail_back", null);
        activity.finish();
    }
}
