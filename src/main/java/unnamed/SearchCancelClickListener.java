/*
 * Handles a cancel click on the map search screen: logs a cancel event tagged with the activity's
 * page name, then finishes the activity.
 */
package unnamed;

import android.view.View;

import asia.bluepay.client.business.module.skootar.SkootarMapSearchActivity;

public class SearchCancelClickListener implements View.OnClickListener {
    public final SkootarMapSearchActivity activity;

    public SearchCancelClickListener(SkootarMapSearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Analytics.getInstance().trackEvent(activity.getAFPageName(), "view_sktsearch_cancel", null);
        activity.finish();
    }
}
