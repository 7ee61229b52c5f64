/*
 * Receives the outcome of a web trade payment and routes it back to the page. onResult sends a
 * small JSON status string directly, and onSuccess delegates to
 * WalletJsBridge.sendPermissionStatus. When onError gets at least five arguments, it builds a
 * cashier PayRequest from them and starts a cashier payment whose CashierResultCallback6 holds the
 * same response callback.
 */
package unnamed;

import android.app.Activity;

import asia.bluepay.wallet.baseactivity.BaseWalletActivity;
import asia.bluepay.wallet.service.cashier.ICashierService;
import asia.bluepay.wallet.service.web.IAppWebBusiness;
import asia.bluepay.wallet.web.jsbridge.WVJBWebView;

class PayResultListener implements IAppWebBusiness.Callback {
    private final PayHandler payHandler;
    private final WVJBWebView.ResponseCallback responseCallback;

    public PayResultListener(PayHandler payHandler, WVJBWebView.ResponseCallback responseCallback) {
        this.payHandler = payHandler;
        this.responseCallback = responseCallback;
    }

    @Override
    public void onError(String... args) {
        // Arguments are positional: channel type, title, price, order id and real purchase price.
        // With fewer than five nothing is done and the page gets no reply.
        if(args.length > 4){
            WalletJsBridge bridge = payHandler.bridge;
            String type = args[0];
            String orderTitle = args[1];
            String price = args[2];
            String orderId = args[3];
            String realPurchasePrice = args[4];
            Activity activity = bridge.getActivity();
            if (activity != null) {
                ICashierService.PayRequest payRequest = new ICashierService.PayRequest();
                payRequest.context = activity;
                // The channel type fills both payment_channel and dataSource.
                payRequest.payment_channel = type;
                payRequest.tradeName = orderTitle;
                // The third argument goes into discount_price and the fifth into product_price.
                payRequest.discount_price = price;
                payRequest.id = orderId;
                payRequest.type = "2";
                payRequest.msisdn = UserConfig.getInstance().getMsisdn();
                payRequest.dataSource = type;
                payRequest.isNeedFee = false;
                payRequest.product_price = realPurchasePrice;

                // 设定当前区域
                String region = "ID";
                // Region defaults to ID. App type 1 selects TH, 2 keeps ID, and any other value
                // also keeps ID.
                int appType = AppConfig.currentAppType;
                switch(appType) {
                    case 1: region = "TH"; break;
                    case 2: region = "ID"; break;
                }
                Analytics.cashierService().pay(region, activity, payRequest,
                        new CashierResultCallback6(bridge, responseCallback, (BaseWalletActivity) activity, type));
            }
        }
    }

    @Override
    public void onSuccess() {
        WalletJsBridge.sendPermissionStatus(payHandler.bridge, responseCallback);
    }

    @Override
    public void onResult(String status, String msg){
        // For example, status "0" and msg "ok" produce {"status":"0", "msg":"ok"}.
        String result = String.format("{\"status\":\"%s\", \"msg\":\"%s\"}",
                status, msg);
        responseCallback.onResult(result);
    }
}
