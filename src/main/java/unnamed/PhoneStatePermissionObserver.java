/*
 * Answers a web page's phone state permission request. For the READ_PHONE_STATE result it sends
 * back a JSON string with status BC200 when granted or BC524 when refused, together with the
 * matching text from the bridge's string resources.
 */
package unnamed;

import android.Manifest;

import asia.bluepay.wallet.web.jsbridge.WVJBWebView;

public class PhoneStatePermissionObserver implements Observer2<Object> {
  private final ReadPhoneStatePermissionHandler handler;
  private final WVJBWebView.ResponseCallback callback;

  public PhoneStatePermissionObserver(ReadPhoneStatePermissionHandler handler,
                                  WVJBWebView.ResponseCallback callback) {
    this.handler = handler;
    this.callback = callback;
  }

  @Override
  public void onSubscribe(io.reactivex.disposables.Disposable d) {

  }

  @Override
  public void onNext(Object value) {
    // Items are cast to PermissionResult, and results for other permissions send nothing.
    PermissionResult result = (PermissionResult) value;
    if (result.name.equals(Manifest.permission.READ_PHONE_STATE)) {
      String status;
      if (result.granted) {
        status = String.format("{\"status\":\"%s\", \"walletStatusMsg\":\"%s\"}",
            "BC200", WalletJsBridge.getStringRes(handler.bridge,
                StringResourceIds.BC200));
      } else {
        status = String.format("{\"status\":\"%s\", \"walletStatusMsg\":\"%s\"}",
            "BC524",
            WalletJsBridge.getStringRes(handler.bridge, StringResourceIds.BC524));
      }
      // The page gets one reply per READ_PHONE_STATE result; an error or completion sends none.
      callback.respond(status);
    }
  }

  @Override
  public void onError(Throwable e) {

  }

  @Override
  public void onComplete() {

  }
}
