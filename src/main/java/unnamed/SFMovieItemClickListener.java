/*
 * On a tap on a movie item, logs an analytics event picked by the adapter's entrance type and the
 * movie's booking flag. If the user is logged in, it then opens the cinema selection screen for
 * that movie. Each listener holds one entity, so every item needs its own instance.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import asia.bluepay.client.business.module.sf.SFSelectCinemaMainActivity;
import asia.bluepay.client.business.module.sf.adapter.SFMovieAdapter;
import asia.bluepay.client.business.module.sf.bean.SFMovieItemEntity;

public class SFMovieItemClickListener implements View.OnClickListener {

    public final SFMovieAdapter adapter;
    public final SFMovieItemEntity entity;

    public SFMovieItemClickListener(SFMovieAdapter adapter, SFMovieItemEntity entity) {
        this.adapter = adapter;
        this.entity = entity;
    }


    @Override
    public void onClick(View view) {
        SFMovieAdapter object = adapter;
        String booking = entity.isbooking;
        // For entrance types 0 and 2, booking flag "2" and flag "1" each log their own event, and
        // any other flag logs nothing. Type 1 logs one event whatever the flag is, and any other
        // type logs nothing.
        switch (object.entranceType) {
            case 0:
                if ("2".equals(booking)) {
                    Analytics.getInstance().trackEvent("page_sf_movies", "view_nowshowing_buy", null);
                } else if ("1".equals(booking)) {
                    Analytics.getInstance().trackEvent("page_sf_movies", "view_nowshowing_advance", null);
                }
                break;
            case 1:
                Analytics.getInstance().trackEvent("page_sf_movies", "view_comingsoon_advance", null);
                break;
            case 2:
                if ("2".equals(booking)) {
                    Analytics.getInstance().trackEvent("page_movies_search", "view_moviessearch_buy", null);
                } else if ("1".equals(booking)) {
                    Analytics.getInstance().trackEvent("page_movies_search", "view_moviessearch_advance_ticket", null);
                }
                break;
        }
        // The event is logged whether or not the user is logged in. Only navigation needs
        // checkLogin to return true.
        if (Analytics.getAccountService().checkLogin()) {
            Intent intent = new Intent(adapter.context, SFSelectCinemaMainActivity.class);
            intent.putExtra("movieId", entity.movie_id);
            intent.putExtra("mainCode", entity.maincode);
            intent.putExtra("movie_name", entity.movie_name);
            intent.putExtra("intent_string_movie_img", entity.movie_img);
            adapter.context.startActivity(intent);
        }
    }
}
