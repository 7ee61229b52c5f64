/*
 * Handles the to-pay entry in an order row's overflow layout. Attaching it logs a view event with
 * the source page. Tapping it logs a click event and starts payment for the bound order through
 * the order list presenter. Control runs from the adapter's listener to that listener's fragment
 * and on to the fragment's presenter.
 */
package unnamed;

import asia.bluepay.wallet.orders.adapter.ShoppingOrderListAdapter;
import asia.bluepay.wallet.orders.entity.ShoppingOrderListResp;
import asia.bluepay.wallet.orders.page.shoppingOrder.ShoppingOrderListFragment;
import asia.bluepay.wallet.orders.widget.WrapOneLineLayout;

public class OrderToPayListener implements WrapOneLineLayout.MoreItemCallback {

    public final ShoppingOrderListAdapter adapter;
    public final ShoppingOrderListResp.DataBean.OrderListBean bean;
    public final String fromPage;

    public OrderToPayListener(ShoppingOrderListAdapter adapter, ShoppingOrderListResp.DataBean.OrderListBean bean, String fromPage) {
        this.adapter = adapter;
        this.bean = bean;
        this.fromPage = fromPage;
    }

    @Override
    public void onMoreClick() {
        Analytics.getTracker().onPageEvent("page_orderlist", "event_c_order_topay", new String[]{"from_page_orderlist"});
        ShoppingOrderListAdapter.OrderActionListener listener = adapter.listener;
        // The listener must be a ShoppingOrderCancelListener and the fragment's presenter an
        // OrderListPresenter; any other type makes these casts throw ClassCastException.
        if (listener != null) {
            ((OrderListPresenter) ShoppingOrderListFragment.presenterOf(((ShoppingOrderCancelListener) listener).fragment))
                    .startPayment(bean.getProductId(), bean.getGoodsName(), bean.getPayPrice(), bean.getShoppingId());
        }
    }

    @Override
    public void onMoreAttached() {
        Analytics.getTracker().onEvent("event_v_order_topay", new String[]{"from_page_orderlist", fromPage});
    }
}
