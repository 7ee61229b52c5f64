/*
 * Click handler for the call option in an order-detail dialog: it closes the dialog, starts
 * dialing the stored number through AppHelper, then records an analytics event.
 */
package unnamed;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

import asia.bluepay.wallet.orders.page.shoppingOrder.ShoppingOrderDetailActivity;

/**
 * @desc：客服电话
 */

public class CallServiceClickListener implements View.OnClickListener {
    public final ShoppingOrderDetailActivity activity;
    public final AlertDialog dialog;
    public final String phoneNumber;
    public final String pageSource;

    public CallServiceClickListener(ShoppingOrderDetailActivity activity, AlertDialog dialog, String phoneNumber, String pageSource) {
        this.activity = activity;
        this.dialog = dialog;
        this.phoneNumber = phoneNumber;
        this.pageSource = pageSource;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
        AppHelper.dialPhone(activity, phoneNumber);
        // The event parameters name the source page marker, the pageSource given at construction
        // and the action "call".
        Analytics.getInstance().trackEvent("page_view_order_details", "event_c_order_service_options", new String[]{"from_page_view_order_details", pageSource, "call"});
    }
}
