/*
 * Opens the pay result screen with status "0" and the payload's shoppingId, then finishes the
 * activity if finishOnClose is set. Non-JSON payloads or a gone activity do nothing. A missing
 * shoppingId becomes an empty string, and the callback is never answered.
 */
package unnamed;

import java.util.HashMap;

import asia.bluepay.wallet.web.jsbridge.WVJBWebView;

import org.json.JSONObject;

public class PayResultHandler extends WalletJsBridge.BaseJsHandler {
  private final WalletJsBridge bridge;

  public PayResultHandler(WalletJsBridge bridge) {
    bridge.super();
    this.bridge = bridge;
  }

  @Override
  public void handle(Object data, WVJBWebView.ResponseCallback callback) {
    if (data instanceof JSONObject) {
      String shoppingId = ((JSONObject) data).optString("shoppingId");
      HashMap params = StringUtils
          .buildMap("pay_result_status", "0", "pay_result_shopping_id", shoppingId);
      if (bridge.getActivity() != null) {
        StringUtils.openRoute("/payresult/PayResultActivity", "ui", params);
        WalletJsBridge.finishActivity(bridge);
      }
    }
  }
}
