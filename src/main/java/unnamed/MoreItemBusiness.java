package unnamed;

import asia.bluepay.wallet.orders.page.shoppingOrder.ShoppingOrderDetailActivity;
import asia.bluepay.wallet.orders.widget.WrapOneLineLayout;

/**
 * The "more" button of an order detail's button row: logs its taps and its exposure with the
 * order status; the row itself opens the popup of further actions.
 */
public class MoreItemBusiness implements WrapOneLineLayout.MoreItemCallback {

    public final ShoppingOrderDetailActivity activity;
    public final String orderStatus;

    public MoreItemBusiness(ShoppingOrderDetailActivity activity, String orderStatus) {
        this.activity = activity;
        this.orderStatus = orderStatus;
    }

    @Override
    public void onMoreClick() {
        Analytics.getInstance().logClickEvent(activity.getAFPageName(), "event_c_order_more", new String[]{"from_page_view_order_details", orderStatus});
    }

    @Override
    public void onMoreAttached() {
        Analytics.getInstance().logViewEvent("event_v_order_more", new String[]{"from_page_view_order_details", orderStatus});
    }
}
