/*
 * Steps the web view forward one history entry when possible, and otherwise does nothing. The
 * payload is ignored and no reply is sent.
 */
package unnamed;

import asia.bluepay.wallet.web.jsbridge.WVJBWebView;

/**
 * 网页前进
 *
 */
public class GoForwardHandler extends WalletJsBridge.BaseJsHandler {
    public final WalletJsBridge jsBridge;

    public GoForwardHandler(WalletJsBridge jsBridge) {
        jsBridge.super();
        this.jsBridge = jsBridge;
    }

    @Override
    public void handle(Object data, WVJBWebView.ResponseCallback callback) {
        if (jsBridge.webView != null && jsBridge.webView.canGoForward()) {
            jsBridge.webView.goForward();
        }
    }
}
