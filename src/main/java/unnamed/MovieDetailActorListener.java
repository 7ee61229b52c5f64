/*
 * Serves as the actor adapter's listener for movie details; the class only stores the presenter
 * and overrides no method.
 */
package unnamed;

import asia.bluepay.client.business.module.sf.SFMovieDetailActivityPresenter;
import asia.bluepay.client.business.module.sf.adapter.SFMovieDetailActorAdapter;

public class MovieDetailActorListener implements SFMovieDetailActorAdapter.ActorListener {

    public final SFMovieDetailActivityPresenter presenter;

    public MovieDetailActorListener(SFMovieDetailActivityPresenter presenter) {
        this.presenter = presenter;
    }


}
