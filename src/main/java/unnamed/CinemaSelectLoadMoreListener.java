/*
 * Asks the cinema-select presenter for more cinemas each time load-more fires, passing its stored
 * latitude, longitude and city code, with no field checked first.
 */
package unnamed;

import androidx.annotation.NonNull;

import asia.bluepay.client.business.module.sf.SFSelectCinemaFragmentPresenter;

public class CinemaSelectLoadMoreListener implements LoadMoreListener2 {

    public final SFSelectCinemaFragmentPresenter presenter;

    public CinemaSelectLoadMoreListener(SFSelectCinemaFragmentPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onLoadMore(@NonNull PopupBuilder w) {
        presenter.loadCinemas(false, true, presenter.latitude, presenter.longitude, presenter.cityCode);
    }

}
