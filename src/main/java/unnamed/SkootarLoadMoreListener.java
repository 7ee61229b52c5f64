/*
 * Answers a load-more request by waiting one second and then calling presenter.loadOrders(false,
 * true); the PopupBuilder argument is unused.
 */
package unnamed;

import androidx.annotation.NonNull;

import asia.bluepay.client.business.module.skootar.SkootarOrderListFragmentPresenter;

import java.util.concurrent.TimeUnit;

/**
 * Skootar 订单加载更多
 */
public class SkootarLoadMoreListener implements LoadMoreListener2 {

    public final SkootarOrderListFragmentPresenter presenter;

    public SkootarLoadMoreListener(SkootarOrderListFragmentPresenter presenter) {
        this.presenter = presenter;
    }

    /**
     * The Disposable from subscribe is not kept, so a pending delay cannot be cancelled.
     */
    @Override
    public void onLoadMore(@NonNull PopupBuilder oxBuilder) {
        // Load the next page after a one-second delay
        Observable2.timer(1, TimeUnit.SECONDS).subscribe(aLong -> presenter.loadOrders(false, true));
    }

}
