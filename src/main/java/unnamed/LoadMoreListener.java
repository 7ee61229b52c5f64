/*
 * Load-more handler for the group-list presenter. The refreshLayout argument is not used.
 */
package unnamed;

import androidx.annotation.NonNull;

import asia.bluepay.client.business.module.sf.SFGroupMineListActivityPresenter;

public class LoadMoreListener implements LoadMoreListener2 {

  public final SFGroupMineListActivityPresenter presenter;

  public LoadMoreListener(SFGroupMineListActivityPresenter presenter) {
    this.presenter = presenter;
  }

  @Override
  public void onLoadMore(@NonNull PopupBuilder refreshLayout) {
    presenter.refreshing = false;
    // The refreshing flag is cleared before loadList runs, so the call sees false.
    presenter.loadList();
  }
}
