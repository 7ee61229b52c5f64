/*
 * Restarts the presenter's list from the first page when the user pulls to refresh.
 */
package unnamed;

import androidx.annotation.NonNull;

import asia.bluepay.client.business.module.sf.SFGroupMineListActivityPresenter;

public class SFGroupMineListRefreshListener implements OnRefreshListener {
    public final SFGroupMineListActivityPresenter presenter;

    public SFGroupMineListRefreshListener(SFGroupMineListActivityPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onRefresh(@NonNull PopupBuilder refreshLayout) {
        // Offset and flag are set before loadList so that the load reads them.
        presenter.offset = 0;
        presenter.refreshing = true;
        presenter.loadList();
    }
}
