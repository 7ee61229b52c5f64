package unnamed;

import android.view.View;

import asia.bluepay.client.business.module.sf.SFMovieSearchActivity;

public class MovieSearchBackListener implements View.OnClickListener {
    public final SFMovieSearchActivity activity;

    public MovieSearchBackListener(SFMovieSearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // Logs the back tap under the search page's name before the activity closes.
        Analytics.getInstance().trackEvent(activity.getAFPageName(), "view_moviessearch_back", null);
        activity.finish();
    }
}
