/*
 * Answers a page's failed-notification alert with a confirm dialog. Settings opens the system
 * notification screen for the app, and close only dismisses. Nothing happens once the bridge's
 * activity is gone, the payload is ignored, and the page's callback is never answered.
 */
package unnamed;

import android.app.Activity;

import asia.bluepay.wallet.web.jsbridge.WVJBWebView;

public class NotificationSettingsFailedHandler extends WalletJsBridge.BaseJsHandler {
  private final WalletJsBridge bridge;

  public NotificationSettingsFailedHandler(WalletJsBridge bridge) {
    bridge.super();
    this.bridge = bridge;
  }

  @Override
  public void handle(Object data, WVJBWebView.ResponseCallback callback) {
    Activity activity = bridge.getActivity();
    if (activity == null) {
      return;
    }

    ConfirmDialog.Builder builder = new ConfirmDialog.Builder(activity);
    builder.setMessage(StringResourceIds.web_permission_notification_failed_content);
    builder.setPositiveButton(StringResourceIds.common_permission_failed_btn_settings,
        (dialog, which) -> WalletJsBridge.openNotificationSettings(bridge));
    builder.setNegativeButton(StringResourceIds.common_permission_failed_btn_closed, null);
    builder.create();
  }
}
