/*
 * Handles the "more" item of a WrapOneLineLayout on the shopping order detail page. A click logs
 * an edit-address event and shows merchant info for the stored bean, and attaching logs a view
 * event. The activity, order bean and page name are fixed at construction.
 */
package unnamed;

import asia.bluepay.wallet.orders.entity.ShoppingOrderDetailResp;
import asia.bluepay.wallet.orders.page.shoppingOrder.ShoppingOrderDetailActivity;
import asia.bluepay.wallet.orders.widget.WrapOneLineLayout;

public class OrderAddressEditListener implements WrapOneLineLayout.MoreItemCallback{

    public final ShoppingOrderDetailActivity activity;
    public final ShoppingOrderDetailResp.DataBean bean;
    public final String pageName;
    public OrderAddressEditListener(ShoppingOrderDetailActivity activity, ShoppingOrderDetailResp.DataBean dataBean, String pageName) {
        this.activity = activity;
        this.bean = dataBean;
        this.pageName = pageName;
    }

    @Override
    public void onMoreClick() {
        // The click is logged before the merchant info is shown, and activity.presenter must be a
        // ShoppingOrderDetailView.
        Analytics.getInstance().logClickEvent(activity.getAFPageName(), "event_c_order_editaddress", new String[]{"from_page_view_order_details"});
        ((ShoppingOrderDetailView)activity.presenter).showMerchantInfo(bean);
    }

    @Override
    public void onMoreAttached() {
        // The view event carries the fixed source tag followed by the pageName given at
        // construction.
        Analytics.getInstance().logViewEvent("event_v_order_editaddress", new String[]{"from_page_view_order_details",pageName});
    }
}
