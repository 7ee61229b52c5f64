package unnamed;

import androidx.annotation.NonNull;

import asia.bluepay.client.business.module.moneypacket.RedPackHistoryReceivedFragmentPresenter;

/**
 * Load-more on the received history asks for the page at the current offset.
 */
public class RedPackReceivedLoadMoreListener implements LoadMoreListener2 {
    public final RedPackHistoryReceivedFragmentPresenter presenter;

    public RedPackReceivedLoadMoreListener(RedPackHistoryReceivedFragmentPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onLoadMore(@NonNull PopupBuilder refreshLayout) {
        presenter.refreshList();
    }
}
