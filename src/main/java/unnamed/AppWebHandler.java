/*
 * Opens a page by app id on a web page's request. handle reads "appid" from a JSONObject payload
 * and passes it, with the hosting activity, to openPage on the service returned by
 * Analytics.webBusiness(). Only errors are sent back to the page through the JS response callback;
 * success and results show a toast instead.
 */
package unnamed;

import android.widget.Toast;
import asia.bluepay.wallet.baseactivity.BaseWalletActivity;
import asia.bluepay.wallet.service.web.IAppWebBusiness;
import asia.bluepay.wallet.web.jsbridge.WVJBWebView;

import org.json.JSONObject;

/**
 * 打开小程序
 *
 */
public class AppWebHandler extends WalletJsBridge.BaseJsHandler {
    public final WalletJsBridge jsBridge;

    public AppWebHandler(WalletJsBridge jsBridge) {
        jsBridge.super();
        this.jsBridge = jsBridge;
    }

    @Override
    public void handle(Object data, WVJBWebView.ResponseCallback callback) {
        // The cast assumes the bridge's activity is a BaseWalletActivity. With no activity, the
        // request is dropped and no reply is sent.
        BaseWalletActivity baseActivity =
                (BaseWalletActivity) jsBridge.getActivity();
        if (baseActivity == null) {
            return;
        }
        try {
            if (data instanceof JSONObject) {
                JSONObject jsonObject = (JSONObject) data;
                // A payload without "appid", or one that is not a JSONObject, does nothing and
                // gets no reply.
                if (jsonObject.has("appid")) {
                    String appid = jsonObject.optString("appid");
                    Analytics.webBusiness().openPage(baseActivity, appid, new IAppWebBusiness.Callback() {
                        @Override
                        public void onError(String... strings) {
                            // The error strings go to the page unchanged as the response.
                            callback.onResult(strings);
                        }

                        @Override
                        public void onSuccess() {
                            ToastUtils.showToast(StringResourceIds.BC524);
                        }

                        @Override
                        public void onResult(String resultCode, String resultMsg) {
                            ToastUtils.showToast(StringResourceIds.BC524);
                        }
                    });

                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            ToastUtils.showToast(String.valueOf(data), Toast.LENGTH_SHORT);
        }
    }
}
