/*
 * Runs the third-party order payment. setView reads the order id and calling package from the
 * launch intent and shows a loading state. It then queries trade info from the gateway on a
 * computation thread and delivers the result on the main thread to a TradeInfoObserver tied to the
 * activity's lifecycle. onClick builds a cashier PayRequest from paymentChannel, discountPrice,
 * cashierId and tradeName; this class reads those fields but never assigns them, so they must be
 * filled before the user pays. Both back routes end in exitPayment, which returns code BC806 and
 * its localized message to the calling package.
 */
package asia.bluepay.client.business.module.apppay;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;

import asia.bluepay.client.R;
import asia.bluepay.wallet.baseactivity.beam.expansion.BeamBasePresenter;
import asia.bluepay.wallet.service.cashier.ICashierService;

import java.util.HashMap;
import java.util.LinkedHashMap;

import unnamed.Analytics;
import unnamed.BlueLog;
import unnamed.CashierPayCallback2;
import unnamed.MainThreadScheduler;
import unnamed.Schedulers;
import unnamed.ServiceClientFactory;
import unnamed.ShopScanApi;
import unnamed.TradeInfoObserver;
import unnamed.UserConfig;
import unnamed.WalletUtils;

/**
 * 三方SDK支付流程
 */
public class ThirdPayOrderActivityPresenter extends BeamBasePresenter<ThirdPayOrderActivity> implements View.OnClickListener {

    /**
     * Filled from the intent in setView; exitPayment uses them to address the result to the
     * caller.
     */
    public String orderId;
    public String packageName;
    /**
     * Read only in onClick, where they go into the pay request.
     */
    public String paymentChannel;
    public String discountPrice;
    public String cashierId;
    public String tradeName;

    @Override
    public void onViewCreated(@NonNull ThirdPayOrderActivity view, Bundle savedInstanceState) {

    }

    /**
     * Uses packageName and orderId as set by setView; before setView runs, both are null.
     */
    public void exitPayment() {
        WalletUtils.openPayResult(view, packageName, orderId, "BC806", view.getString(R.string.BC806));
    }

    /** 支付按钮监听 */
    @Override
    public void onClick(View v) { // 用户点击
        if (v.getId() == R.id.btn_shopscan_order_pay) {
            boolean isLogin = Analytics.getLoginService().isLoggedIn();
            // A user who is not logged in gets no prompt: the click is ignored.
            if (!isLogin) {
                return;
            }

            // Removes every space from the phone number, e.g. "12 34 56" becomes "123456"; a null
            // msisdn would throw here.
            String msisdn = UserConfig.getInstance().getMsisdn().replaceAll(" ", "");
            ICashierService.PayRequest request = new ICashierService.PayRequest();
            request.context = view;
            request.payment_channel = paymentChannel;
            request.tradeName = tradeName;
            request.discount_price = discountPrice;
            request.id = cashierId;
            request.msisdn = msisdn;
            // product_price reuses discountPrice, so both prices in the request are equal.
            request.product_price = discountPrice;
            Analytics.getCashierService().payWithCallback("TH", view, request, new CashierPayCallback2(this));
        }


    }


    @Override
    public void onResume() {

    }

    @Override
    public void setView(@NonNull ThirdPayOrderActivity view) {
        // The view must be assigned first, because the lines below and exitPayment all depend on
        // it.
        this.view = view;
        view.getActionBarView().bindActivity(view, 0);
        // Sends the title-bar back button to the same exit path as the hardware back key.
        view.getActionBarView().setBackListener(v -> exitPayment());
        Intent intent = view.getIntent();
        // data
        this.orderId = intent.getStringExtra(ThirdPayOrderActivity.INTENT_STRING_ORDERID);
        this.packageName = intent.getStringExtra(ThirdPayOrderActivity.INTENT_STRING_PKG);
        BlueLog.info("codepay/getTradeInfo", "order id " + orderId);
        // The order id is sent to the gateway as the "data" parameter.
        String cashier_id = orderId;

        //显示进度条
        showLoadingState(true);

        String uid = UserConfig.getInstance().getUid();
        ShopScanApi shopScanApi = ServiceClientFactory.getGatewayService(ShopScanApi.class);

        // A LinkedHashMap keeps the parameters in insertion order, even though the variable is
        // declared as a HashMap.
        HashMap<String, Object> map = new LinkedHashMap<>();
        String secret = UserConfig.getInstance().getLoginToken();
        map.put("keep_params", "true");
        map.put("data", cashier_id);
        map.put("api", "1");
        map.put("uid", uid);
        map.put("secret", secret);
        // The request runs off the main thread, and its result comes back on the main thread.
        // bindToLifecycle ties the subscription to the activity, and the observer is given the
        // loading dialog.
        shopScanApi.queryTradeInfo(map)
                .subscribeOn(Schedulers.computationScheduler)  // 执行在子线程
                .observeOn(MainThreadScheduler.mainThread()) // 执行在主线程
                .compose(view.bindToLifecycle())
                .subscribe(new TradeInfoObserver(this, view.getLoadingDialog()));
    }
}
