/*
 * Back-button handler for the movie-ticket page: records the back tap in analytics under
 * page_sf_movies, then finishes the held activity.
 */
package unnamed;

import android.view.View;

import android.app.Activity;

public class FinishOnClickListener implements View.OnClickListener
{
    public final Activity activity;

    public FinishOnClickListener(Activity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onClick(View v)
    {
        Analytics.tracker().track("page_sf_movies", "view_movie_ticket_back", null);
        activity.finish();
    }
}
