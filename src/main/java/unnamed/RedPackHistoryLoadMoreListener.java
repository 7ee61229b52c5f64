/*
 * Load-more handler for the sent red-packet history list: each load-more gesture calls the
 * presenter's refreshList.
 */
package unnamed;

import androidx.annotation.NonNull;

import asia.bluepay.client.business.module.moneypacket.RedPackHistorySendFragmentPresenter;

/**
 * 加载更多
 */
public class RedPackHistoryLoadMoreListener implements LoadMoreListener2 {
    public final RedPackHistorySendFragmentPresenter presenter;
    public RedPackHistoryLoadMoreListener(RedPackHistorySendFragmentPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onLoadMore(@NonNull PopupBuilder refreshLayout) {
        this.presenter.refreshList();
    }
}
