package unnamed;

import asia.bluepay.client.business.module.sf.SFMovieDetailActivity;
import asia.bluepay.client.business.module.sf.SFMovieDetailActivityPresenter;

/**
 * Copies the poster's laid-out size into the presenter (SF); posted so it runs after layout.
 */
public class PostLayoutTask implements Runnable {
    public final SFMovieDetailActivityPresenter presenter;

    public PostLayoutTask(SFMovieDetailActivityPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void run() {
        presenter.posterWidth = ((SFMovieDetailActivity) presenter.view).posterImage.getWidth();
        presenter.posterHeight = ((SFMovieDetailActivity) presenter.view).posterImage.getHeight();
    }
}
