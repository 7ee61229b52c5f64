/*
 * Handles the back click on the cinema search screen by tracking a "view_sf_search_back" event
 * under the activity's page name, then finishing the activity.
 */
package unnamed;

import android.view.View;

import asia.bluepay.client.business.module.sf.SFSearchCinemaActivity;

public class BackClickListener3 implements View.OnClickListener {

    public final SFSearchCinemaActivity activity;

    public BackClickListener3(SFSearchCinemaActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Analytics.getInstance().track(activity.getAFPageName(), "view_sf_search_back", null);
        activity.finish();
    }
}
