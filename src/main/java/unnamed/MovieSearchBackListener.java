/*
 * Handles the movie search back button: it logs an analytics event tagged with the current
 * activity's page name, then finishes that activity.
 */
package unnamed;

import android.view.View;

import asia.bluepay.wallet.baseactivity.BaseWalletActivity;

public class MovieSearchBackListener implements View.OnClickListener {
    public final BaseWalletActivity activity;

    public MovieSearchBackListener(BaseWalletActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        Analytics.getInstance().trackEvent(activity.getAFPageName(), "view_moviessearch_back", null);
        activity.finish();
    }
}
