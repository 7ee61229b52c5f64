/*
 * Payment callback for a prepaid top-up that routes both outcomes to the pay result page.
 * onFailure builds a map with status "0", the top-up success text, the payment channel, the
 * shopping id, the number, the telco and the message. It navigates with that map, then stores the
 * number as a recent top-up. onError sends only status "1" and the error message to the same page.
 */
package unnamed;

import asia.bluepay.client.R;
import asia.bluepay.client.business.module.main.topup.PrePayTopUpActivity;
import asia.bluepay.client.business.module.main.topup.bean.TopUpPhoneNumber;
import asia.bluepay.wallet.service.cashier.ICashierService;

import com.alibaba.android.arouter.launcher.ARouter;

import java.net.URLEncoder;
import java.util.HashMap;

public class TopUpPayCallback extends ICashierService.PayCallback {

    public final String paymentChannel;
    public final String topUpMsisdn;
    public final int telco;

    public TopUpPayCallback(PrePayTopUpActivity activity, String paymentChannel, String msisdn, int telco) {
        this.paymentChannel = paymentChannel;
        this.topUpMsisdn = msisdn;
        this.telco = telco;
    }

    @Override
    public void onFailure(String shoppingId, String msg) {
        HashMap params = StringUtils.mapOf("pay_result_status", "0");
        params.put("pay_result_content", AppContextHolder.getAppContext().getString(R.string.pay_result_topup_success_content));
        params.put("pay_result_payment_channel", paymentChannel);
        params.put("pay_result_shopping_id", shoppingId);
        params.put("pay_result_top_up_msisdn", topUpMsisdn);
        // The telco int is turned into a string before URL encoding; a value such as 3 stays "3",
        // since digits are unchanged by the encoding.
        params.put("telco", URLEncoder.encode(String.valueOf(telco)));
        params.put("pay_result_data", msg);

        ARouter.getInstance()
                .build("/payresult/PayResultActivity")
                .withSerializable("ui", params)
                .navigation();

        TopUpPhoneNumber recentTopUpNumber = new TopUpPhoneNumber(topUpMsisdn);
        recentTopUpNumber.setNumber(topUpMsisdn);
        WalletUtils.saveRecentTopUpNumber(recentTopUpNumber);
    }

    @Override
    public void onError(String code, String message, String shoppingId) {
        // Only the status and the message reach the result page here; the error code and the
        // shopping id are not passed on.
        StringUtils.navigateWithSerializable("/payresult/PayResultActivity", "ui", StringUtils.mapOfPairs("pay_result_status", "1", "pay_result_content", message));
    }
}
