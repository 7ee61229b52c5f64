/*
 * Responds to a load-more gesture by waiting one second on an Rx timer and then asking the bills
 * presenter for the next page.
 */
package unnamed;

import androidx.annotation.NonNull;

import asia.bluepay.wallet.bills.presenter.BillsMainActivityPresenter;

import java.util.concurrent.TimeUnit;

public class BillsLoadMoreListener implements LoadMoreListener2 {

    public final BillsMainActivityPresenter presenter;

    public BillsLoadMoreListener(BillsMainActivityPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onLoadMore(@NonNull PopupBuilder layout) {
        Observable2.timer(1L, TimeUnit.SECONDS)
                .subscribe(new ThrowingConsumer<Long>() {
                    @Override
                    public void accept(Long aLong) throws Exception {
                        // The offset, day and year-month are read from the presenter when the
                        // timer fires, not when the gesture happens.
                        presenter.loadBills(presenter.offset, presenter.day, presenter.yearMonth, false);
                    }
                });
    }
}
