/*
 * Starts payment for a shoppingId sent by the page by handing it to the order service with a fixed
 * source tag and an empty H5Callback. The JS callback is answered only when that start throws. In
 * that case it receives a Gson-serialized H5CallBackBean with status BC500 and the exception text.
 */
package unnamed;

import android.app.Activity;
import android.text.TextUtils;

import asia.bluepay.wallet.web.bean.H5CallBackBean;
import asia.bluepay.wallet.web.jsbridge.WVJBWebView;

import org.json.JSONObject;

/**
 * js调用打开支付渠道选择
 */
public class PayChannelHandler extends WalletJsBridge.BaseJsHandler {

    final WalletJsBridge bridge;

    public PayChannelHandler(WalletJsBridge wvjbWebView) {
        wvjbWebView.super();
        bridge = wvjbWebView;
    }

    @Override
    public void handle(Object param, final WVJBWebView.ResponseCallback responseCallback) {
        final Activity activity = bridge.getActivity();
        if (activity == null) {
            return;
        }
        // Only a JSONObject param is handled; a JSON string is ignored without any response.
        if(param != null && param instanceof JSONObject){
            try {
                String shoppingId = ((JSONObject) param).optString("shoppingId");
                // An empty or missing shoppingId starts nothing and sends no reply.
                if(!TextUtils.isEmpty(shoppingId)) {
                    Analytics.getOrderService().startOrderPayment(activity,
                            shoppingId,
                            "from_page_counter_selectpaychannel",
                            new H5Callback() {}, null);
                }
            } catch(Exception ex) {
                ex.printStackTrace();

                H5CallBackBean jsBean = new H5CallBackBean();
                jsBean.setStatus("BC500");
                // ex.toString() carries the exception class name as well as its message.
                jsBean.setWalletStatusMsg(ex.toString());

                responseCallback.onResult(GsonHelper.getGson().toJson(jsBean));
            }
        }

    }
}
