/*
 * Answers a web page call by building a confirm dialog saying that location permission failed,
 * with a settings button and a close button. Without an activity nothing is done, and the response
 * callback is never called.
 */
package unnamed;

import android.app.Activity;

import asia.bluepay.wallet.web.jsbridge.WVJBWebView;

public class LocationPermissionDeniedHandler extends WalletJsBridge.BaseJsHandler {
    public final WalletJsBridge bridge;

    public LocationPermissionDeniedHandler(WalletJsBridge bridge) {
        bridge.super();
        this.bridge = bridge;
    }

    @Override
    public void handle(Object data, WVJBWebView.ResponseCallback responseCallback) {
        Activity activity = this.bridge.getActivity();
        if (activity == null) {
            return;
        }
        ConfirmDialog.Builder builder = new ConfirmDialog.Builder(activity);
        builder.setTitle(ResourceStrings.common_permission_location_failed_title);
        builder.setMessage(ResourceStrings.common_permission_location_failed_content);
        // The settings button gets a FinishOnClickListener2 bound to the activity. The close
        // button has no listener.
        builder.setPositiveButton(ResourceStrings.common_permission_failed_btn_settings, new FinishOnClickListener2(activity));
        builder.setNegativeButton(ResourceStrings.common_permission_failed_btn_closed, null);
        builder.create();
    }
}
