/*
 * On a refresh, resets the cinema-selection presenter's page to 0 and reloads cinemas with flags
 * true and false, the last stored coordinates and the current keyword.
 */
package unnamed;

import androidx.annotation.NonNull;

import asia.bluepay.client.business.module.major.SFSelectCinemaFragmentPresenter;

public class RefreshListener implements OnRefreshListener {

    public final SFSelectCinemaFragmentPresenter presenter;

    public RefreshListener(SFSelectCinemaFragmentPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onRefresh(@NonNull PopupBuilder refreshLayout) {
        presenter.page = 0;
        presenter.loadCinemas(true, false,
            presenter.lastLatitude, presenter.lastLongitude,
            presenter.keyword);
    }

}
