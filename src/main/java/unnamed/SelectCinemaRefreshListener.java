/*
 * Pull-to-refresh listener for the cinema list. It resets the presenter's page number to 0 and
 * reloads cinemas with the stored latitude, longitude and search keyword.
 */
package unnamed;

import androidx.annotation.NonNull;

import asia.bluepay.client.business.module.major.SFSelectCinemaChildFragmentPresenter;

public class SelectCinemaRefreshListener implements OnRefreshListener {
    public final SFSelectCinemaChildFragmentPresenter presenter;

    public SelectCinemaRefreshListener(SFSelectCinemaChildFragmentPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onRefresh(@NonNull PopupBuilder refreshLayout) {
        // Resetting pageNo before loading makes the reload start again from the first page.
        presenter.pageNo = 0;
        presenter.loadCinemas(true, false, presenter.latLocation, presenter.longLocation, presenter.searchKeyword);
    }
}
