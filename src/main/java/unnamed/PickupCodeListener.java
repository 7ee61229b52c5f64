/*
 * Connects the order detail's pickup-code row to analytics and to the code display. Attaching the
 * row logs a view event tagged with fromPage. A click logs a click event under the activity's page
 * name and then shows activity.takeDeliveryCode through onShowQRBarView.
 */
package unnamed;

import asia.bluepay.wallet.orders.page.shoppingOrder.ShoppingOrderDetailActivity;
import asia.bluepay.wallet.orders.widget.WrapOneLineLayout;

public class PickupCodeListener implements WrapOneLineLayout.MoreItemCallback {
    public final ShoppingOrderDetailActivity activity;
    public final String fromPage;

    public PickupCodeListener(ShoppingOrderDetailActivity activity, String fromPage) {
        this.activity = activity;
        this.fromPage = fromPage;
    }

    @Override
    public void onMoreClick() {
        Analytics.getInstance().logPageEvent(activity.getAFPageName(), "event_c_order_pickupcode",
                new String[]{ "from_page_view_order_details" });
        activity.onShowQRBarView(activity.takeDeliveryCode);
    }

    @Override
    public void onMoreAttached() {
        Analytics.getInstance().logEvent("event_v_order_pickupcode", new String[]{ "from_page_view_order_details", fromPage });
    }
}
