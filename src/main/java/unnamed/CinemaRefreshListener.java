/*
 * Pull-to-refresh handler that reloads the presenter's cinema list, reusing its stored latitude,
 * longitude and session tag.
 */
package unnamed;

import androidx.annotation.NonNull;

import asia.bluepay.client.business.module.sf.SFSelectCinemaChildFragmentPresenter;

public class CinemaRefreshListener implements OnRefreshListener {
    public final SFSelectCinemaChildFragmentPresenter presenter;
    public CinemaRefreshListener(SFSelectCinemaChildFragmentPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onRefresh(@NonNull PopupBuilder refreshLayout) {
        // The offset is reset before the load so the request starts from offset 0.
        presenter.pageOffset = 0;
        presenter.loadCinemas(true, false, presenter.latitude, presenter.longitude, presenter.sessionTag);
    }
}
