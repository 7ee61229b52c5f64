/*
 * Launches a view of the url field from the web page's message, which may be a JSONObject or a
 * JSON string. Malformed JSON or a missing url is printed, and an empty url then skips the launch.
 */
package unnamed;

import android.app.Activity;
import android.text.TextUtils;

import asia.bluepay.wallet.web.jsbridge.WVJBWebView;

import org.json.JSONException;
import org.json.JSONObject;

public class OpenExternalUrlHandler extends WalletJsBridge.BaseJsHandler {
    public final WalletJsBridge bridge;

    public OpenExternalUrlHandler(WalletJsBridge bridge) {
        bridge.super();
        this.bridge = bridge;
    }

    @Override
    public void handle(Object data, WVJBWebView.ResponseCallback responseCallback) {
        JSONObject json;
        String url = null;
        try {
            if (data instanceof JSONObject) {
                json = (JSONObject) data;
            } else {
                // Data that is neither a JSONObject nor a String throws ClassCastException, which
                // the JSONException catch does not handle.
                json = new JSONObject((String) data);
            }
            url = json.getString("url");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        Activity activity = this.bridge.getActivity();
        if (!TextUtils.isEmpty(url)) {
            AppHelper.launchViewUri(activity, url);
        }
    }
}
