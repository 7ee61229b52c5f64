/*
 * On a load-more gesture, waits one second on a timer, then asks the presenter to load movies with
 * arguments false and true.
 */
package unnamed;

import androidx.annotation.NonNull;

import asia.bluepay.client.business.module.major.SFMovieShowingFragmentPresenter;

import java.util.concurrent.TimeUnit;

// 上拉加载
public class MovieLoadMoreListener implements LoadMoreListener2 {

	public final SFMovieShowingFragmentPresenter presenter;

	public MovieLoadMoreListener(SFMovieShowingFragmentPresenter presenter) {
		this.presenter = presenter;
	}

	@Override
	public void onLoadMore(@NonNull PopupBuilder refreshLayout) {
		// The refreshLayout argument is not used.
		Observable2.timer(1L, TimeUnit.SECONDS)
			.subscribe(aLong -> {
				presenter.loadMovies(false, true);
			});
	}
}
