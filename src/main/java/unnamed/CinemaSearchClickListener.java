/*
 * Opens the cinema search screen from the cinema selection screen, passing the presenter's movieId
 * and mainCode and flagging the search as a cinema search.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import asia.bluepay.client.business.module.sf.SFSearchCinemaActivity;
import asia.bluepay.client.business.module.sf.SFSelectCinemaMainActivity;
import asia.bluepay.client.business.module.sf.SFSelectCinemaMainActivityPresenter;

public class CinemaSearchClickListener implements View.OnClickListener {
    public final SFSelectCinemaMainActivity activity;

    public CinemaSearchClickListener(SFSelectCinemaMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        SFSelectCinemaMainActivityPresenter presenter = this.activity.getPresenter();
        // presenter.view is cast to Context here and to SFSelectCinemaMainActivity below, so the
        // presenter's view must be that activity.
        Intent intent = new Intent((Context) presenter.view, SFSearchCinemaActivity.class);
        // Entrance 0 is sent with empty movie name, image and date extras. Only the movie id, the
        // main code and the cinema-search flag "1" carry values.
        intent.putExtra("intent_int_entrance", 0);
        intent.putExtra("movie_name", "");
        intent.putExtra("intent_string_movie_img", "");
        intent.putExtra("intent_string_movie_date", "");
        intent.putExtra("movieId", presenter.movieId);
        intent.putExtra("mainCode", presenter.mainCode);
        intent.putExtra("intent_string_movie_date_query", "");
        intent.putExtra("intent_string_cinema_search", "1");
        ((SFSelectCinemaMainActivity) presenter.view).startActivity(intent);
    }
}
