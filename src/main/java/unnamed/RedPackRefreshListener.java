/*
 * Pull-to-refresh handler for the sent red packet history. It resets paging and clears the adapter
 * for the current history type. Header info is reloaded for type 1 only, then the list is
 * requested again.
 */
package unnamed;

import androidx.annotation.NonNull;

import asia.bluepay.client.business.module.moneypacket.RedPackHistorySendFragmentPresenter;

/**
 * 刷新事件
 */
public class RedPackRefreshListener implements OnRefreshListener {
    public final RedPackHistorySendFragmentPresenter presenter;

    public RedPackRefreshListener(RedPackHistorySendFragmentPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onRefresh(@NonNull PopupBuilder refreshLayout) {
        // Reset before refreshList, so the list request starts from offset 0.
        presenter.pageOffset = 0;
        if (presenter.historyType == 1) {
            presenter.giftCardAdapter.clearData();
        } else {
            presenter.cashAdapter.clearData();
        }
        if (presenter.historyType == 1) {
            presenter.loadHeaderInfo();
        }
        presenter.refreshList();
    }
}
