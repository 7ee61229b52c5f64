/*
 * Routes the live activity to a fixed account route, then finishes that activity only if the
 * bridge has finishOnClose set. With no live activity, nothing happens and the callback is never
 * answered.
 */
package unnamed;

import android.app.Activity;

import asia.bluepay.wallet.web.jsbridge.WVJBWebView;

public class OpenDanaAccountHandler extends WalletJsBridge.BaseJsHandler {
  private final WalletJsBridge bridge;

  public OpenDanaAccountHandler(WalletJsBridge bridge) {
    bridge.super();
    this.bridge = bridge;
  }

  @Override
  public void handle(Object data, WVJBWebView.ResponseCallback callback) {
    Activity activity = bridge.getActivity();
    if (activity == null) {
      return;
    }

    PageRouter.route(activity, "/dana/account");
    WalletJsBridge.finishActivity(bridge);
  }

}
