/*
 * Connects one order row's "more" entry to the order list. onMoreAttached logs a view event tagged
 * with the source given at construction. onMoreClick logs a click, then reaches the fragment
 * through the adapter's listener to open a dialog.
 */
package unnamed;

import asia.bluepay.wallet.orders.adapter.ShoppingOrderListAdapter;
import asia.bluepay.wallet.orders.entity.ShoppingOrderListResp;
import asia.bluepay.wallet.orders.page.shoppingOrder.ShoppingOrderListFragment;
import asia.bluepay.wallet.orders.widget.WrapOneLineLayout;

/**
 * "Help" on an order row: the customer-service choice (WhatsApp or call) when the order has a
 * WhatsApp contact, otherwise the call dialog for the support number.
 */
public class ContactSupportAction implements WrapOneLineLayout.MoreItemCallback {

    public final ShoppingOrderListAdapter adapter;
    public final ShoppingOrderListResp.DataBean.OrderListBean bean;
    public final String source;

    public ContactSupportAction(ShoppingOrderListAdapter adapter, ShoppingOrderListResp.DataBean.OrderListBean bean, String source) {
        this.adapter = adapter;
        this.bean = bean;
        this.source = source;
    }

    @Override
    public void onMoreClick() {
        Analytics.getInstance().trackClick("page_orderlist", "event_c_order_help",
                new String[]{"from_page_orderlist"});
        ShoppingOrderListAdapter.OrderActionListener listener = adapter.listener;
        // With no listener set, the click is still tracked but no dialog opens.
        if (listener != null) {
            // This cast requires the adapter's listener to be a ShoppingOrderCancelListener; any
            // other listener type throws ClassCastException here.
            ShoppingOrderListFragment fragment = ((ShoppingOrderCancelListener) listener).fragment;
            if (bean.getWhatsappInfo() != null) {
                // Only this branch passes the order id.
                ShoppingOrderListFragment.showCustomerServiceDialog(fragment, bean.getSupportPhone(), bean.getWhatsappInfo(), bean.getOrderId());
            } else {
                ShoppingOrderListFragment.showBillHelpDialog(fragment, bean.getSupportPhone());
            }
        }
    }

    @Override
    public void onMoreAttached() {
        // Only the view event carries source; the click event's parameters are fixed.
        Analytics.getInstance().trackView("event_v_order_help",
                new String[]{"from_page_orderlist", source});
    }
}
