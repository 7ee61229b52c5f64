/*
 * Keeps the order bean and page name given at construction: a tap logs the to-pay click and hands
 * the bean to the activity's presenter, while the row's attach logs a view event tagged with
 * pageName.
 */
package unnamed;

import asia.bluepay.wallet.orders.entity.ShoppingOrderDetailResp;
import asia.bluepay.wallet.orders.page.shoppingOrder.ShoppingOrderDetailActivity;
import asia.bluepay.wallet.orders.widget.WrapOneLineLayout;

/**
 * "Pay now" on an unpaid order's detail page: the presenter opens the cashier for the order.
 */
public class BuyClickListener implements WrapOneLineLayout.MoreItemCallback {

    public final ShoppingOrderDetailActivity activity;
    public final ShoppingOrderDetailResp.DataBean bean;
    public final String pageName;

    public BuyClickListener(ShoppingOrderDetailActivity activity, ShoppingOrderDetailResp.DataBean bean, String pageName) {
        this.activity = activity;
        this.bean = bean;
        this.pageName = pageName;
    }

    @Override
    public void onMoreClick() {
        // Logged before the presenter call; the presenter must implement ShoppingOrderDetailView
        // or the cast after this line throws ClassCastException.
        Analytics.getInstance().logClickEvent(activity.getAFPageName(), "event_c_order_topay", new String[]{"from_page_view_order_details"});
        ((ShoppingOrderDetailView) activity.presenter).showPayResult(bean);
    }

    @Override
    public void onMoreAttached() {
        Analytics.getInstance().logViewEvent("event_v_order_topay", new String[]{"from_page_view_order_details", pageName});
    }
}
