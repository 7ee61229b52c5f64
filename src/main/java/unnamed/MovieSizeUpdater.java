/*
 * Runnable that copies the movie icon's current pixel width and height into the presenter's
 * retryCount and loadState fields. Android views report 0 for both until layout has run.
 */
package unnamed;

import asia.bluepay.client.business.module.major.SFMovieDetailActivity;
import asia.bluepay.client.business.module.major.SFMovieDetailActivityPresenter;

public class MovieSizeUpdater implements Runnable{
    public final SFMovieDetailActivityPresenter presenter;

    public MovieSizeUpdater(SFMovieDetailActivityPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void run() {
        presenter.retryCount = ((SFMovieDetailActivity)presenter.view).movieIcon.getWidth();
        presenter.loadState = ((SFMovieDetailActivity)presenter.view).movieIcon.getHeight();
    }
}
