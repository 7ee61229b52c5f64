/*
 * Updates the web fragment's title bar from a JSONObject param. titleColor, given with or without
 * a leading '#', recolors the title, and titleText is stored on the fragment and shown on its
 * action bar. The two keys are handled independently, so either may be sent alone, and the
 * callback is not answered.
 */
package unnamed;

import android.graphics.Color;
import android.text.TextUtils;

import asia.bluepay.wallet.common.widget.ActionBarView;
import asia.bluepay.wallet.web.jsbridge.WVJBWebView;
import asia.bluepay.wallet.web.ui.WebFragment;
import asia.bluepay.wallet.web.ui.WebFragment.WebFragmentCallbacks;

import org.json.JSONObject;

public class SetTitleHandler extends WalletJsBridge.BaseJsHandler {
    final WalletJsBridge bridge;

    public SetTitleHandler(WalletJsBridge bridge) {
        bridge.super();
        this.bridge = bridge;
    }

    @Override
    public void handle(Object param, WVJBWebView.ResponseCallback callBack) {
        if (param instanceof JSONObject) {
            JSONObject jsonObject = (JSONObject) param;
            if (jsonObject.has("titleColor")) {
                String color = jsonObject.optString("titleColor");
                // An empty titleColor is ignored. A malformed color throws in parseColor and is
                // printed, and it does not stop the titleText step below.
                if (!TextUtils.isEmpty(color)) {
                    try {
                        int titleColor = 0;
                        // For example "ff8800" becomes "#ff8800" before parsing, and "#ff8800" is
                        // used as is.
                        if (color.startsWith("#")) {
                            titleColor = Color.parseColor(color);
                        } else {
                            titleColor = Color.parseColor("#" + color);
                        }
                        if (bridge.callbackHost != null) {
                            ((WebFragmentCallbacks) bridge.callbackHost).fragment.actionBar.setTitleColor(titleColor);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
            if (jsonObject.has("titleText")) {
                // A present key with an empty value still overwrites the title with an empty
                // string.
                String titleText = jsonObject.optString("titleText");
                if (bridge.callbackHost != null) {
                    WebFragment fragment = ((WebFragmentCallbacks) bridge.callbackHost).fragment;
                    // fragment.title is updated even when actionBar is null; only the view update
                    // is skipped then.
                    fragment.title = titleText;
                    ActionBarView actionBarView = fragment.actionBar;
                    if (actionBarView != null) {
                        actionBarView.setTitle(titleText);
                    }
                }
            }
        }
    }
}
