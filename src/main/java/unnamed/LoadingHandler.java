/*
 * Shows or hides the hosting BaseWalletActivity's loading indicator when a page asks.
 */
package unnamed;

import asia.bluepay.wallet.baseactivity.BaseWalletActivity;
import asia.bluepay.wallet.web.jsbridge.WVJBWebView;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * loading
 *
 */
public class LoadingHandler extends WalletJsBridge.BaseJsHandler {
    public final WalletJsBridge jsBridge;

    public LoadingHandler(WalletJsBridge jsBridge) {
        jsBridge.super();
        this.jsBridge = jsBridge;
    }

    @Override
    public void handle(Object data, WVJBWebView.ResponseCallback callback) {
        BaseWalletActivity baseActivity = (BaseWalletActivity) jsBridge.getActivity();
        if (baseActivity == null) {
            return;
        }
        if (data instanceof JSONObject) {
            JSONObject jsonObject = (JSONObject) data;
            try {
                // An "isShow" value equal to "show" shows the indicator, and any other value hides
                // it. A missing key makes getString throw, which leaves the indicator as it is.
                if (jsonObject.getString("isShow").equals("show")) {
                    baseActivity.showLoading(false);
                } else {
                    baseActivity.hideLoading();
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else {
            // Payloads that are not a JSONObject, including JSON text, always hide the indicator.
            baseActivity.hideLoading();
        }
    }
}
