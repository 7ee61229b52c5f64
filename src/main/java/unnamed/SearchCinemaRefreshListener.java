/*
 * Pull-to-refresh handler for cinema search. It restarts paging and reloads results for the
 * current keyword.
 */
package unnamed;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import asia.bluepay.client.business.module.sf.SFSearchCinemaActivityPresenter;

public class SearchCinemaRefreshListener implements OnRefreshListener {
    public final SFSearchCinemaActivityPresenter presenter;

    public SearchCinemaRefreshListener(SFSearchCinemaActivityPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onRefresh(@NonNull PopupBuilder refreshLayout) {
        // Resetting the offset to 0 makes the reload start from the first page.
        presenter.limitStart = 0;

        // With an empty keyword nothing is loaded, and this method does not stop the refresh
        // layout either.
        if (!TextUtils.isEmpty(presenter.searchKeyword)) {
            presenter.loadCinemas(true, false, presenter.latitude, presenter.longitude, presenter.searchKeyword);
        }

    }
}
