/*
 * Resets the Analytics instance when a page asks, but only when the login is valid and an activity
 * is attached. The payload is ignored and no reply is sent.
 */
package unnamed;

import asia.bluepay.wallet.web.jsbridge.WVJBWebView;

/**
 * JS查询账户
 *
 */
public class ShowAccountHandler extends WalletJsBridge.BaseJsHandler {
    public final WalletJsBridge jsBridge;

    public ShowAccountHandler(WalletJsBridge jsBridge) {
        jsBridge.super();
        this.jsBridge = jsBridge;
    }

    @Override
    public void handle(Object data, WVJBWebView.ResponseCallback callback) {
        //登录失效时不处理
        if (UserConfig.getInstance().isLoginInvalid()) {
            return;
        }
        if (jsBridge.getActivity() == null) {
            return;
        }
        Analytics.getInstance().reset();
    }
}
