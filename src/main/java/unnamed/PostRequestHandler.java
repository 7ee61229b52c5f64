/*
 * Lets a page run a gateway request. The payload names a "url" and a nested "paramsJson" object,
 * whose entries become string parameters for WalletApi3.getByUrl. Blocked URLs are refused at once
 * with a BC500 reply. The call runs on the computation scheduler and replies on the main thread: a
 * success wraps the response object, and a failure reports the error code and message.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.text.TextUtils;

import asia.bluepay.wallet.web.jsbridge.WVJBWebView;

import com.google.gson.JsonObject;

import java.util.HashMap;
import java.util.LinkedHashMap;

import org.json.JSONArray;
import org.json.JSONObject;

public class PostRequestHandler extends WalletJsBridge.BaseJsHandler {
    public final WalletJsBridge jsBridge;

    public PostRequestHandler(WalletJsBridge jsBridge) {
        jsBridge.super();
        this.jsBridge = jsBridge;
    }

    @SuppressLint("CheckResult")
    @Override
    public void handle(Object data, WVJBWebView.ResponseCallback callback) {
        if (data instanceof JSONObject) {
            JSONObject object = (JSONObject) data;
            JSONObject paramsJson = object.optJSONObject("paramsJson");
            // A missing paramsJson or an empty url ends the call quietly, with no reply to the
            // page.
            if (paramsJson == null) {
                return;
            }
            final String url = object.optString("url");
            if (TextUtils.isEmpty(url)) {
                return;
            }

            if (DomainWhitelistManager.getInstance().isJsBridgeBlocked(url)) {
                String callbackMsg = String.format("{\"status\":\"%s\", \"walletStatusMsg\":\"%s\"}",
                        "BC500", "this method is forbidden");
                callback.onResult(callbackMsg);
                return;
            }

            // 转换成MAP
            HashMap<String, String> map = new LinkedHashMap<>();
            // Keys are copied in the order names() returns them. Values are flattened with
            // optString, so the number 5 becomes "5" and a nested object becomes its JSON text.
            JSONArray keys = paramsJson.names();
            if (keys != null) {
                for (int i = 0; i < keys.length(); i++) {
                    String key = keys.optString(i);
                    if (!TextUtils.isEmpty(key)) {
                        String value = paramsJson.optString(key);
                        map.put(key, value);
                    }
                }
            }

            ServiceClientFactory.getGatewayService(WalletApi3.class)
                    .getByUrl(url, map)
                    .subscribeOn(Schedulers.computation())
                    .observeOn(MainThreadScheduler.get())
                    .compose(jsBridge.bindToDestroyEvent())
                    .subscribe(response -> {
                        JsonObject jsonObject = new JsonObject();
                        // The reply copies "status" and "httpCode" from the response, nests the
                        // whole response under "encrypt", and sets walletStatusMsg to
                        // "Successful!".
                        jsonObject.add("status", response.get("status"));
                        jsonObject.add("httpCode", response.get("httpCode"));
                        jsonObject.addProperty("checksum", "");
                        jsonObject.add("encrypt", response);
                        jsonObject.addProperty("status_msg", "");
                        jsonObject.addProperty("walletStatusMsg", "Successful!");
                        callback.onResult(jsonObject.toString());
                    }, new ErrorConsumer((errorCode, errorMessage) -> {
                        JsonObject jsonObject = new JsonObject();
                        // Null error codes or messages become empty strings, so the page receives
                        // both fields either way.
                        jsonObject.addProperty("status", AppHelper.nullToEmpty(errorCode));
                        jsonObject.addProperty("walletStatusMsg", AppHelper.nullToEmpty(errorMessage));
                        callback.onResult(jsonObject.toString());
                    }));
        }
    }

}
