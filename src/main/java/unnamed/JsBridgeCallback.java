/*
 * Turns the outcome of a request made for the web view's JavaScript bridge into a JSON string and
 * hands it back through the bridge's response callback. Each of the three outcomes (data, no data
 * and failure) calls respond once.
 */
package unnamed;

import android.app.Dialog;

import asia.bluepay.netlib.exception.BlueNoDataException;
import asia.bluepay.wallet.web.jsbridge.WVJBWebView;

import com.google.gson.JsonObject;

public class JsBridgeCallback extends DialogObserver {
    public final WVJBWebView.ResponseCallback callback;
    public final WalletJsBridge owner;

    public JsBridgeCallback(WalletJsBridge owner, Dialog dialog, WVJBWebView.ResponseCallback callback) {
        super(dialog);
        this.owner = owner;
        this.callback = callback;
    }

    @Override
    public void onData(Object data) {
        // Assumes the response is a JsonObject. Its status and httpCode are copied to the top
        // level, and the whole object is nested under encrypt.
        JsonObject ljson = (JsonObject) data;
        JsonObject sendJobj = new JsonObject();
        sendJobj.add("status", ljson.get("status"));
        sendJobj.add("httpCode", ljson.get("httpCode"));
        sendJobj.addProperty("checksum", "");
        sendJobj.add("encrypt", ljson);
        sendJobj.addProperty("status_msg", "");
        sendJobj.addProperty("walletStatusMsg", "Successful!");
        callback.respond(sendJobj.toString());
    }

    @Override
    public void onNoData(BlueNoDataException e) {
        // No data is reported with the fixed BC524 code and the matching string resource looked up
        // through the owner.
        String msg = String.format("{\"status\":\"%s\", \"walletStatusMsg\":\"%s\"}", "BC524", WalletJsBridge.getStringRes(owner, StringResourceIds.BC524));
        callback.respond(msg);
    }

    @Override
    public void onFail(String code, String message) {
        JsonObject failJobj = new JsonObject();
        failJobj.addProperty("status", code);
        failJobj.addProperty("walletStatusMsg", message);
        String msg = failJobj.toString();
        callback.respond(msg);
    }
}
