package unnamed;

import androidx.annotation.NonNull;

import asia.bluepay.client.business.module.major.SFSelectCinemaFragmentPresenter;

/**
 * Loads the next page of the Major Cineplex cinema list with the last location and region.
 */
public class SelectCinemaLoadMoreListener implements LoadMoreListener2 {
    public final SFSelectCinemaFragmentPresenter presenter;

    public SelectCinemaLoadMoreListener(SFSelectCinemaFragmentPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onLoadMore(@NonNull PopupBuilder refreshLayout) {
        presenter.loadCinemas(false, true, presenter.lastLatitude, presenter.lastLongitude, presenter.keyword);
    }
}
