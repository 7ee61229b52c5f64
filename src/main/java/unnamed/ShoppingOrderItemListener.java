/*
 * Callback for the "more" item of a WrapOneLineLayout in the shopping order list. A click opens
 * the order's detail page by orderId, and attachment records a tracking event with orderNumber.
 * Both actions tag the source as from_page_orderlist.
 */
package unnamed;

import asia.bluepay.wallet.orders.adapter.ShoppingOrderListAdapter;
import asia.bluepay.wallet.orders.page.shoppingOrder.ShoppingOrderDetailActivity;
import asia.bluepay.wallet.orders.widget.WrapOneLineLayout;

public class ShoppingOrderItemListener implements WrapOneLineLayout.MoreItemCallback {
    public final String orderId;
    public final String orderNumber;

    public ShoppingOrderItemListener(ShoppingOrderListAdapter adapter, String orderId, String orderNumber) {
        this.orderId = orderId;
        this.orderNumber = orderNumber;
    }

    @Override
    public void onMoreClick() {
        ShoppingOrderDetailActivity.startShoppingDetail(orderId, "from_page_orderlist");
    }

    @Override
    public void onMoreAttached() {
        Analytics.getTracker().trackEvent("event_v_order_reissued", new String[] { "from_page_orderlist", orderNumber });
    }
}
