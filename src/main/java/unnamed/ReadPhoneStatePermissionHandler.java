/*
 * Requests the phone-state permission through the host BaseWalletActivity and subscribes a
 * PhoneStatePermissionObserver that holds this handler and the page's callback. Any host that is
 * missing, finishing or of another type drops the call without answering.
 */
package unnamed;

import android.app.Activity;

import asia.bluepay.wallet.baseactivity.BaseWalletActivity;
import asia.bluepay.wallet.web.jsbridge.WVJBWebView;

public class ReadPhoneStatePermissionHandler extends WalletJsBridge.BaseJsHandler {
  final WalletJsBridge bridge;

  public ReadPhoneStatePermissionHandler(WalletJsBridge bridge) {
    bridge.super();
    this.bridge = bridge;
  }

  @Override
  public void handle(Object data, final WVJBWebView.ResponseCallback callback) {
    Activity activity = bridge.getActivity();
    if (!(activity instanceof BaseWalletActivity)) {
      return;
    }

    ((BaseWalletActivity) bridge.getActivity())
        .reqEachPermissions("android.permission.READ_PHONE_STATE")
        .subscribe(new PhoneStatePermissionObserver(this, callback));
  }
}
