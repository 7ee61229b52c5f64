/*
 * Receives the outcome of the username request made by UsernameHandler. An error answers the page
 * with the first error argument as the username. Success sends the permission status through the
 * bridge. onResult ignores its key and value.
 */
package unnamed;

import asia.bluepay.wallet.service.web.IAppWebBusiness;
import asia.bluepay.wallet.web.jsbridge.WVJBWebView;

public class UsernameCallback implements IAppWebBusiness.Callback {
    public final UsernameHandler handler;
    public final WVJBWebView.ResponseCallback responseCallback;

    public UsernameCallback(UsernameHandler handler, WVJBWebView.ResponseCallback responseCallback) {
        this.handler = handler;
        this.responseCallback = responseCallback;
    }

    @Override
    public void onError(String... pointId) {
        this.responseCallback.respond(String.format("{\"username\":\"%s\"}", pointId[0]));
    }

    @Override
    public void onResult(String key, String value) {
    }

    @Override
    public void onSuccess() {
        WalletJsBridge.sendPermissionStatus(this.handler.bridge, this.responseCallback);
    }
}
