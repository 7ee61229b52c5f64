package asia.bluepay.wallet.service.orders;

import android.content.Context;

import com.alibaba.android.arouter.facade.template.IProvider;

import unnamed.OrderRequest;

/**
 * Extends ARouter's IProvider, so implementations are obtained through the router rather than
 * constructed by callers.
 */
public interface IOrderService extends IProvider {


    /**
     * Page-source strings. The values are compared as text, so renaming the constant is harmless
     * but changing the string is not.
     */
    String ShowFriendDiaFromCashier = "from_page_counter_selectpaychannel";
    String ShowFriendDiaFromOrderConfirm = "from_page_checkout";


    /**
     * 创建订单
     *
     * @param orderId 订单Id
     * @param amount  订单 数量
     * @param payInfo 订单支付信息
     */
    void submitOrder(String orderId, String phone, String amount, String packageN, int from_page, String payInfo, String payMsg);

    /**
     * 订单详情
     */
    void openOrderDetail(Context context, String orderNo, String flag);


    /**
     * 订单支付
     */
    void startOrderPayment(Context context, String orderId, String orderMessage, OrderRequest orqrderId, OrderPaymentCallback orderPaymentCallback);

    /**
     * Callback type passed to startOrderPayment; it declares no methods.
     */
    public interface OrderPaymentCallback {
    }
}
