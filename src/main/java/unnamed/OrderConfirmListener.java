/*
 * Handles the confirm-receipt entry in an order row's overflow layout. A click logs analytics and,
 * when the adapter has an action listener, shows a confirmation dialog whose positive button hands
 * the order to that listener. Attaching the entry logs a view event tagged with the page name.
 */
package unnamed;

import asia.bluepay.wallet.orders.adapter.ShoppingOrderListAdapter;
import asia.bluepay.wallet.orders.entity.ShoppingOrderListResp;
import asia.bluepay.wallet.orders.widget.WrapOneLineLayout;

public class OrderConfirmListener implements WrapOneLineLayout.MoreItemCallback {
    public final ShoppingOrderListAdapter adapter;
    public final ShoppingOrderListResp.DataBean.OrderListBean orderBean;
    public final ShoppingOrderListAdapter.OrderListViewHold viewHolder;
    public final String pageName;

    public OrderConfirmListener(ShoppingOrderListAdapter adapter, ShoppingOrderListResp.DataBean.OrderListBean orderBean, ShoppingOrderListAdapter.OrderListViewHold viewHolder, String pageName) {
        this.adapter = adapter;
        this.orderBean = orderBean;
        this.viewHolder = viewHolder;
        this.pageName = pageName;
    }

    @Override
    public void onMoreClick() {
        Analytics.instance().trackEvent("page_orderlist", "event_c_order_confirm", new String[]{"from_page_orderlist"});

        ShoppingOrderListAdapter.OrderActionListener listener = adapter.listener;
        if (listener != null) {
            String orderId = orderBean.getOrderId();
            ShoppingOrderListAdapter.OrderListViewHold holder = viewHolder;
            // The adapter's listener must be a ShoppingOrderCancelListener; any other
            // implementation makes this cast throw ClassCastException.
            ShoppingOrderCancelListener handler = (ShoppingOrderCancelListener) listener;
            Analytics.instance().trackEvent(handler.fragment.getAFPageName(), "event_click_confirmreceived", new String[0]);
            // 确认收货对话框
            CommonDialog.Builder builder = new CommonDialog.Builder(handler.fragment.getContext());
            builder.setTitle(OrderStrings.orders_detail_bill_sure_receive_title);
            CommonDialog.Params dialogParams = builder.params;
            // The dialog can be dismissed by touching outside it or by pressing back.
            dialogParams.canceledOnTouchOutside = true;
            dialogParams.cancelable = true;
            builder.setNegativeButton(OrderStrings.orders_detail_bill_sure_receive_cancel, null);
            // The order id is read when the entry is tapped. It is passed with the holder, dialog
            // and button to onCancelOrder only if the positive button is pressed.
            builder.setPositiveButton(OrderStrings.orders_detail_bill_sure_receive_sure, (dialog, which) -> handler.onCancelOrder(orderId, holder, dialog, which));
            builder.show();
        }
    }

    @Override
    public void onMoreAttached() {
        Analytics.instance().trackView("event_v_order_confirm", new String[]{"from_page_orderlist", pageName});
    }
}
