/*
 * Lets the page change the web fragment's back button. An invisible value of 1 passes View.GONE to
 * callbackHost.onStyleChanged, and any other value passes VISIBLE. Then either a remote icon URL
 * (backIcon) or a built-in white or blue icon chosen by defaultIconTag is applied. Only JSONObject
 * params are read, the callback is not answered, and exceptions during the update are printed and
 * swallowed.
 */
package unnamed;

import android.text.TextUtils;
import android.view.View;

import asia.bluepay.wallet.web.jsbridge.WVJBWebView;
import asia.bluepay.wallet.web.ui.WebFragment;
import asia.bluepay.wallet.web.ui.WebFragment.WebFragmentCallbacks;

import org.json.JSONObject;

public class SetBackIconHandler extends WalletJsBridge.BaseJsHandler {
    final WalletJsBridge bridge;
    public SetBackIconHandler(WalletJsBridge bridge){
        bridge.super();
        this.bridge = bridge;
    }
    @Override
   public void handle(Object param,WVJBWebView.ResponseCallback callBack){
        if(param instanceof JSONObject){
            JSONObject jsonObject = (JSONObject) param;
            String backIcon = jsonObject.optString("backIcon");
            String defaultIconTag = jsonObject.optString("defaultIconTag");
            // A missing invisible defaults to 0, which gives VISIBLE; only the exact value 1 gives
            // GONE.
            int invisible = jsonObject.optInt("invisible",0);
            try {
                if (bridge.callbackHost != null) {
                    bridge.callbackHost.onStyleChanged(invisible==1?View.GONE:View.VISIBLE);
                }
                // backIcon takes precedence; defaultIconTag is read only when backIcon is empty.
                if(!TextUtils.isEmpty(backIcon)){
                    if (bridge.callbackHost != null) {
                        // callbackHost must be a WebFragmentCallbacks; a failed cast is caught
                        // below and leaves the icon unchanged.
                        WebFragment fragment = ((WebFragmentCallbacks) bridge.callbackHost).fragment;
                        // The icon is changed only while the fragment reports its action bar as
                        // visible.
                        if (fragment.actionBarVisible) {
                            fragment.actionBar.setActionBarBackIconUrl(backIcon);
                        }
                    }
                }else{
                    if(!TextUtils.isEmpty(defaultIconTag) && bridge.callbackHost != null){
                        // Tag "1" selects the white icon; any other non-empty tag, such as "0" or
                        // "2", selects blue.
                        int iconRes = "1".equals(defaultIconTag)
                                ? DrawableResourceIds.common_ic_back_white
                                : DrawableResourceIds.common_ic_back_blue;
                        WebFragment fragment = ((WebFragmentCallbacks) bridge.callbackHost).fragment;
                        if (fragment.actionBarVisible) {
                            fragment.actionBar.setActionBarBackIcon(iconRes);
                        }
                    }
                }
            }catch (Exception ex){
                ex.printStackTrace();
            }

        }


   }
}
