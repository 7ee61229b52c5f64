/*
 * Pay callback for a top-up that opens the pay result page in both outcomes. The first path puts
 * status "0", a content string from resources, the URL-encoded telco, the shopping id and the
 * given data into one map and passes it to the page as its "ui" extra. The error path sends status
 * "1" with the error message as the content.
 */
package unnamed;

import android.app.Activity;

import asia.bluepay.client.R;
import asia.bluepay.client.business.module.main.topup.AisDataActivity;
import asia.bluepay.wallet.service.cashier.ICashierService;

import java.net.URLEncoder;
import java.util.HashMap;

public class TopupPayResultCallback extends ICashierService.PayCallback {
    public final Activity activity;
    public final String telco;

    /**
     * Only the second activity is kept; it supplies the string resources.
     */
    public TopupPayResultCallback(AisDataActivity activity, Activity activity1, String telco) {
        this.activity = activity1;
        this.telco = telco;
    }

    @Override
    public void onFailure(String shoppingId, String data) {
        // The map later becomes the "ui" extra passed on to the result page.
        HashMap params = StringUtils.mapOf("pay_result_status", "0");
        params.put("pay_result_content", activity.getString(R.string.pay_result_topup_success_content));
        // Encoded so the telco text can be carried safely inside a URL.
        params.put("telco", URLEncoder.encode(telco));
        params.put("pay_result_shopping_id", shoppingId);

        // Stores the data entry and builds the route to the pay result page
        StringUtils.putAndBuild(params, "pay_result_data", data, "/payresult/PayResultActivity")
                .withSerializable("ui", params).navigation();
    }

    @Override
    public void onError(String reason, String message, String action) {
        // The reason and action arguments are not passed to the result page, only the message.
        StringUtils.navigate("/payresult/PayResultActivity", "ui",
                StringUtils.mapOf("pay_result_status", "1", "pay_result_content", message));
    }
}
