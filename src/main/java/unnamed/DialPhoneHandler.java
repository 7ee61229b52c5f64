/*
 * Reads phoneNumber from the JS parameter, which may arrive as a JSONObject or a JSON string, and
 * opens the system dialer with it through an ACTION_DIAL intent. The response callback is never
 * invoked.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import asia.bluepay.wallet.web.jsbridge.WVJBWebView;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 拨打电话操作
 */
public class DialPhoneHandler extends WalletJsBridge.BaseJsHandler {

    final WalletJsBridge bridge;

    public DialPhoneHandler(WalletJsBridge wvjbWebView) {
        wvjbWebView.super();
        bridge = wvjbWebView;
    }

    @Override
    public void handle(Object param, WVJBWebView.ResponseCallback callBack) {
        String phoneNumber = null;
        try {
            if(param instanceof JSONObject) {
                phoneNumber = ((JSONObject) param).optString("phoneNumber");
            } else {
                // Any param that is not a JSONObject is cast to String; a malformed string throws
                // JSONException, caught below, which leaves phoneNumber null so nothing is dialed.
                JSONObject jsonObject = new JSONObject((String) param);
                phoneNumber = jsonObject.optString("phoneNumber");
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        Activity activity = bridge.getActivity();
        // optString returns an empty string for a missing key, so absent keys and parse failures
        // both end here without starting an activity.
        if (!TextUtils.isEmpty(phoneNumber) && activity != null) {
            Intent intent = new Intent(Intent.ACTION_DIAL);
            // For example "0812345" becomes tel:0812345; ACTION_DIAL only fills in the dialer and
            // does not place the call.
            Uri data = Uri.parse("tel:" + phoneNumber);
            intent.setData(data);
            activity.startActivity(intent);
        }
    }
}
