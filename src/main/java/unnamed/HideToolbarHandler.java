/*
 * Hides the page's toolbar by passing View.GONE to the callback host's onStyleChanged. Without a
 * host the request is ignored, and the page never gets a reply.
 */
package unnamed;

import android.view.View;

import asia.bluepay.wallet.web.jsbridge.WVJBWebView;
import asia.bluepay.wallet.web.ui.WebFragment;

/**
 * 隐藏toolbar
 *
 */
public class HideToolbarHandler extends WalletJsBridge.BaseJsHandler {
    public final WalletJsBridge jsBridge;

    public HideToolbarHandler(WalletJsBridge jsBridge) {
        jsBridge.super();
        this.jsBridge = jsBridge;
    }

    @Override
    public void handle(Object data, WVJBWebView.ResponseCallback callback) {
        if (jsBridge.callbackHost != null) {
            jsBridge.callbackHost.onStyleChanged(View.GONE);
        }
    }
}
