/*
 * Relays the outcome of a cashier payment to a web page through a JS bridge handler. Each callback
 * answers the page with a JSON status/msg string and hides the activity's loading indicator.
 * Unless the flag is "0", it then builds a result map and navigates to the
 * "/payresult/PayResultActivity" route, passing the map as the serializable "ui" extra.
 */
package unnamed;

import asia.bluepay.wallet.baseactivity.BaseWalletActivity;
import asia.bluepay.wallet.service.cashier.ICashierService;
import asia.bluepay.wallet.web.jsbridge.WVJBWebView;

import java.util.HashMap;

public class CashierResultCallback6 extends ICashierService.PayCallback {
    public final WVJBWebView.h webViewHandler;
    public final BaseWalletActivity activity;
    public final String payResultFlag;
    
    public CashierResultCallback6(WalletJsBridge bridge, WVJBWebView.h handler, BaseWalletActivity activity, String flag) {
        this.webViewHandler = handler;
        this.activity = activity;
        this.payResultFlag = flag;
    }
    
    @Override
    public void onFailure(String blueid, String msg) {
        // onFailure always reports the fixed status BC200 with its localized text. msg and blueid
        // reach only the result-screen data.
        String result = String.format("{\"status\":\"%s\", \"msg\":\"%s\"}", "BC200", this.activity.getString(StringResourceIds.BC200));
        this.webViewHandler.respond(result);
        this.activity.hideLoading();
        
        // Only a flag of exactly "0" skips the result screen; any other value, including null,
        // navigates.
        if (!"0".equals(this.payResultFlag)) {
            HashMap data = StringUtils.newMap("pay_result_status", "0");
            data.put("pay_result_content", this.activity.getString(StringResourceIds.web_pay_result_success_content));
            data.put("pay_result_payment_channel", "-21");
            // Here the status is "0" with the success content text. onError sends status "1" with
            // the error message as content instead.
            StringUtils.navigateWithSerializable(StringUtils.putEntries(data, "pay_result_data", msg, "pay_result_shopping_id", blueid),
                    "/payresult/PayResultActivity", "ui", data);
        }
    }
    
    @Override
    public void onError(String errorCode, String errorMsg, String extra) {
        // The code and message are joined for the log, then sent unchanged as the page's status
        // and msg.
        String logMsg = StringUtils.concat(errorCode, errorMsg);
        BlueLog.info("GameBuy", logMsg, new Object[0]);
        
        String result = String.format("{\"status\":\"%s\", \"msg\":\"%s\"}", errorCode, errorMsg);
        this.webViewHandler.respond(result);
        this.activity.hideLoading();
        
        if (!"0".equals(this.payResultFlag)) {
            HashMap data = StringUtils.newMapOfTwo("pay_result_status", "1", "pay_result_content", errorMsg);
            StringUtils.putAndBuild(data, "pay_result_payment_channel", "-21", "/payresult/PayResultActivity")
                    .withSerializable("ui", data).navigation();
        }
    }
}
