/*
 * Routes to the page path named by the "activity" key of a JSON message from the web page, then
 * finishes the bridge's activity. Data that is not a JSONObject, or a missing key, does nothing.
 * Without an activity, the application context is used for routing.
 */
package unnamed;

import android.content.Context;

import asia.bluepay.wallet.web.jsbridge.WVJBWebView;

import org.json.JSONObject;

public class OpenActivityHandler extends WalletJsBridge.BaseJsHandler {
    public final WalletJsBridge bridge;

    public OpenActivityHandler(WalletJsBridge bridge) {
        bridge.super();
        this.bridge = bridge;
    }

    @Override
    public void handle(Object data, WVJBWebView.ResponseCallback responseCallback) {
        if (data instanceof JSONObject) {
            String router = ((JSONObject) data).optString("activity", null);
            if (router == null) {
                return;
            }
            Context context = this.bridge.getActivity();
            if (context == null) {
                context = AppContextHolder.getAppContext();
            }
            PageRouter.route(context, router);
            WalletJsBridge.finishActivity(this.bridge);
        }
    }
}
