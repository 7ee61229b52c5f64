/*
 * Restarts the order list from page one, keeping the failed request's status filter, when the
 * retry view is clicked.
 */
package unnamed;

import android.view.View;

public class RetryClickListener implements View.OnClickListener {
    public final OrderListCallback callback;

    public RetryClickListener(OrderListCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onClick(View v) {
        callback.presenter.loadOrders(true, callback.orderStatus);
    }
}
