/*
 * Handles a JS pay request when the user's login is still valid. It reads tradeNo from a
 * JSONObject or a JSON string and asks the web business service to pay that trade, passing a
 * PayResultListener that relays results to the page. A missing tradeNo shows a toast and logs
 * instead of calling the service.
 */
package unnamed;

import android.text.TextUtils;

import asia.bluepay.wallet.web.jsbridge.WVJBWebView;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 1、拉取cashier激活支付方式。
 */
public class PayHandler extends WalletJsBridge.BaseJsHandler {

    final WalletJsBridge bridge;

    public PayHandler(WalletJsBridge wvjbWebView) {
        wvjbWebView.super();
        bridge = wvjbWebView;
    }

    @Override
    public void handle(Object param, WVJBWebView.ResponseCallback responseCallback) {
        // With an invalid login the request is dropped and responseCallback is never called.
        if (UserConfig.getInstance().isLoginInvalid()) {
            return;
        }
        String tradeNo = null;
        try {
            if(param instanceof JSONObject) {
                // has() guards getString, which throws for an absent key; a parse failure in the
                // string branch leaves tradeNo null and ends in the else below.
                if (((JSONObject) param).has("tradeNo")) {
                    tradeNo = ((JSONObject) param).getString("tradeNo");
                }
            } else {
                JSONObject jsonObject = new JSONObject((String) param);
                if (jsonObject.has("tradeNo")) {
                    tradeNo = jsonObject.getString("tradeNo");
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        if (!TextUtils.isEmpty(tradeNo)) {
            // The listener keeps this handler so it can reach the bridge and its current activity
            // when results arrive.
            Analytics.webBusiness().payTrade(bridge.getActivity(),
                tradeNo, new PayResultListener(this, responseCallback));
        } else {
            ToastUtils.show(StringResourceIds.BC524);
            BlueLog.info("JsBridge", "pay tradeNo is empty");
        }

    }


}
