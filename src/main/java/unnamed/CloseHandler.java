/*
 * Finishes the activity hosting the web page when the page asks to close. The payload is ignored
 * and no reply is sent.
 */
package unnamed;

import asia.bluepay.wallet.web.jsbridge.WVJBWebView;

public class CloseHandler extends WalletJsBridge.BaseJsHandler {
    public final WalletJsBridge jsBridge;

    public CloseHandler(WalletJsBridge jsBridge) {
        jsBridge.super();
        this.jsBridge = jsBridge;
    }

    @Override
    public void handle(Object data, WVJBWebView.ResponseCallback callback) {
        WalletJsBridge.finishActivity(jsBridge);
    }
}
