/*
 * Handles the pickup-code item of a shopping order row. When the item is attached, it logs a view
 * event tagged with the source. On a click it logs a click event and, if the adapter has an action
 * listener, loads a QR code for the order's take-delivery code into that listener's fragment.
 */
package unnamed;

import asia.bluepay.wallet.orders.adapter.ShoppingOrderListAdapter;
import asia.bluepay.wallet.orders.entity.ShoppingOrderListResp;
import asia.bluepay.wallet.orders.page.shoppingOrder.ShoppingOrderListFragment;
import asia.bluepay.wallet.orders.widget.WrapOneLineLayout;

/**
 *  提货码
 */
public class PickupCodeAction implements WrapOneLineLayout.MoreItemCallback {

    public final ShoppingOrderListAdapter adapter;
    public final ShoppingOrderListResp.DataBean.OrderListBean bean;
    public final String source;

    public PickupCodeAction(ShoppingOrderListAdapter adapter, ShoppingOrderListResp.DataBean.OrderListBean bean, String source) {
        this.adapter = adapter;
        this.bean = bean;
        this.source = source;
    }

    @Override
    public void onMoreClick() {
        Analytics.getInstance().trackClick("page_orderlist", "event_c_order_pickupcode",
            new String[]{"from_page_orderlist"});

        ShoppingOrderListAdapter.OrderActionListener listener = adapter.listener;
        if (listener != null) {
            String takeDeliveryCode = bean.getTakeDeliveryCode();
            // The listener must be a ShoppingOrderCancelListener, because the cast is how its
            // fragment is reached.
            ShoppingOrderListFragment.loadQrCode(((ShoppingOrderCancelListener) listener).fragment, takeDeliveryCode);
        }
    }

    @Override
    public void onMoreAttached() {
        Analytics.getInstance().trackView("event_v_order_pickupcode",
            new String[]{"from_page_orderlist", source});
    }
}
