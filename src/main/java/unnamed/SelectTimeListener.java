/*
 * Adapts the select-time presenter to the movie pager's selection listener by holding a reference
 * to that presenter.
 */
package unnamed;

import asia.bluepay.client.business.module.major.SFSelectTimeActivityPresenter;
import asia.bluepay.client.business.module.major.adapter.MovieViewPageAdapter;

public class SelectTimeListener implements MovieViewPageAdapter.OnMovieSelectListener {

    public final SFSelectTimeActivityPresenter presenter;

    public SelectTimeListener(SFSelectTimeActivityPresenter presenter) {
        this.presenter = presenter;
    }
}
