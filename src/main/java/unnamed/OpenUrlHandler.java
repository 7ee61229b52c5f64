/*
 * Routes to the "url" field of a JSONObject payload, using the app context when the bridge's
 * activity is gone. A missing field reaches PageRouter as an empty string, other payload types are
 * ignored, and no response is sent.
 */
package unnamed;

import android.content.Context;

import asia.bluepay.wallet.web.jsbridge.WVJBWebView;

import org.json.JSONObject;

public class OpenUrlHandler extends WalletJsBridge.BaseJsHandler {
  private final WalletJsBridge bridge;

  public OpenUrlHandler(WalletJsBridge bridge) {
    bridge.super();
    this.bridge = bridge;
  }

  @Override
  public void handle(Object data, WVJBWebView.ResponseCallback callback) {
    if (data instanceof JSONObject) {
      String targetUrl = ((JSONObject) data).optString("url");
      Context context = bridge.getActivity();
      if (context == null) {
        context = AppContextHolder.getAppContext();
      }
      PageRouter.route(context, targetUrl);
    }
  }
}
