/*
 * Clears the presenter's isRefreshing flag and then asks the presenter to request the group list;
 * the refresh layout argument is not used.
 */
package unnamed;

import androidx.annotation.NonNull;

import asia.bluepay.client.business.module.major.SFGroupListActivityPresenter;

public class SFGroupLoadMoreListener2 implements LoadMoreListener2 {
    public final SFGroupListActivityPresenter presenter;

    public SFGroupLoadMoreListener2(SFGroupListActivityPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onLoadMore(@NonNull PopupBuilder refreshlayout) {
        presenter.isRefreshing = false;
        presenter.requestGroupList();
    }
}
