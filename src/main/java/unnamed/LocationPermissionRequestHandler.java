/*
 * Asks the system for fine and coarse location permission when the web page requests it, using the
 * current activity and request code 0. The page receives no response from this handler.
 */
package unnamed;

import android.app.Activity;

import androidx.core.app.ActivityCompat;

import asia.bluepay.wallet.web.jsbridge.WVJBWebView;

public class LocationPermissionRequestHandler extends WalletJsBridge.BaseJsHandler {
    public final WalletJsBridge bridge;

    public LocationPermissionRequestHandler(WalletJsBridge bridge) {
        bridge.super();
        this.bridge = bridge;
    }

    @Override
    public void handle(Object data, WVJBWebView.ResponseCallback responseCallback) {
        Activity activity = this.bridge.getActivity();
        if (activity == null) {
            return;
        }
        // The outcome arrives in the activity's permission result callback, not here.
        ActivityCompat.requestPermissions(activity, new String[]{"android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION"}, 0);
    }
}
