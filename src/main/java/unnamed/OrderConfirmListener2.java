/*
 * Handles one item of a WrapOneLineLayout. When the item is attached, it logs a view event
 * carrying the constructor's order id. When clicked, it logs a click event and builds a
 * confirmation dialog whose positive button calls the activity's onDialogConfirmed.
 */
package unnamed;

import asia.bluepay.wallet.orders.page.shoppingOrder.ShoppingOrderDetailActivity;
import asia.bluepay.wallet.orders.widget.WrapOneLineLayout;

public class OrderConfirmListener2 implements WrapOneLineLayout.MoreItemCallback {
    public final ShoppingOrderDetailActivity activity;
    public final String orderId;

    public OrderConfirmListener2(ShoppingOrderDetailActivity activity, String orderId) {
        this.activity = activity;
        this.orderId = orderId;
    }

    @Override
    public void onMoreClick() {
        Analytics.getInstance().logClickEvent(activity.getAFPageName(), "event_c_order_confirm", new String[]{"from_page_view_order_details"});
        // Reads the activity's orderId at click time, not the field set in the constructor. The
        // lambda captures this local, so onDialogConfirmed receives the value seen when the dialog
        // was built.
        String orderNumber = activity.orderId;
        // Ask the user to confirm receipt before handing back to the activity
        CommonDialog.Builder builder = new CommonDialog.Builder(activity);
        builder.setTitle(OrderStrings.orders_detail_bill_sure_receive_title);
        CommonDialog.Params params = builder.params;
        params.cancelable = true;
        params.canceledOnTouchOutside = true;
        builder.setNegativeButton(OrderStrings.orders_detail_bill_sure_receive_cancel, null);
        // The positive-button lambda forwards the dialog and the button index unchanged, together
        // with the captured order number.
        builder.setPositiveButton(OrderStrings.orders_detail_bill_sure_receive_sure, (dialog, which) -> activity.onDialogConfirmed(orderNumber, dialog, which));
        builder.show();
    }

    @Override
    public void onMoreAttached() {
        // Logs the orderId passed to the constructor, which can differ from the activity.orderId
        // that onMoreClick reads.
        Analytics.getInstance().logViewEvent("event_v_order_confirm", new String[]{"from_page_view_order_details", orderId});
    }
}
