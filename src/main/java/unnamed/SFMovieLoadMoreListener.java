/*
 * Load-more handler for the showing-movies list that calls the presenter's loadMovies(false, true)
 * from a timer rather than at once; the refresh layout argument is not read.
 */
package unnamed;

import androidx.annotation.NonNull;

import asia.bluepay.client.business.module.sf.SFMovieShowingFragmentPresenter;

import java.util.concurrent.TimeUnit;

public class SFMovieLoadMoreListener implements LoadMoreListener2 {

	public final SFMovieShowingFragmentPresenter presenter;

	public SFMovieLoadMoreListener(SFMovieShowingFragmentPresenter presenter) {
		this.presenter = presenter;
	}

	@Override
	public void onLoadMore(@NonNull PopupBuilder refreshLayout) {
		// load the next page after one second
		Observable2.timer(1L, TimeUnit.SECONDS)
						.subscribe(aLong -> {
							presenter.loadMovies(false, true);
						});
	}
}
