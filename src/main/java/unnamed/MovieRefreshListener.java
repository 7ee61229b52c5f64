/*
 * Pull-to-refresh handler that sets presenter.offset back to 0 before calling loadMovies(true,
 * false), so the reload starts from the first position.
 */
package unnamed;

import androidx.annotation.NonNull;

import asia.bluepay.client.business.module.major.SFMovieShowingFragmentPresenter;

/**
 * Movie refresh listener
 */

public class MovieRefreshListener implements OnRefreshListener {

    public final SFMovieShowingFragmentPresenter presenter;


    public MovieRefreshListener(SFMovieShowingFragmentPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onRefresh(@NonNull PopupBuilder refreshLayout) {
        presenter.offset = 0;
        presenter.loadMovies(true, false);
    }

}
