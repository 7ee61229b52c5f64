/*
 * Load-more hook for the cinema list that asks the presenter for more cinemas using the location
 * and search keyword the presenter already holds, so later pages keep the same filters.
 */
package unnamed;

import androidx.annotation.NonNull;

import asia.bluepay.client.business.module.major.SFSelectCinemaChildFragmentPresenter;

public class CinemaLoadMoreListener implements LoadMoreListener2 {
    public final SFSelectCinemaChildFragmentPresenter presenter;

    public CinemaLoadMoreListener(SFSelectCinemaChildFragmentPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onLoadMore(@NonNull PopupBuilder refreshLayout) {
        presenter.loadCinemas(false, true, presenter.latLocation, presenter.longLocation, presenter.searchKeyword);
    }
}
