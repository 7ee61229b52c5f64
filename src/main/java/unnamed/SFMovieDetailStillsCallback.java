/*
 * Stills listener that keeps references to a movie detail presenter and a stills adapter and
 * declares no listener methods of its own.
 */
package unnamed;

import asia.bluepay.client.business.module.sf.SFMovieDetailActivityPresenter;
import asia.bluepay.client.business.module.sf.adapter.SFMovieDetailStillsAdapter;

public class SFMovieDetailStillsCallback implements SFMovieDetailStillsAdapter.StillsListener {

    public final SFMovieDetailActivityPresenter presenter;
    public final SFMovieDetailStillsAdapter adapter;

    public SFMovieDetailStillsCallback(SFMovieDetailActivityPresenter presenter, SFMovieDetailStillsAdapter adapter) {
        this.presenter = presenter;
        this.adapter = adapter;
    }
}
