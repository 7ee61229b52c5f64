/*
 * Steps the web view back one history entry when it can. With no web view or no history, it
 * finishes the activity instead.
 */
package unnamed;

import asia.bluepay.wallet.web.jsbridge.WVJBWebView;

/**
 * 网页返回
 *
 */
public class GoBackHandler extends WalletJsBridge.BaseJsHandler {
    public final WalletJsBridge jsBridge;

    public GoBackHandler(WalletJsBridge jsBridge) {
        jsBridge.super();
        this.jsBridge = jsBridge;
    }

    @Override
    public void handle(Object data, WVJBWebView.ResponseCallback callback) {
        if (jsBridge.webView != null && jsBridge.webView.canGoBack()) {
            jsBridge.webView.goBack();
        } else {
            WalletJsBridge.finishActivity(jsBridge);
        }
    }
}
