/*
 * Callback for the "more" entry of a one-line wrap layout on the shopping order detail screen.
 * Attaching logs a view analytics event with the source page. Clicking logs a click event and asks
 * the presenter to show the order's items.
 */
package unnamed;

import asia.bluepay.wallet.orders.entity.ShoppingOrderDetailResp;
import asia.bluepay.wallet.orders.page.shoppingOrder.ShoppingOrderDetailActivity;
import asia.bluepay.wallet.orders.widget.WrapOneLineLayout;

public class ShoppingOrderServiceClickListener implements WrapOneLineLayout.MoreItemCallback
{
    public final ShoppingOrderDetailActivity activity;
    public final ShoppingOrderDetailResp.DataBean bean;
    public final String fromPage;

    public ShoppingOrderServiceClickListener(final ShoppingOrderDetailActivity activity, final ShoppingOrderDetailResp.DataBean bean, final String fromPage) {
        this.activity = activity;
        this.bean = bean;
        this.fromPage = fromPage;
    }

    @Override
    public void onMoreClick() {
        // After logging, the activity's presenter is cast to ShoppingOrderDetailView to show the
        // bean's items, so the presenter must implement that interface.
        Analytics.getInstance().logClickEvent(this.activity.getAFPageName(), "event_c_order_service", new String[] { "from_page_view_order_details" });
        ((ShoppingOrderDetailView)this.activity.presenter).showItems(this.bean);
    }

    @Override
    public void onMoreAttached() {
        Analytics.getInstance().logViewEvent("event_v_order_service", new String[] { "from_page_view_order_details", this.fromPage });
    }
}
