/*
 * Stores a page's back-button settings on the bridge: "goBackFinish" goes into isClosing,
 * "isInterruptFinish" into isReloading, and the callback into fallbackCallback.
 */
package unnamed;

import asia.bluepay.wallet.web.jsbridge.WVJBWebView;

import org.json.JSONObject;

/**
 * 设置返回按钮行为
 */
public class SetBackBehaviorHandler extends WalletJsBridge.BaseJsHandler {
    public final WalletJsBridge jsBridge;

    public SetBackBehaviorHandler(WalletJsBridge jsBridge) {
        jsBridge.super();
        this.jsBridge = jsBridge;
    }

    @Override
    public void handle(Object data, WVJBWebView.ResponseCallback callback) {

        if (data instanceof JSONObject) {
            JSONObject jsonObject = (JSONObject) data;
            // Missing flags reset to false. A payload that is not a JSONObject leaves the earlier
            // values in place.
            jsBridge.isClosing = jsonObject.optBoolean("goBackFinish", false);
            jsBridge.isReloading = jsonObject.optBoolean("isInterruptFinish", false);
            jsBridge.fallbackCallback = callback;
        }
    }
}
