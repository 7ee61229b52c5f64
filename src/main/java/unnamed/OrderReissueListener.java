/*
 * Callback for the "more" entry of a one-line order layout: a tap opens the shopping order detail,
 * and attaching the entry logs a reissue event.
 */
package unnamed;

import asia.bluepay.wallet.orders.page.shoppingOrder.ShoppingOrderDetailActivity;
import asia.bluepay.wallet.orders.widget.WrapOneLineLayout;

public class OrderReissueListener implements WrapOneLineLayout.MoreItemCallback {
    public final String orderId;
    public final String orderNumber;

    /**
     * The activity argument is accepted but not stored; only the two identifiers are kept.
     */
    public OrderReissueListener(ShoppingOrderDetailActivity activity, String orderId, String orderNumber) {
        this.orderId = orderId;
        this.orderNumber = orderNumber;
    }

    @Override
    public void onMoreClick() {
        // Both callbacks use the same from_page_view_order_details source value, so the detail
        // page and the analytics event show the same origin.
        ShoppingOrderDetailActivity.startShoppingDetail(this.orderId, "from_page_view_order_details");
    }

    @Override
    public void onMoreAttached() {
        Analytics.getInstance().logEvent("event_v_order_reissued",
                new String[]{"from_page_view_order_details", this.orderNumber});
    }
}
