/*
 * Drives the refund-progress entry of a shopping order row. A view event is logged when the entry
 * is attached, and a click event when it is tapped; the tap then opens the refund detail for the
 * stored refund id and order status.
 */
package unnamed;

import asia.bluepay.wallet.orders.adapter.ShoppingOrderListAdapter;
import asia.bluepay.wallet.orders.page.shoppingOrder.ShoppingRefundDetailActivity;
import asia.bluepay.wallet.orders.widget.WrapOneLineLayout;

/**
 * "Refund progress" on an order row opens the refund detail of that order's refund.
 */
public class RefundButtonListener implements WrapOneLineLayout.MoreItemCallback {

    public final ShoppingOrderListAdapter adapter;
    public final String refundId;
    public final String orderStatus;

    public RefundButtonListener(ShoppingOrderListAdapter adapter, String refundId, String orderStatus) {
        this.adapter = adapter;
        this.refundId = refundId;
        this.orderStatus = orderStatus;
    }

    @Override
    public void onMoreClick() {
        // The click is tagged with the order list page as its source, and launch receives the same
        // value as its from-page.
        Analytics.getInstance().trackClick("page_orderlist", "event_c_order_refund",
                new String[]{"from_page_orderlist"});
        ShoppingRefundDetailActivity.launch(refundId, "from_page_orderlist", orderStatus);
    }

    @Override
    public void onMoreAttached() {
        // Unlike the click event, the view event carries the order status alongside the source
        // page.
        Analytics.getInstance().trackView("event_v_order_refund",
                new String[]{"from_page_orderlist", orderStatus});
    }
}
