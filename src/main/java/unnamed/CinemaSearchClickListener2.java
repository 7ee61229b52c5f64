/*
 * Handles a tap on the cinema selection screen. It logs an analytics event under the activity's
 * page name, then posts a ShowBuyListEvent on the default EventBus for any subscriber to act on.
 */
package unnamed;

import android.view.View;

import asia.bluepay.client.business.module.major.SFSelectCinemaMainActivity;

import org.greenrobot.eventbus.EventBus;

public class CinemaSearchClickListener2 implements View.OnClickListener {
    public final SFSelectCinemaMainActivity activity;

    public CinemaSearchClickListener2(SFSelectCinemaMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        SFSelectCinemaMainActivity act = activity;
        Analytics.getTracker().logEvent(act.getAFPageName(), "view_ buylist _ search1", null);
        EventBus.getDefault().post(new ShowBuyListEvent());
    }
}
