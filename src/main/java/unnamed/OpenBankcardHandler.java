/*
 * Routes to the bank card main page when the bridge has an activity. In every case it then has the
 * bridge finish its activity, and it sends no answer to the page.
 */
package unnamed;

import asia.bluepay.wallet.web.jsbridge.WVJBWebView;

public class OpenBankcardHandler extends WalletJsBridge.BaseJsHandler {
    public final WalletJsBridge bridge;

    public OpenBankcardHandler(WalletJsBridge bridge) {
        bridge.super();
        this.bridge = bridge;
    }

    @Override
    public void handle(Object data, WVJBWebView.ResponseCallback responseCallback) {
        if (this.bridge.getActivity() != null) {
            PageRouter.route(this.bridge.getActivity(), "/bankcard/main");
        }
        WalletJsBridge.finishActivity(this.bridge);
    }
}
