/*
 * Bound to one activity and one dialog: a click closes that dialog, then logs a click event
 * carrying the activity's refundOrderStatus and the choice "cancel".
 */
package unnamed;

import androidx.appcompat.app.AlertDialog;
import android.view.View;

import asia.bluepay.wallet.orders.page.shoppingOrder.ShoppingRefundDetailActivity;

/**
 * The cancel button of the refund page's customer-service dialog: closes it and logs the choice.
 */
public class CancelServiceClickListener implements View.OnClickListener {
    public final ShoppingRefundDetailActivity activity;
    public final AlertDialog dialog;

    public CancelServiceClickListener(ShoppingRefundDetailActivity activity, AlertDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
        // refundOrderStatus is read at click time, so the log carries the status held at that
        // moment.
        Analytics.getInstance().onEvent("page_order_refundprogress", "event_c_order_service_options", new String[]{"from_page_order_refundprogress", activity.refundOrderStatus, "cancel"});
    }
}
