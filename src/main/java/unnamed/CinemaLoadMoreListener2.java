package unnamed;

import androidx.annotation.NonNull;

import asia.bluepay.client.business.module.sf.SFSelectCinemaChildFragmentPresenter;

/**
 * Loads the next page of cinemas for the date tab, with the stored location and region.
 */
public class CinemaLoadMoreListener2 implements LoadMoreListener2 {
    public final SFSelectCinemaChildFragmentPresenter presenter;

    public CinemaLoadMoreListener2(SFSelectCinemaChildFragmentPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onLoadMore(@NonNull PopupBuilder refreshLayout) {
        presenter.loadCinemas(false, true, presenter.latitude, presenter.longitude, presenter.sessionTag);
    }
}
