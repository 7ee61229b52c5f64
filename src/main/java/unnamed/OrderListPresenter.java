/*
 * Drives the order list screen. It loads pages of orders by status, removes an order, opens an
 * order's detail after a server call, and starts payment for an order. Network calls run on the
 * computation scheduler and deliver on the main thread, each composed with the view's destroy
 * binding. List replies go through OrderListCallback, which shares the page counter.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.widget.Toast;

import asia.bluepay.wallet.orders.page.shoppingOrder.ShoppingOrderDetailActivity;
import asia.bluepay.wallet.service.cashier.ICashierService;

import com.google.gson.JsonObject;

import java.util.HashMap;
import java.util.LinkedHashMap;

public class OrderListPresenter extends WeakViewPresenter<RvListView> implements OrderListPresenterContract {
    public Context context;
    /**
     * Next page number to request. loadOrders resets it to 1 when asked to clean, and
     * OrderListCallback increments it after each successful page.
     */
    public int page;

    public OrderListPresenter(Context context) {
        this.context = context;
    }

    @Override
    public void removeOrder(String orderId) {
        // On success the row with the same orderId is removed from the list. A failure code only
        // shows its message as a toast.
        CommonUtils.queryOrder(orderId)
                .subscribeOn(Schedulers.computation())
                .observeOn(MainThreadScheduler.get())
                .compose(getCallback().bindToDestroyEvent())
                .subscribe(new DialogObserver(null) {

                    @Override
                    public void onFail(String errorCode, String errorMsg) {
                        ToastUtils.show(errorMsg, Toast.LENGTH_SHORT);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }

                    @Override
                    public void onSuccess(Object result) {
                        JsonObject data = (JsonObject) result;
                        getCallback().onRemoveRvItem(orderId);
                    }
                });
    }

    @Override
    @SuppressLint("CheckResult")
    public void openOrderDetail(String shoppingId, String orderId, DetailCallback detailCallback) {
        // detailCallback receives true on both success and error. Only success opens the detail
        // screen and toasts the server's status message.
        CommonUtils.setDeliveryAddress(shoppingId, orderId)
                .subscribeOn(Schedulers.computation())
                .observeOn(MainThreadScheduler.get())
                .compose(callback.bindToDestroyEvent())
                .subscribe(resp -> {
                    ShoppingOrderDetailActivity.startShoppingDetail(shoppingId, "from_page_orderlist");
                    detailCallback.onResult(true);
                    ToastUtils.show(resp.getStatusMsg(), Toast.LENGTH_SHORT);
                }, new ErrorConsumer((errCode, errMsg) -> {
                    ToastUtils.show(errMsg, Toast.LENGTH_SHORT);
                    detailCallback.onResult(true);
                }));
    }

    @Override
    public void loadOrders(boolean isNeedClean, String orderStatusCode) {
        if (isNeedClean) {
            page = 1;
        }
        // The page number is read once for the request parameter. With isNeedClean false it
        // continues from the value left by the last successful load, e.g. 2 after page 1 loaded.
        final int currentPage = page;

        final ShoppingWalletApi req = ServiceClientFactory.getGatewayService(ShoppingWalletApi.class);
        HashMap<String, Object> param = new LinkedHashMap<>();
        param.put("pageNumber", currentPage);
        // This size must match the threshold of 10 in OrderListCallback, which ends load-more on
        // shorter pages.
        param.put("pageSize", 10);
        param.put("orderStatus", orderStatusCode);
        req.getMartOrderList(param)
                .subscribeOn(Schedulers.computation())
                .observeOn(MainThreadScheduler.get())
                .compose(getCallback().bindToDestroyEvent())
                .subscribe(new OrderListCallback(this, null, orderStatusCode));
    }

    @Override
    public void startPayment(String shoppingId, String shoppingName, String orderPrice, String orderCreateTime) {
        ICashierService.PayRequest payRequest = new ICashierService.PayRequest();
        // The context is later cast to Activity for the payment call, so this presenter must be
        // built with an Activity or payment throws ClassCastException.
        payRequest.context = context;
        payRequest.payment_channel = "43";
        payRequest.tradeName = shoppingName;
        // The discount and product price both carry the same orderPrice, and ref0 carries the
        // order creation time.
        payRequest.discount_price = orderPrice;
        payRequest.id = shoppingId;
        payRequest.msisdn = UserConfig.getInstance().getMsisdn();
        payRequest.product_price = orderPrice;
        payRequest.ref0 = orderCreateTime;
        payRequest.showPrePayPage = false;

        Analytics.getInstance().payWithCallback("ID", (Activity) context, payRequest, new ICashierService.PayCallback() {
            @Override
            public void onFailure(String shoppingId, String payResultJson) {
                // Both outcomes hide the loading state and open the pay result route with
                // parameters under "ui" and a close link back to the order list.
                getCallback().hideLoading();
                HashMap params = new HashMap<>();
                params.put("pay_result_status", "0");
                params.put("pay_result_content", context.getString(StringResources2.orders_pay_result_success_content));
                params.put("pay_result_shopping_id", shoppingId);
                params.put("pay_result_data", payResultJson);

                StringUtils.navigate(StringUtils.putPair(params, "pay_result_payment_channel", payRequest.payment_channel,
                        "pay_result_close_link", "/orders/orderList"), "/payresult/PayResultActivity", "ui", params);
            }

            @Override
            public void onError(String errCode, String errMsg, String orderId) {
                // Here the result page gets status "1" and only the message errMsg.
                getCallback().hideLoading();
                HashMap params = new HashMap<>();
                params.put("pay_result_status", "1");
                params.put("pay_result_content", errMsg);
                StringUtils.putAndBuild(params, "pay_result_close_link", "/orders/orderList", "/payresult/PayResultActivity")
                        .withSerializable("ui", params)
                        .navigation();
            }
        });
    }
}
