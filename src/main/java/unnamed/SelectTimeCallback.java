/*
 * Holds the SFSelectTimeActivityPresenter for MovieViewPageAdapter's movie-select listener; this
 * class overrides no listener method.
 */
package unnamed;

import asia.bluepay.client.business.module.sf.SFSelectTimeActivityPresenter;
import asia.bluepay.client.business.module.sf.adapter.MovieViewPageAdapter;

public class SelectTimeCallback implements MovieViewPageAdapter.OnMovieSelectListener{

    public final SFSelectTimeActivityPresenter presenter;

    public SelectTimeCallback(SFSelectTimeActivityPresenter presenter) {
        this.presenter= presenter;
    }
    }
