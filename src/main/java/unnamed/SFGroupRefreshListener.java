/*
 * Pull-to-refresh handler for the group list. It resets the paging offset to 0, marks the
 * presenter as refreshing and turns load-more back on before asking the presenter to load the list
 * again.
 */
package unnamed;

import androidx.annotation.NonNull;

import asia.bluepay.client.business.module.sf.SFGroupListActivity;
import asia.bluepay.client.business.module.sf.SFGroupListActivityPresenter;

public class SFGroupRefreshListener implements OnRefreshListener {

    public final SFGroupListActivityPresenter presenter;

    public SFGroupRefreshListener(SFGroupListActivityPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onRefresh(@NonNull PopupBuilder refreshLayout) {
        presenter.offset = 0;
        presenter.isRefreshing = true;
        ((SFGroupListActivity)presenter.view).refreshLayout.setEnableLoadMore(true);
        presenter.loadGroupList();
    }
}
