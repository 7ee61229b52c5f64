/*
 * Takes a page path from the web page, sent either as a JSONObject or as a JSON string, and routes
 * there, storing the response callback on the bridge for a later answer. Paths containing
 * find.VMDetailActivity instead request location permissions, handing the result to
 * LocationPermissionCallback.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import asia.bluepay.wallet.baseactivity.BaseWalletActivity;
import asia.bluepay.wallet.web.jsbridge.WVJBWebView;

import org.json.JSONException;
import org.json.JSONObject;

public class OpenUrlHandler2 extends WalletJsBridge.BaseJsHandler {
    public final WalletJsBridge bridge;

    public OpenUrlHandler2(WalletJsBridge bridge) {
        bridge.super();
        this.bridge = bridge;
    }

    @Override
    public void handle(Object data, WVJBWebView.ResponseCallback responseCallback) {
        JSONObject json;
        // The callback is stored before parsing, so it is in place even when the message is
        // malformed. A later call replaces it.
        this.bridge.resultCallback = responseCallback;
        String url = null;
        try {
            if (data instanceof JSONObject) {
                json = (JSONObject) data;
            } else {
                json = new JSONObject((String) data);
            }
            url = json.getString("url");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        if (url != null && url.contains("find.VMDetailActivity")) {
            Activity activity = this.bridge.getActivity();
            if (activity instanceof BaseWalletActivity) {
                ((BaseWalletActivity) activity).reqEachPermissions("android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION").subscribe(new LocationPermissionCallback(this.bridge));
                return;
            }
            // Activities that are not a BaseWalletActivity get neither the permission request nor
            // routing for this path.
            return;
        }
        Context context = this.bridge.getActivity();
        if (context == null) {
            context = AppContextHolder.getAppContext();
        }
        // A null url left by a parse failure is still passed to the router.
        PageRouter.route(context, url);
    }
}
