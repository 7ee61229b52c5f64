/*
 * Callbacks that a shopping-order screen offers its presenter. They cover the no-network view and
 * screen visibility, the group-buy container, the payment countdown, the order content and the
 * contact dialog.
 */
package unnamed;

import android.view.View;

import asia.bluepay.wallet.orders.entity.ShoppingOrderDetailResp;
import asia.bluepay.wallet.orders.entity.ShoppingOrderListResp;

public interface ShoppingOrderView extends BaseView {

    String getAFPageName();

    void hideNoNetView();

    /**
     * retryListener is attached to the no-network view so the user can trigger a reload.
     */
    void showNoNetView(View.OnClickListener retryListener);

    void setUIVisibility(boolean visible);

    void finish();

    void onShowGroupBuyContainer(boolean visible);

    /**
     * @param seconds 剩余的支付读秒
     */
    void onRefreshWaitPaymentCountDownTime(int seconds);

    /**
     * 订单数据请求成功后展示订单基本信息
     *
     * @param orderInfo 订单数据
     */
    void onShowViewContent(ShoppingOrderDetailResp.DataBean orderInfo);

    /**
     * 弹出call dialog
     *
     * @param telNum   电话号码
     * @param whatsapp whatsapp信息
     */
    void onShowCallDialog(String telNum, ShoppingOrderListResp.DataBean.OrderListBean.WhatsappInfo whatsapp, String protocol);
}
