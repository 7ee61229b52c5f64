package unnamed;

import androidx.annotation.NonNull;

import asia.bluepay.client.business.module.sf.SFMovieSearchActivityPresenter;

/**
 * A pull on the SF movie search results searches the current keyword again from the first page.
 */
public class SFMovieSearchRefreshListener implements OnRefreshListener {
    public final SFMovieSearchActivityPresenter presenter;

    public SFMovieSearchRefreshListener(SFMovieSearchActivityPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onRefresh(@NonNull PopupBuilder builder) {
        presenter.pageOffset = 0;
        presenter.searchMovies(true, false, presenter.keyword);
    }
}
