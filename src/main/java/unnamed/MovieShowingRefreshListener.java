/*
 * On a pull-to-refresh gesture, resets the movie presenter's page offset to zero and reloads
 * movies with the flags true and false. The refresh layout argument is not used.
 */
package unnamed;

import androidx.annotation.NonNull;

import asia.bluepay.client.business.module.sf.SFMovieShowingFragmentPresenter;

public class MovieShowingRefreshListener implements OnRefreshListener {
    public final SFMovieShowingFragmentPresenter presenter;

    public MovieShowingRefreshListener(SFMovieShowingFragmentPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onRefresh(@NonNull PopupBuilder refreshLayout) {
        presenter.pageOffset = 0;
        presenter.loadMovies(true, false);
    }
}
