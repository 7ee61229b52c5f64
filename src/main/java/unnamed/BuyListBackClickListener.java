/*
 * Back button handler for the cinema selection screen: it logs a page event under the activity's
 * page name, then closes the screen.
 */
package unnamed;

import android.view.View;

import asia.bluepay.client.business.module.major.SFSelectCinemaMainActivity;

public class BuyListBackClickListener implements View.OnClickListener {

    public final SFSelectCinemaMainActivity activity;

    public BuyListBackClickListener(SFSelectCinemaMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Analytics.getInstance().logPageEvent(activity.getAFPageName(),
                "view_ buylist _ back1", null);
        // Finishing the activity returns the user to whichever screen is below it on the back
        // stack.
        activity.finish();
    }
}
