/*
 * Configures the right-hand button of the web fragment's action bar from page parameters. showType
 * "1" installs a text button with an optional color, "2" installs a 24dp square image button
 * loaded from a URL, and "3" hides the right layout. Clicking either button calls the page's JS
 * handler named by callBackFuncName through bridge.webView. The response callback is not used.
 */
package unnamed;

import android.app.Activity;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import asia.bluepay.wallet.web.jsbridge.WVJBWebView;
import asia.bluepay.wallet.web.ui.WebFragment.WebFragmentCallbacks;

import org.json.JSONException;
import org.json.JSONObject;

public class ShowActionButtonHandler extends WalletJsBridge.BaseJsHandler {
    final WalletJsBridge bridge;

    public ShowActionButtonHandler(WalletJsBridge walletJsBridge) {
        walletJsBridge.super();
        bridge = walletJsBridge;
    }

    @Override
    public void handle(Object param, WVJBWebView.ResponseCallback callBack) {
        Activity context = bridge.getActivity();
        if (context == null) {
            return;
        }
        // A null param returns without any change.
        if (param != null) {
            try {
                // Parsing param.toString() accepts both a JSONObject and a JSON string. Parse
                // errors are swallowed silently and leave the action bar unchanged.
                JSONObject jsonObject = new JSONObject(param.toString());
                // Any other showType, including a missing one, does nothing.
                String showType = jsonObject.optString("showType");
                if ("1".equals(showType)) {
                    final String content = jsonObject.optString("content");
                    String textColor = jsonObject.optString("textColor");
                    final String callBackFuncName = jsonObject.optString("callBackFuncName");
                    TextView tvRight = new TextView(context);
                    try {
                        // parseColor needs a '#'-prefixed hex value or a color name it knows, so
                        // anything else keeps the default text color.
                        tvRight.setTextColor(Color.parseColor(textColor));
                    } catch (IllegalArgumentException | StringIndexOutOfBoundsException e) {
                        // A missing or unparseable textColor keeps the default text color.
                    }
                    tvRight.setText(content);
                    tvRight.setGravity(Gravity.CENTER_VERTICAL | Gravity.CENTER_HORIZONTAL);
                    // setTextSize with a bare number uses scaled pixels (sp), so 17 follows the
                    // user's font scale.
                    tvRight.setTextSize(17);
                    // The width wraps the text and the height fills the parent.
                    ViewGroup.LayoutParams rightLp = new ViewGroup.LayoutParams(
                            ViewGroup.LayoutParams.WRAP_CONTENT,
                            ViewGroup.LayoutParams.MATCH_PARENT);
                    // Without a callbackHost the view is built but never attached.
                    if (bridge.callbackHost != null) {
                        View.OnClickListener clickListener = new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // optString returns "" rather than null for a missing key, so a
                                // button without callBackFuncName still calls callHandler with an
                                // empty name.
                                if (callBackFuncName != null) {
                                    bridge.webView.callHandler(callBackFuncName);
                                }
                            }
                        };
                        ((WebFragmentCallbacks) bridge.callbackHost).fragment.actionBar.setRightView(tvRight, rightLp, clickListener);
                    }
                } else if ("2".equals(showType)) {
                    // The image URL comes from the same content key that holds the label text in
                    // type 1.
                    final String imgUrl = jsonObject.optString("content");
                    String textColor = jsonObject.optString("textColor");
                    final String callBackFuncName = jsonObject.optString("callBackFuncName");
                    ImageView imgRight = new ImageView(context);
                    AppHelper.loadImageWithTransforms(context, imgRight, imgUrl, null, null);
                    // Both sides use the same dp2px result, so the image area is square.
                    ViewGroup.LayoutParams rightLp = new ViewGroup.LayoutParams(
                            DensityUtils.dp2px(context, 24f),
                            DensityUtils.dp2px(context, 24f));
                    if (bridge.callbackHost != null) {
                        View.OnClickListener clickListener = new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                bridge.webView.callHandler(callBackFuncName);
                            }
                        };
                        ((WebFragmentCallbacks) bridge.callbackHost).fragment.actionBar.setRightView(imgRight, rightLp, clickListener);
                    }
                } else if ("3".equals(showType)) {
                    // The whole right layout is hidden rather than having its view replaced.
                    if (bridge.callbackHost != null) {
                        ((WebFragmentCallbacks) bridge.callbackHost).fragment.actionBar.rightLayout.setVisibility(View.GONE);
                    }
                }
            } catch (JSONException e) {

            }
        }
    }

}
