/*
 * Connects the "more" entry of a WrapOneLineLayout on the shopping order detail page to refund
 * tracking and navigation. When the entry is attached, it logs a view event tagged with the refund
 * source. When the entry is clicked, it logs a click event under the activity's page name and
 * opens the refund detail screen for the stored order number.
 */
package unnamed;

import asia.bluepay.wallet.orders.page.shoppingOrder.ShoppingOrderDetailActivity;
import asia.bluepay.wallet.orders.page.shoppingOrder.ShoppingRefundDetailActivity;
import asia.bluepay.wallet.orders.widget.WrapOneLineLayout;

public class OrderDetailRefundCallback implements WrapOneLineLayout.MoreItemCallback{

    public final ShoppingOrderDetailActivity activity;
    public final String orderNo;
    public final String refundSource;

    public OrderDetailRefundCallback(ShoppingOrderDetailActivity activity, String orderNo, String refundSource) {
        this.activity = activity;
        this.orderNo = orderNo;
        this.refundSource = refundSource;
    }

    @Override
    public void onMoreAttached() {
        Analytics.getInstance().logEvent("event_v_order_refund",
                new String[]{"from_page_view_order_details", refundSource});
    }

    @Override
    public void onMoreClick() {
        Analytics.getInstance().logPageEvent(activity.getAFPageName(), "event_c_order_refund", new String[]{"from_page_view_order_details"});
        // The same origin tag and refundSource that were logged are passed on to the refund detail
        // screen.
        ShoppingRefundDetailActivity.launch(orderNo,"from_page_view_order_details", refundSource);
    }
}
