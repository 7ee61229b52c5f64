package unnamed;

/**
 * The stills listener of a movie detail screen: it holds the presenter whose activity opens the
 * still viewer, and the stills adapter (adapter on the SF screen, stillsAdapter on the Major one).
 */
public class MovieStillsClickHandler implements asia.bluepay.client.business.module.sf.adapter.SFMovieDetailStillsAdapter.StillsListener,
        asia.bluepay.client.business.module.major.adapter.SFMovieDetailStillsAdapter.OnStillClickListener {

    public final BasePresenter<?> presenter;
    public final asia.bluepay.client.business.module.sf.adapter.SFMovieDetailStillsAdapter adapter;
    public final asia.bluepay.client.business.module.major.adapter.SFMovieDetailStillsAdapter stillsAdapter;

    public MovieStillsClickHandler(BasePresenter<?> presenter, asia.bluepay.client.business.module.sf.adapter.SFMovieDetailStillsAdapter adapter) {
        this.presenter = presenter;
        this.adapter = adapter;
        this.stillsAdapter = null;
    }

    public MovieStillsClickHandler(BasePresenter<?> presenter, asia.bluepay.client.business.module.major.adapter.SFMovieDetailStillsAdapter stillsAdapter) {
        this.presenter = presenter;
        this.adapter = null;
        this.stillsAdapter = stillsAdapter;
    }
}
