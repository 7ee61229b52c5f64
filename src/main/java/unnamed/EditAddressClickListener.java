/*
 * Handles the "more" action of an order row's one-line layout, used to edit the delivery address.
 * onMoreAttached logs a view event carrying fromPage. onMoreClick logs two click events, records
 * the order and its view holder on the ShoppingOrderListFragment, and opens the receipt address
 * list for selection. The fragment is reached by casting the adapter's listener to
 * ShoppingOrderCancelListener, so that listener must be of this type or the click throws.
 */
package unnamed;

import android.text.TextUtils;

import asia.bluepay.wallet.orders.adapter.ShoppingOrderListAdapter;
import asia.bluepay.wallet.orders.entity.ShoppingOrderListResp;
import asia.bluepay.wallet.orders.page.shoppingOrder.ShoppingOrderListFragment;
import asia.bluepay.wallet.orders.widget.WrapOneLineLayout;

import com.alibaba.android.arouter.launcher.ARouter;

public class EditAddressClickListener implements WrapOneLineLayout.MoreItemCallback {
    public final ShoppingOrderListAdapter adapter;
    public final ShoppingOrderListResp.DataBean.OrderListBean bean;
    public final ShoppingOrderListAdapter.OrderListViewHold hold;
    public final String fromPage;

    public EditAddressClickListener(ShoppingOrderListAdapter adapter, ShoppingOrderListResp.DataBean.OrderListBean bean, ShoppingOrderListAdapter.OrderListViewHold hold, String fromPage) {
        this.adapter=adapter;
        this.bean = bean;
        this.hold = hold;
        this.fromPage = fromPage;
    }

    @Override
    public void onMoreClick() {
        Analytics.tracker().trackPageEvent( "page_orderlist", "event_c_order_editaddress",
                new String[]{"from_page_orderlist"});
        ShoppingOrderListAdapter.OrderActionListener listener = this.adapter.listener;
        // With no listener set, only the first click event is logged and nothing opens.
        if (listener != null) {
            String orderId = this.bean.getOrderId();
            String groupBuyId=bean.getGroupBuyId();
            ShoppingOrderListAdapter.OrderListViewHold hold = this.hold;
            ShoppingOrderCancelListener handler = (ShoppingOrderCancelListener) listener;
            Analytics.tracker().trackPageEvent(handler.fragment.getAFPageName(), "event_click_editaddress", new String[0]);
            ShoppingOrderListFragment fragment = handler.fragment;
            // The order id goes into pageCursor and the holder into selectedViewHolder before the
            // address page is opened.
            fragment.pageCursor = orderId;
            fragment.selectedViewHolder = hold;
            // Group-buy orders also pass groupId; otherwise the extras match. Both start the route
            // for a result on the fragment's activity with request code 4372 and fromType 5.
            if (!TextUtils.isEmpty(groupBuyId)) {
                ARouter.getInstance().build("/orders/receiptInfoList").withString("selectedAddressInfoID", "")
                        .withBoolean("canNotDeleteAddress", true).withString("groupId", groupBuyId)
                        .withBoolean("isCanSelect", true).withInt("fromType", 5).navigation(handler.fragment.getActivity(), 4372);
            } else {
                ARouter.getInstance().build("/orders/receiptInfoList").withString("selectedAddressInfoID", "")
                        .withBoolean("canNotDeleteAddress", true).withBoolean("isCanSelect", true)
                        .withInt("fromType", 5).navigation(handler.fragment.getActivity(), 4372);
            }
        }
    }

    @Override
    public void onMoreAttached() {
        Analytics.tracker().trackEvent( "event_v_order_editaddress",
                new String[]{"from_page_orderlist",fromPage});
    }
}
