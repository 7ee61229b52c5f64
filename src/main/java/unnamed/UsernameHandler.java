/*
 * Answers the web page with the session's blue id as {"username":"..."} when the id is non-empty.
 * Otherwise it asks the web business service for the username and lets UsernameCallback answer.
 */
package unnamed;

import android.text.TextUtils;

import asia.bluepay.wallet.web.jsbridge.WVJBWebView;

public class UsernameHandler extends WalletJsBridge.BaseJsHandler {
    public final WalletJsBridge bridge;

    public UsernameHandler(WalletJsBridge bridge) {
        bridge.super();
        this.bridge = bridge;
    }

    @Override
    public void handle(Object data, WVJBWebView.ResponseCallback responseCallback) {
        String username = UserSession.getInstance().getUserBlueId();
        if (!TextUtils.isEmpty(username)) {
            String reson = String.format("{\"username\":\"%s\"}", username);
            responseCallback.respond(reson);
            return;
        }
        Analytics.webBusiness().requestUsername(this.bridge.getActivity(), new UsernameCallback(this, responseCallback));
    }
}
