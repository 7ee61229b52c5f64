/*
 * Back button handler for the ticket detail screen. It logs a back event under the activity's page
 * name and then finishes the activity, so the event is sent before the screen closes.
 */
package unnamed;

import android.view.View;

import asia.bluepay.client.business.module.major.SFTicketsDetailActivity;

public class TicketDetailBackClickListener implements View.OnClickListener {

    public final SFTicketsDetailActivity activity;

    public TicketDetailBackClickListener(SFTicketsDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Analytics.getInstance().trackEvent(activity.getAFPageName(), "view_ ticket detail_ back1", null);
        activity.finish();
    }
}
