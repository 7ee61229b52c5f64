/*
 * Passes the page's showActionType string to WebFragment.setLayoutMode for the current fragment.
 * Only JSONObject params are read, a missing key passes an empty string, and nothing is sent back.
 */
package unnamed;

import asia.bluepay.wallet.web.jsbridge.WVJBWebView;
import asia.bluepay.wallet.web.ui.WebFragment;
import asia.bluepay.wallet.web.ui.WebFragment.WebFragmentCallbacks;

import org.json.JSONObject;

public class ShowActionTypeHandler extends WalletJsBridge.BaseJsHandler {
    final WalletJsBridge bridge;
    public ShowActionTypeHandler(WalletJsBridge bridge){
        bridge.super();
        this.bridge = bridge;
    }
    @Override
    public void handle(Object param,WVJBWebView.ResponseCallback callBack){
        if(param instanceof JSONObject) {
            JSONObject jsonObject = (JSONObject) param;
            String showActionType = jsonObject.optString("showActionType");
            // Without a callbackHost the request is ignored.
            if (bridge.callbackHost != null) {
                WebFragment.setLayoutMode(((WebFragmentCallbacks) bridge.callbackHost).fragment, showActionType);
            }
        }

    }
}
