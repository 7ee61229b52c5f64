/*
 * Opens the login screen for the hosting activity only when the stored login is invalid. The page
 * gets no reply in any case.
 */
package unnamed;

import asia.bluepay.wallet.web.jsbridge.WVJBWebView;

/**
 * JS登录
 *
 */
public class LoginHandler extends WalletJsBridge.BaseJsHandler {
    public final WalletJsBridge jsBridge;

    public LoginHandler(WalletJsBridge jsBridge) {
        jsBridge.super();
        this.jsBridge = jsBridge;
    }

    @Override
    public void handle(Object data, WVJBWebView.ResponseCallback callback) {
        if (UserConfig.getInstance().isLoginInvalid()) {
            Analytics.getInstance().openLogin(jsBridge.getActivity());
        }
    }
}
