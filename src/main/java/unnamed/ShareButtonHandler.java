/*
 * Sets up the action bar's right-hand share icon from a page's request. "btnImageType" picks a
 * black or white-tinted icon, or hides the action bar. Tapping the icon calls the page's JS
 * handler named by "callBackFuncName".
 */
package unnamed;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import asia.bluepay.wallet.web.jsbridge.WVJBWebView;
import asia.bluepay.wallet.web.ui.WebFragment;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 显示分享按钮
 */
public class ShareButtonHandler extends WalletJsBridge.BaseJsHandler {
    public final WalletJsBridge jsBridge;

    public ShareButtonHandler(WalletJsBridge jsBridge) {
        jsBridge.super();
        this.jsBridge = jsBridge;
    }

    @Override
    public void handle(Object data, WVJBWebView.ResponseCallback callback) {

        Activity activity = jsBridge.getActivity();
        if (activity == null) {
            return;
        }
        if (data == null) {
            return;
        }
        JSONObject object;
        try {
            // Parsing data.toString() accepts both a JSONObject and JSON text. A parse failure
            // returns quietly.
            object = new JSONObject(data.toString());
        } catch (JSONException e) {
            return;
        }
        ImageView imageView = new ImageView(activity);
        //btnImageType==0黑色图片 ===1白色图片 ===-1不显示toolbar
        //callBackFuncName点击触发的回调方法名称
        String btnImageType = object.optString("btnImageType");
        String callBackFuncName = object.optString("callBackFuncName");
        // "-1" hides the action bar only when a host exists. Without a host it falls through and
        // is reset to "0" below, and the final host check again adds nothing.
        if ("-1".equals(btnImageType)) {
            if (jsBridge.callbackHost != null) {
                ((WebFragment.WebFragmentCallbacks) jsBridge.callbackHost).fragment.actionBar
                        .setVisibility(View.GONE);
                return;
            }
        }

        // __btnImageType 不对的时候统一设置为黑色图片
        if (!"0".equals(btnImageType) && !"1".equals(btnImageType)) {
            // Any value other than "0" or "1", including an empty or missing one, is treated as
            // "0".
            btnImageType = "0";
        }

        imageView.setImageResource(ResourceIds.web_icon_invitation_share);
        if ("1".equals(btnImageType)) {
            imageView.setColorFilter(Color.WHITE);
        }
        // A 24 by 24 dp square, converted to pixels for the activity's density.
        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(DensityUtils.dpToPx(activity, 24.0F),
                DensityUtils.dpToPx(activity, 24.0F));

        if (jsBridge.callbackHost != null) {
            ((WebFragment.WebFragmentCallbacks) jsBridge.callbackHost).fragment.actionBar.setRightView(imageView, layoutParams, v -> {
                // optString gives "" for a missing key, so this check passes, and a tap then calls
                // a handler with an empty name.
                if (callBackFuncName != null) {
                    jsBridge.webView.callHandler(callBackFuncName);
                }
            });
        }
    }
}
