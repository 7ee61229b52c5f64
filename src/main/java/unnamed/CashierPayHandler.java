/*
 * Turns a page's cashier-pay request into an ICashierService.PayRequest. It hands the request to
 * the bridge's payOrSetPassword, together with the "isNative" and "fromType" flags and the JS
 * callback. Every field starts as an empty string, so absent keys give empty request values rather
 * than nulls. Any exception while reading or building is caught and shown as a toast of the raw
 * payload.
 */
package unnamed;

import android.app.Activity;
import android.text.TextUtils;

import android.widget.Toast;
import asia.bluepay.wallet.service.cashier.ICashierService;
import asia.bluepay.wallet.web.jsbridge.WVJBWebView;

import org.json.JSONObject;

/**
 * 打开收银台支付
 *
 */
public class CashierPayHandler extends WalletJsBridge.BaseJsHandler {
    public final WalletJsBridge jsBridge;

    public CashierPayHandler(WalletJsBridge jsBridge) {
        jsBridge.super();
        this.jsBridge = jsBridge;
    }

    @Override
    public void handle(Object data, WVJBWebView.ResponseCallback callback) {
        Activity activity = jsBridge.getActivity();
        if (activity == null) {
            return;
        }
        try {
            JSONObject jsonObject;
            String source = "";
            String product_price = "";
            String discount_price = "";
            String tradeName = "";
            String orderID = "";
            String msisdn = "";
            String isNative = "";
            String paySomeOneId = "";
            String fromType = "";
            if (data instanceof JSONObject) {
                jsonObject = (JSONObject) data;
                // The order fields are read only when "orderName" is present. "paySomeOneId" and
                // "fromType" below are read in either case, so a payload with just those two still
                // reaches the cashier with empty order data.
                if (jsonObject.has("orderName")) {
                    tradeName = jsonObject.optString("orderName");
                    product_price = jsonObject.optString("originalPrice");
                    orderID = jsonObject.optString("orderID");
                    source = jsonObject.optString("source");
                    msisdn = jsonObject.optString("msisdn");
                    discount_price = jsonObject.optString("discountPrice");
                    isNative = jsonObject.optString("isNative");
                } else {
                    data.toString();
                }
                if (jsonObject.has("paySomeOneId"))
                    paySomeOneId = jsonObject.optString("paySomeOneId");
                if (jsonObject.has("fromType")) {
                    fromType = jsonObject.optString("fromType");
                }
            } else {
                // 非 JSONObject 参数必须是字符串
                String text = (String) data;
            }
            // With no "msisdn" in the payload, the logged-in user's number is used. Spaces are
            // then stripped, e.g. "081 234 5678" becomes "0812345678".
            if (TextUtils.isEmpty(msisdn)) {
                msisdn = UserConfig.getInstance().getMsisdn();
            }
            msisdn = msisdn.replaceAll(" ", "");
            ICashierService.PayRequest request = new ICashierService.PayRequest();
            request.context = activity;
            // The "source" value fills both payment_channel and dataSource. type is fixed to "2",
            // and the fee and the pre-pay page are turned off.
            request.payment_channel = source;
            request.tradeName = tradeName;
            request.discount_price = discount_price;
            request.id = orderID;
            request.type = "2";
            request.msisdn = msisdn;
            request.dataSource = source;
            request.isNeedFee = false;
            request.product_price = product_price;
            request.ref0 = "";
            request.ref1 = "";
            request.ref2 = "";
            request.showPrePayPage = false;
            // paySomeOneId is set only when it is non-empty; otherwise the request keeps its own
            // default.
            if (!TextUtils.isEmpty(paySomeOneId)) {
                request.paySomeOneId = paySomeOneId;
            }
            jsBridge.payOrSetPassword(isNative, fromType, request, callback);
        } catch (Exception e) {
            e.printStackTrace();
            if (data != null) {
                ToastUtils.showToast(data.toString(), Toast.LENGTH_SHORT);
            }
        }
    }
}
