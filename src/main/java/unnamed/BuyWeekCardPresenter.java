/*
 * Presenter for a product purchase screen. showMessage fetches product info for a payment method
 * and trade id. It shows loading when the request starts, hides it on either outcome, and then
 * shows the product or an error toast. openProductPayment builds a cashier pay request from the
 * product and the user's msisdn and starts card payment. Its callback sends the user to the pay
 * result route and finishes the calling activity.
 */
package unnamed;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.internal.functions.ObjectHelper;
import io.reactivex.internal.operators.observable.ObservableDoOnLifecycle;

import android.annotation.SuppressLint;
import android.app.Activity;

import asia.bluepay.client.R;
import asia.bluepay.client.business.module.order.bean.ProductInfo;
import asia.bluepay.wallet.service.cashier.ICashierService;

import java.util.HashMap;

public class BuyWeekCardPresenter extends WeakViewPresenter<ProductInfoView> implements OrderPaymentView {


    @Override
    @SuppressLint("CheckResult")
    public void showMessage(String paymentMethod, String tradeId) {

        // The request is bound to the view's lifecycle and passed through
        // StringUtils.applyTransform. It is subscribed on RxSchedulers.COMPUTATION and observed on
        // the main thread, so the view callbacks run on the UI thread.
        io.reactivex.Observable<ProductInfo> observable = StringUtils.applyTransform(ServiceClientFactory.getGatewayService(PayApi2.class).getProductInfo(paymentMethod, tradeId).compose(getCallback().bindToLifecycle()))
                .subscribeOn(RxSchedulers.COMPUTATION)
                .observeOn(MainThreadScheduler.mainThread());
        // Loading appears as soon as the subscription starts; disposing runs no extra action.
        Consumer<Disposable> onSubscribe = disposable -> getCallback().showLoading();
        Action onDispose = io.reactivex.internal.functions.Functions.EMPTY_ACTION;
        ObjectHelper.requireNonNull(onSubscribe, "onSubscribe is null");
        ObjectHelper.requireNonNull(onDispose, "onDispose is null");
        new ObservableDoOnLifecycle<>(observable, onSubscribe, onDispose)
                .subscribe(productInfo -> {
                    // Both the success path and the error path hide the loading shown at
                    // subscribe.
                    getCallback().hideLoading();
                    getCallback().showProductInfo(productInfo);
                }, new ErrorConsumer((i, s) -> {
                    getCallback().hideLoading();
                    // Of the two values given to the error consumer, only the second one, s, is
                    // shown to the user.
                    getCallback().showToast(s);
                }));

    }


    @Override
    public void openProductPayment(final Activity context, String requestParams, String orderType, String from, ProductInfo productInfo) {

        final ICashierService.PayRequest cashierReq = new ICashierService.PayRequest();
        cashierReq.context = context;
        // The requestParams argument becomes the payment channel and orderType becomes the id,
        // while product price and discount price both take the sale price.
        cashierReq.payment_channel = requestParams;
        cashierReq.id = orderType;
        cashierReq.discount_price = productInfo.getSalePrice();
        cashierReq.product_price = productInfo.getSalePrice();
        cashierReq.tradeName = productInfo.getProductName();
        cashierReq.msisdn = UserConfig.getInstance().getMsisdn();
        //不显示预支付页
        cashierReq.showPrePayPage = false;

        //支付接口回调
        final ICashierService.PayCallback payCallback = new ICashierService.PayCallback() {

            @Override
            public void onError(String status, String error_code, String error_msg) {
                BlueLog.info("BuyWeekCard", StringUtils.join(status, error_code));

                // This error path sends status "1", the error code as content, the channel, and
                // whatever shopping_id the request holds when the callback fires.
                HashMap<String, String> uiData = new HashMap<>();
                uiData.put("pay_result_status", "1");
                uiData.put("pay_result_content", error_code);
                uiData.put("pay_result_payment_channel", requestParams);
                uiData.put("pay_result_shopping_id", cashierReq.shopping_id);
                // buildRoute gets the map, the PageFrom key with the from value, and the result
                // path. The same map is then attached as the "ui" serializable before navigating.
                StringUtils.buildRoute(uiData, "PageFrom", from, "/payresult/PayResultActivity")
                        .withSerializable("ui", uiData)
                        .navigation();
                // The calling activity is finished after navigating, so back does not return to
                // it.
                context.finish();

            }

            @Override
            public void onFailure(String orderNumber, String errorStr) {

                // This path sends status "0", the top-up success text, the channel, errorStr as
                // data, and orderNumber as the shopping id.
                HashMap<String, String> uiData = StringUtils.newHashMap("pay_result_status", "0");
                uiData.put("pay_result_content", context.getString(R.string.pay_result_topup_success_content));
                uiData.put("pay_result_payment_channel", requestParams);
                uiData.put("pay_result_data", errorStr);
                uiData.put("pay_result_shopping_id", orderNumber);
                StringUtils.buildRoute(uiData, "PageFrom", from, "/payresult/PayResultActivity")
                        .withSerializable("ui", uiData)
                        .navigation();
                context.finish();

            }
        };

        //调用收银台支付
        Analytics.getInstance().payWithCard("TH", from, context, cashierReq, payCallback);

    }


}
