/*
 * Repeats the exact loadBills call that failed with no network, using the offset, day, yearMonth
 * and refresh flag stored in its BillsQueryCallback.
 */
package asia.bluepay.wallet.bills.presenter;

import android.view.View;

public class RetryClickListener implements View.OnClickListener {
    public final BillsQueryCallback callback;

    public RetryClickListener(BillsQueryCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onClick(View view) {
        callback.presenter.loadBills(callback.offset, callback.day, callback.yearMonth, callback.isRefresh);
    }
}
