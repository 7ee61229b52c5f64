package unnamed;

import androidx.annotation.NonNull;

import asia.bluepay.client.business.module.sf.SFMovieSearchActivityPresenter;

import java.util.concurrent.TimeUnit;

/**
 * On a load-more gesture, waits one second on a timer and then has the presenter search again with
 * its current keyword, passing false and true as the first two arguments. The layout argument is
 * not read.
 */
public class MovieSearchLoadMoreListener implements LoadMoreListener2
{
  public final SFMovieSearchActivityPresenter presenter;

  public MovieSearchLoadMoreListener(SFMovieSearchActivityPresenter presenter)
  {
    this.presenter = presenter;
  }

  @Override public void onLoadMore(@NonNull PopupBuilder refreshLayout)
  {
    Observable2.timer(1L, TimeUnit.SECONDS).subscribe(aLong ->
    {
      presenter.searchMovies(false, true, presenter.keyword);
    });
  }
}
