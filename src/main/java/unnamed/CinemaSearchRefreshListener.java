/*
 * On a refresh, resets the search presenter's paging offset to zero and reloads cinemas for its
 * current keyword, passing true as the first flag.
 */
package unnamed;

import androidx.annotation.NonNull;

import asia.bluepay.client.business.module.major.SFSearchCinemaActivityPresenter;

public class CinemaSearchRefreshListener implements OnRefreshListener {

    public final SFSearchCinemaActivityPresenter presenter;

    public CinemaSearchRefreshListener(SFSearchCinemaActivityPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onRefresh(@NonNull PopupBuilder refreshLayout) {
        // The offset is cleared before the load so the reload starts again from zero.
        presenter.offset = 0;
        presenter.loadCinemas(true, presenter.keyword);
    }

}
