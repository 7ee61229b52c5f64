/*
 * Stores the page's callback in bridge.scanCallback, replacing any earlier one, and then starts
 * the scanner from the live activity with request code 101. Without a live activity neither step
 * happens.
 */
package unnamed;

import android.app.Activity;

import asia.bluepay.wallet.web.jsbridge.WVJBWebView;

public class ScanCodeHandler extends WalletJsBridge.BaseJsHandler {
  private final WalletJsBridge bridge;

  public ScanCodeHandler(WalletJsBridge bridge) {
    bridge.super();
    this.bridge = bridge;
  }

  @Override
  public void handle(Object data, WVJBWebView.ResponseCallback callback) {
    Activity activity = bridge.getActivity();
    if (activity != null) {
      bridge.scanCallback = callback;
      Analytics.getScanner().startScan(activity, 101);
    }
  }
}
