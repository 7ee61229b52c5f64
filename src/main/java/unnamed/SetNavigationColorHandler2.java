/*
 * Applies navigation bar styling requested by the page. It sets a bottom line toggle, then a
 * background color on both the action bar and the status bar placeholder. On Android M and later
 * it also picks the status bar mode from the color. Only JSONObject params are handled and the
 * callback is not answered.
 */
package unnamed;

import android.graphics.Color;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;

import asia.bluepay.wallet.web.jsbridge.WVJBWebView;
import asia.bluepay.wallet.web.ui.WebFragment.WebFragmentCallbacks;

import org.json.JSONObject;

public class SetNavigationColorHandler2 extends WalletJsBridge.BaseJsHandler {

    final WalletJsBridge bridge;
    public SetNavigationColorHandler2(WalletJsBridge bridge){
        bridge.super();
        this.bridge = bridge;
    }

    @Override
    public void handle(Object param,WVJBWebView.ResponseCallback callBack){
        if(param instanceof JSONObject){
            JSONObject jsonObject = (JSONObject) param;
            // An absent haveBottomLine means false, so a call without the key hides the bottom
            // line.
            boolean haveBottomLine = false;
            if(jsonObject.has("haveBottomLine")){
                haveBottomLine = jsonObject.optBoolean("haveBottomLine");
            }

            // This runs before and apart from the color step, so it applies even when bgColor is
            // missing or invalid.
            if(bridge.callbackHost != null) {
                ((WebFragmentCallbacks) bridge.callbackHost).fragment.actionBar
                        .setBottomLineVisibility(haveBottomLine ? View.VISIBLE : View.GONE);
            }

            String bgColor = jsonObject.optString("bgColor");
            BlueLog.debug("JsBridge", StringUtils.concat("setNewNavigationColor(), ", bgColor));
            if(!TextUtils.isEmpty(bgColor)){
                try{
                    int color = 0;
                    // Color.parseColor expects a leading '#', so bare hex such as "FF0000" is
                    // prefixed to "#FF0000". An invalid value throws IllegalArgumentException,
                    // caught below, and leaves the bar colors unchanged.
                    if(bgColor.startsWith("#")){
                        color = Color.parseColor(bgColor);
                    }else{
                        color = Color.parseColor("#"+bgColor);
                    }
                    if(bridge.callbackHost!= null){
                        WebFragmentCallbacks callbacks = (WebFragmentCallbacks) bridge.callbackHost;
                        callbacks.fragment.actionBar.setActionbarColor(color);
                        callbacks.fragment.statusBarPlaceholder.setBackgroundColor(color);
                        // setStatusBarLightMode is called only on API 23 and above, with
                        // AppHelper.isLightColor(color) deciding the mode. Older versions get only
                        // the bar colors.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                            boolean lightColor = AppHelper.isLightColor(color);
                            AppHelper.setStatusBarLightMode(callbacks.fragment.activity, lightColor);
                        }
                    }


                }catch(Exception ex){
                    ex.printStackTrace();
                }

            }

        }





    }
}
