/*
 * On click, saves a screenshot of the ticket detail screen and logs an analytics event tagged with
 * that screen's page name.
 */
package unnamed;

import android.view.View;

import asia.bluepay.client.business.module.major.SFTicketsDetailActivity;

public class TicketSaveClickListener implements View.OnClickListener {
    public final SFTicketsDetailActivity activity;

    public TicketSaveClickListener(SFTicketsDetailActivity activity) {
        this.activity = activity;
    }


    @Override
    public void onClick(View view) {
        WalletUtils.saveScreenshot(activity);
        Analytics.getInstance().trackEvent(activity.getAFPageName(), "view_ ticket detail_ save1", null);
    }
}
