/*
 * Pay-result handler for the order detail screen. Both its error path and its completion path hide
 * loading, open the pay result page with a map of result values, then finish the current screen.
 * The error map carries status "1" and the message. The completion map carries status "0", success
 * text, shopping id, result data and the request's payment channel. Both link the result page's
 * close action back to the order list.
 */
package unnamed;

import asia.bluepay.wallet.service.cashier.ICashierService;

import java.util.HashMap;

public class OrderPayCallback extends ICashierService.PayCallback {

    public final OrderDetailPresenter presenter;
    public final ICashierService.PayRequest orderInfo;

    public OrderPayCallback(OrderDetailPresenter mOrderDetailPresenter, ICashierService.PayRequest orderInfo) {
        this.presenter = mOrderDetailPresenter;
        this.orderInfo = orderInfo;
    }

    @Override
    public void onError(String errCode, String errMsg, String orderId) {
        ((ShoppingOrderView) presenter.callback).hideLoading();
        // Error path: status "1" with message errMsg, closing to the order list, then this screen
        // finishes.
        HashMap<String, Object> map = new HashMap<>();
        // Only status and message are put in directly here. The order-list close link is added by
        // putAndBuild, and the same map then travels as the "ui" extra.
        map.put("pay_result_status", "1");
        map.put("pay_result_content", errMsg);
        StringUtils.putAndBuild(map, "pay_result_close_link", "/orders/orderList", "/payresult/PayResultActivity")
                .withSerializable("ui", map).navigation();
        ((ShoppingOrderView) presenter.callback).finish();
    }

    @Override
    public void onFailure(String shoppingId, String payResultJson) {
        ((ShoppingOrderView) presenter.callback).hideLoading();
        // Status "0" with the success text, the shopping id and the data; the channel comes from
        // the pay request.
        HashMap<String, Object> map = new HashMap<>();
        map.put("pay_result_status", "0");
        map.put("pay_result_content", presenter.context.getString(StringResources2.orders_pay_result_success_content));
        map.put("pay_result_shopping_id", shoppingId);
        map.put("pay_result_data", payResultJson);
        // Channel and close link are added through putPairs, next to the map passed as the "ui"
        // extra.
        StringUtils.openPage(StringUtils.putPairs(map, "pay_result_payment_channel", orderInfo.payment_channel, "pay_result_close_link", "/orders/orderList"),
                "/payresult/PayResultActivity", "ui", map);
        ((ShoppingOrderView) presenter.callback).finish();
    }
}
