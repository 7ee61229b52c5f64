/*
 * Handles a tap on the call option in an order's service dialog. It closes the dialog, dials the
 * stored phone number through the fragment's context, and logs the click with the order id.
 */
package unnamed;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

import asia.bluepay.wallet.orders.page.shoppingOrder.ShoppingOrderListFragment;

/**
 * 客服点击处理类
 */
public class ServiceOptionClickListener implements View.OnClickListener {
    public final ShoppingOrderListFragment fragment;
    public final AlertDialog dialog;
    public final String phoneNumber;
    public final String orderId;

    public ServiceOptionClickListener(ShoppingOrderListFragment fragment, AlertDialog dialog, String phoneNumber, String orderId) {
        this.fragment = fragment;
        this.dialog = dialog;
        this.phoneNumber = phoneNumber;
        this.orderId = orderId;
    }

    @Override
    public void onClick(View view) {
        this.dialog.dismiss();
        AppHelper.dialPhone(this.fragment.getContext(), this.phoneNumber);
        // The event carries the source page tag, the order id and the chosen option, "call".
        Analytics.getInstance().track("page_orderlist", "event_c_order_service_options", new String[]{"from_page_orderlist", orderId, "call"});
    }
}
