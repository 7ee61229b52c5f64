/*
 * Click handler for the cancel option of an order-service dialog: it closes the dialog and logs an
 * analytics event tagged with the order number.
 */
package unnamed;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

import asia.bluepay.wallet.orders.page.shoppingOrder.ShoppingOrderListFragment;

public class CancelOrderClickListener implements View.OnClickListener {

    public final AlertDialog dialog;
    public final String orderNo;

    public CancelOrderClickListener(ShoppingOrderListFragment orderListFragment, AlertDialog dialog, String orderNo) {
        this.dialog = dialog;
        this.orderNo = orderNo;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
        // The event carries the source page, the order number and the chosen action, so orderNo
        // must be set when the listener is built.
        Analytics.getInstance().trackEvent("page_orderlist", "event_c_order_service_options",
                new String[]{"from_page_orderlist", orderNo, "cancel"});
    }
}
