/*
 * Recolors the action bar and status bar from the "bgColor" value of a JSONObject payload, which
 * is accepted with or without a leading "#". The bar is switched to style 0 and its bottom line is
 * hidden before parsing, so those changes stay even when the color cannot be parsed. Non-JSON
 * payloads or a host without an action bar change nothing, and the callback is never answered.
 */
package unnamed;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;

import asia.bluepay.wallet.baseactivity.BaseWalletActivity;
import asia.bluepay.wallet.common.widget.ActionBarView;
import asia.bluepay.wallet.web.jsbridge.WVJBWebView;

import org.json.JSONObject;

public class SetNavigationColorHandler extends WalletJsBridge.BaseJsHandler {
  private final WalletJsBridge bridge;

  public SetNavigationColorHandler(WalletJsBridge bridge) {
    bridge.super();
    this.bridge = bridge;
  }

  @Override
  public void handle(Object data, WVJBWebView.ResponseCallback callback) {
    AppLog.debug("JsBridge", "setNavigationColor", "");
    ActionBarView actionBarView = ((BaseWalletActivity) bridge.getActivity())
        .getActionBarView();
    Activity activity;
    if (actionBarView != null && data instanceof JSONObject) {
      JSONObject jsonParam = (JSONObject) data;
      String bgColor = jsonParam.optString("bgColor");
      actionBarView.setStyle(0);
      actionBarView.setBottomLineVisibility(View.GONE);
      if (null != bgColor) {
        int color;
        try {
        if (bgColor.startsWith("#")) {
          // For example, "#FF0000" is parsed as given, while the "FF0000" branch below prepends
          // "#" and yields the same opaque red.
          color = Color.parseColor(bgColor);
          actionBarView.setActionbarColor(color);
          activity = bridge.getActivity();
          ((BaseWalletActivity) activity).setStatusBarColor(color);
        } else {
          color = Color.parseColor("#" + bgColor);
          actionBarView.setActionbarColor(color);
          activity = bridge.getActivity();
          ((BaseWalletActivity) activity).setStatusBarColor(color);
        }
        } catch (IllegalArgumentException e) {
          // Color.parseColor throws IllegalArgumentException for text it cannot read, including an
          // empty bgColor that becomes just "#". Only a debug line is written and neither bar
          // color changes.
          AppLog.debug("JsBridge", "setNavigationColor", "invalid bgColor");
        }
      }
    }
  }
}
