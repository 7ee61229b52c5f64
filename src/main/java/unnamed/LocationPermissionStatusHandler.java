/*
 * Reports the app's location permission state to the web page as JSON, for example
 * {"locationPermissionStatus":"1"} when access is held. Nothing is sent when there is no activity.
 */
package unnamed;

import android.app.Activity;

import androidx.core.app.ActivityCompat;

import asia.bluepay.wallet.web.jsbridge.WVJBWebView;

public class LocationPermissionStatusHandler extends WalletJsBridge.BaseJsHandler {
    public final WalletJsBridge bridge;

    public LocationPermissionStatusHandler(WalletJsBridge bridge) {
        bridge.super();
        this.bridge = bridge;
    }

    @Override
    public void handle(Object data, WVJBWebView.ResponseCallback responseCallback) {
        Activity activity = this.bridge.getActivity();
        if (activity == null) {
            return;
        }
        // 1: granted, 2: denied but a rationale should be shown, 0: otherwise
        int status = 0;
        if (AppHelper.hasLocationAccess(activity)) {
            status = 1;
        } else if (ActivityCompat.shouldShowRequestPermissionRationale(activity, "android.permission.ACCESS_COARSE_LOCATION") || ActivityCompat.shouldShowRequestPermissionRationale(activity, "android.permission.ACCESS_FINE_LOCATION")) {
            status = 2;
        }
        // The status is sent as a quoted string, not as a JSON number.
        String reason = String.format("{\"locationPermissionStatus\":\"%s\"}", String.valueOf(status));
        responseCallback.respond(reason);
    }
}
