/*
 * Passes a page's request on to the wallet gateway. "keys" and "values" arrive as '&'-separated
 * strings and are paired into an ordered parameter map, and the path in "url" is appended to the
 * host from HostBakManager. Unless the full URL is blocked, the call goes through
 * WalletApi3.getByUrl, and JsBridgeCallback handles the response for the page.
 */
package unnamed;

import asia.bluepay.netlib.hostback.HostBakManager;
import asia.bluepay.wallet.web.jsbridge.WVJBWebView;

import java.util.LinkedHashMap;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 网络请求代理
 *
 */
public class RequestProxyHandler extends WalletJsBridge.BaseJsHandler {
    public final WalletJsBridge jsBridge;

    public RequestProxyHandler(WalletJsBridge jsBridge) {
        jsBridge.super();
        this.jsBridge = jsBridge;
    }

    @Override
    public void handle(Object data, WVJBWebView.ResponseCallback callback) {
        try {
            JSONObject paramsJson;
            if (data instanceof JSONObject) {
                paramsJson = (JSONObject) data;
            } else {
                paramsJson = new JSONObject((String) data);
            }
            // All four keys must be present, although "api" is only read and its value dropped.
            // Otherwise a toast and a log line are the only result.
            if (paramsJson.has("keys") && paramsJson.has("values") && paramsJson.has("url")
                    && paramsJson.has("api")) {
                String keys = paramsJson.optString("keys");
                String values = paramsJson.optString("values");
                String url = paramsJson.optString("url");
                paramsJson.optString("api");
                // String.split drops trailing empty strings, so "a&b&" gives two keys.
                String[] keyArray = keys.split("&");
                String[] valueArray = values.split("&");
                String gateWayWalletHost = HostBakManager.getInstance().getGateWayWalletHost();
                String fullUrl;
                // 拼接网关地址，避免出现重复的 "/"
                if (gateWayWalletHost.endsWith("/")) {
                    // A host ending in "/" loses that slash: host "gw/" with url "/pay" gives
                    // "gw/pay" rather than "gw//pay". A url without a leading slash is joined as
                    // it is.
                    fullUrl = gateWayWalletHost.substring(0, gateWayWalletHost.length() - 1) + url;
                } else {
                    fullUrl = gateWayWalletHost + url;
                }
                if (DomainWhitelistManager.getInstance().isJsBridgeBlocked(fullUrl)) {
                    callback.onResult(String.format("{\"status\":\"%s\", \"walletStatusMsg\":\"%s\"}", "BC500",
                            "this method is forbidden"));
                } else {
                    LinkedHashMap<String, String> map = new LinkedHashMap<>();
                    // Keys or values beyond the shorter list are dropped: keys "a&b&c" with values
                    // "1&2" give {a=1, b=2}.
                    int count = Math.min(keyArray.length, valueArray.length);
                    for (int i = 0; i < count; i++) {
                        map.put(keyArray[i], valueArray[i]);
                    }
                    ServiceClientFactory.getGatewayService(WalletApi3.class)
                            .getByUrl(fullUrl, map)
                            .subscribeOn(Schedulers.computation())
                            .observeOn(MainThreadScheduler.get())
                            .compose(jsBridge.bindToDestroyEvent())
                            .subscribe(new JsBridgeCallback(jsBridge, jsBridge.loadingDialog, callback));
                }
            } else {
                ToastUtils.showToast(StringResourceIds.BC524);
                BlueLog.info("JsBridge", "http param error", new Object[0]);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
