/*
 * Load-more handler for the group list: clears presenter.isRefreshing, then asks the presenter to
 * load the group list; popupBuilder is not read.
 */
package unnamed;

import androidx.annotation.NonNull;

import asia.bluepay.client.business.module.sf.SFGroupListActivityPresenter;

public class SFGroupLoadMoreListener implements LoadMoreListener2 {
    public final SFGroupListActivityPresenter presenter;

    public SFGroupLoadMoreListener(SFGroupListActivityPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onLoadMore(@NonNull PopupBuilder popupBuilder) {
        presenter.isRefreshing = false;
        presenter.loadGroupList();
    }
}
