/*
 * Declares order submission, order detail and order payment as an ARouter provider. Five default
 * methods are other names that pass their arguments on unchanged: four call submitOrder and one
 * calls startOrderPayment. An implementation therefore supplies only the three abstract calls, and
 * every alias follows whatever that implementation does.
 */
package asia.bluepay.wallet.service.orders;

import android.content.Context;

import com.alibaba.android.arouter.facade.template.IProvider;

import unnamed.H5Callback;

public interface IOrderService extends IProvider {


    /**
     * Page-source tag strings, implicitly public static final like every interface field.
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
    void startOrderPayment(Context context, String orderId, String orderMessage, H5Callback orqrderId, OrderPaymentCallback orderPaymentCallback);

    /**
     * Declares no methods, so any implementing object can be passed; it only types the last
     * argument of startOrderPayment.
     */
    public interface OrderPaymentCallback {
    }

    /** Other names that callers use for the calls above, with the same arguments. */
    default void openCommodity(String orderId, String phone, String amount, String packageN, int from_page, String payInfo, String payMsg) {
        // The same call as submitOrder, so overriding submitOrder changes this alias and the next
        // three too.
        submitOrder(orderId, phone, amount, packageN, from_page, payInfo, payMsg);
    }

    default void trackCommodityClick(String orderId, String phone, String amount, String packageN, int from_page, String payInfo, String payMsg) {
        submitOrder(orderId, phone, amount, packageN, from_page, payInfo, payMsg);
    }

    default void trackTrade(String orderId, String phone, String amount, String packageN, int from_page, String payInfo, String payMsg) {
        submitOrder(orderId, phone, amount, packageN, from_page, payInfo, payMsg);
    }

    default void startPay(String orderId, String phone, String amount, String packageN, int from_page, String payInfo, String payMsg) {
        submitOrder(orderId, phone, amount, packageN, from_page, payInfo, payMsg);
    }

    /**
     * Passes the H5Callback on in the same position as startOrderPayment's third parameter, with
     * nothing changed.
     */
    default void openCashierOrder(Context context, String orderId, String orderMessage, H5Callback h5Callback, OrderPaymentCallback callback) {
        startOrderPayment(context, orderId, orderMessage, h5Callback, callback);
    }
}
