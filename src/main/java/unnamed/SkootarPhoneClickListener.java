/*
 * Reports a tap on the phone field to Analytics under the contact screen's page name, and changes
 * nothing else on the screen.
 */
package unnamed;

import android.view.View;

import asia.bluepay.client.business.module.skootar.SkootarInputInfoActivity;

/**
 * Click on the phone field of the Skootar contact screen.
 */
public class SkootarPhoneClickListener implements View.OnClickListener {
    public final SkootarInputInfoActivity activity;

    public SkootarPhoneClickListener(SkootarInputInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // No extra parameters go with the event.
        Analytics.getInstance().logEvent(activity.getAFPageName(), "view_sktcontactinfo_phone", null);
    }
}
