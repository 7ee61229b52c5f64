/*
 * Handles the cancel option of the order-details service dialog. It only dismisses the dialog and
 * logs a tracking event with the stored source; the activity passed to the constructor is not
 * kept.
 */
package unnamed;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

import asia.bluepay.wallet.orders.page.shoppingOrder.ShoppingOrderDetailActivity;

public class CancelOrderClickListener2 implements View.OnClickListener {
    public final AlertDialog dialog;
    public final String trackingSource;

    public CancelOrderClickListener2(ShoppingOrderDetailActivity activity, AlertDialog dialog, String trackingSource) {
        this.dialog = dialog;
        this.trackingSource = trackingSource;
    }

    @Override
    public void onClick(View v) {
        this.dialog.dismiss();

        //UBT
        Analytics.getInstance().onEvent("page_view_order_details", "event_c_order_service_options", new String[]{"from_page_view_order_details", this.trackingSource, "cancel"});
    }
}
