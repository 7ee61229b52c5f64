/*
 * Click handler for a movie list item. It first logs an analytics event chosen from the adapter's
 * listType and the movie's isbooking flag. Then, only for a logged-in account, it opens cinema
 * selection for that movie.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import asia.bluepay.client.business.module.major.SFSelectCinemaMainActivity;
import asia.bluepay.client.business.module.major.adapter.SFMovieAdapter;
import asia.bluepay.client.business.module.major.bean.SFMovieItemEntity;

public class MovieItemClickListener2 implements View.OnClickListener {
    public final SFMovieAdapter adapter;
    public final SFMovieItemEntity movie;

    public MovieItemClickListener2(SFMovieAdapter adapter, SFMovieItemEntity movie) {
        this.adapter = adapter;
        this.movie = movie;
    }

    @Override
    public void onClick(View v) {
        SFMovieAdapter adapter = this.adapter;
        String actionType = movie.isbooking;
        // List types 0 and 2 log a "buy" event for isbooking "2" and an advance event for "1";
        // type 1 always logs the coming-soon event; any other type logs nothing.
        switch (adapter.listType) {
            case 0:
                if ("2".equals(actionType)) {
                    Analytics.getTracker().trackEvent("page_major_movies1", "view_nowshowing_buy1", null);
                } else if ("1".equals(actionType)) {
                    Analytics.getTracker().trackEvent("page_major_movies1", "view_ nowshowing _advance1", null);
                }
                break;
            case 1:
                Analytics.getTracker().trackEvent("page_major_movies1", "view_comingsoon_advance1", null);
                break;
            case 2:
                if ("2".equals(actionType)) {
                    Analytics.getTracker().trackEvent("page_major_ movesearch1", "view_ majorsearch _buy1", null);
                } else if ("1".equals(actionType)) {
                    Analytics.getTracker().trackEvent("page_major_ movesearch1", "view_ majorsearch _advance ticket1", null);
                }
                break;
        }

        // When no account is logged in, the click only records analytics and no screen opens.
        if (Analytics.getAccountService().isLoggedIn()) {
            // already login
            Intent intent = new Intent(adapter.context, SFSelectCinemaMainActivity.class);
            // Passes the movie's id, main code, name and image to the cinema screen, started from
            // the adapter's context.
            intent.putExtra("movie_id", movie.movie_id);
            intent.putExtra("maincode", movie.maincode);
            intent.putExtra("movie_name", movie.movie_name);
            intent.putExtra("intent_string_movie_img", movie.movie_img);
            adapter.context.startActivity(intent);
        }
    }
}
