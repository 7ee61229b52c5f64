package unnamed;

import android.view.View;

import asia.bluepay.client.business.module.sf.adapter.SFMovieAdapter;
import asia.bluepay.client.business.module.sf.bean.SFMovieItemEntity;

/**
 * A tap on a movie row (SF) hands the movie and its position to the adapter's listener.
 */
public class MovieItemLayoutClickListener implements View.OnClickListener {

    public final SFMovieAdapter adapter;
    public final int position;
    public final SFMovieItemEntity movie;

    public MovieItemLayoutClickListener(SFMovieAdapter adapter, int position, SFMovieItemEntity movie) {
        this.adapter = adapter;
        this.position = position;
        this.movie = movie;
    }

    @Override
    public void onClick(View v) {
        if (adapter.listener != null) {
            adapter.listener.onMovieItemClick(position, movie);
        }
    }
}
