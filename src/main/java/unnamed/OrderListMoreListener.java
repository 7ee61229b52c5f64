/*
 * Sends analytics events for the order list's "more" item: one when the user taps it, and one when
 * it is attached that also carries the source given at construction.
 */
package unnamed;

import asia.bluepay.wallet.orders.adapter.ShoppingOrderListAdapter;
import asia.bluepay.wallet.orders.widget.WrapOneLineLayout;

public class OrderListMoreListener implements WrapOneLineLayout.MoreItemCallback {

    public final String source;

    public OrderListMoreListener(ShoppingOrderListAdapter adapter, String source) {
        this.source = source;
    }

    @Override
    public void onMoreClick() {
        Analytics.getInstance().trackPageEvent("page_orderlist", "event_c_orderlist_buttom_more", new String[]{"from_page_orderlist"});
    }

    @Override
    public void onMoreAttached() {
        Analytics.getInstance().trackEvent("event_v_orderlist_buttom_more", new String[]{"from_page_orderlist", this.source});
    }
}
