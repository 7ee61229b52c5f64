/*
 * Records a pay-result view event, then submits the payment channel named by the page to the
 * bridge via submitPaymentChannel.
 */
package unnamed;

import asia.bluepay.wallet.web.jsbridge.WVJBWebView;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 上报支付渠道
 *
 */
public class PayResultHandler2 extends WalletJsBridge.BaseJsHandler {
    public final WalletJsBridge jsBridge;

    public PayResultHandler2(WalletJsBridge jsBridge) {
        jsBridge.super();
        this.jsBridge = jsBridge;
    }

    @Override
    public void handle(Object data, WVJBWebView.ResponseCallback callback) {
        try {
            JSONObject json;

            if ((data instanceof JSONObject)) {
                json = (JSONObject) data;
            } else {
                json = new JSONObject((String) data);
            }
            // The channel defaults to "1" when "payment_channel" is absent. Text that does not
            // parse throws before this point, and then nothing is tracked or submitted.
            String paymentChannel = "1";
            if (json.has("payment_channel")) {
                paymentChannel = json.getString("payment_channel");
            }
            // The event is logged before the channel is submitted.
            Analytics.getReporter().trackEvent("page_pay_result", "view_pay_result_share", new String[]{"msg"});
            WalletJsBridge.submitPaymentChannel(jsBridge, paymentChannel);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
