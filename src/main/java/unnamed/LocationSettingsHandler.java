/*
 * Opens the app settings screen through AppHelper when the web page asks. With no current activity
 * it does nothing, and it never answers the page.
 */
package unnamed;

import android.app.Activity;

import asia.bluepay.wallet.web.jsbridge.WVJBWebView;

public class LocationSettingsHandler extends WalletJsBridge.BaseJsHandler {
    public final WalletJsBridge bridge;

    public LocationSettingsHandler(WalletJsBridge bridge) {
        bridge.super();
        this.bridge = bridge;
    }

    @Override
    public void handle(Object data, WVJBWebView.ResponseCallback responseCallback) {
        Activity activity = this.bridge.getActivity();
        if (activity == null) {
            return;
        }
        AppHelper.openAppSettings(activity);
    }
}
