/*
 * Handles the call option in the refund-progress service dialog: it closes the dialog, dials the
 * stored phone from the activity, then logs a tracking event that carries the activity's current
 * refund status.
 */
package unnamed;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

import asia.bluepay.wallet.orders.page.shoppingOrder.ShoppingRefundDetailActivity;

public class CallServiceClickListener2 implements View.OnClickListener {
    public final ShoppingRefundDetailActivity activity;
    public final AlertDialog dialog;
    public final String phone;

    public CallServiceClickListener2(ShoppingRefundDetailActivity activity, AlertDialog dialog, String phone) {
        this.activity = activity;
        this.dialog = dialog;
        this.phone = phone;
    }

    @Override
    public void onClick(View v) {
        this.dialog.dismiss();
        // The phone string is passed to dialPhone as given, with no check here.
        AppHelper.dialPhone(this.activity, this.phone);

        //UBT
        Analytics.getInstance().onEvent("page_order_refundprogress", "event_c_order_service_options", new String[]{"from_page_order_refundprogress", this.activity.refundOrderStatus, "call"});
    }
}
