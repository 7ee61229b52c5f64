/*
 * Opens the pay result page after a mart payment callback, building the page's ui map from the
 * outcome and passing it under the key ui.
 */
package unnamed;

import asia.bluepay.client.R;
import asia.bluepay.client.business.module.mart.MartPayActivity;
import asia.bluepay.client.business.module.mart.MartPayActivityPresenter;
import asia.bluepay.wallet.service.cashier.ICashierService;

import java.util.HashMap;

public class PayResultCallback2 extends ICashierService.PayCallback {
    public final MartPayActivityPresenter presenter;

    public PayResultCallback2(MartPayActivityPresenter martPayActivityPresenter) {
        this.presenter = martPayActivityPresenter;
    }

    @Override
    public void onError(String errCode, String errMsg, String orderId) {
        AppLog.info("GameBuy", CommonUtils.join(errCode, errMsg), new Object[0]);
        // onError sends status 1 with the error message as content. The channel key, its value 43
        // and the route are handed to CommonUtils.putAndBuild along with the map.
        HashMap hashMap = new HashMap();
        hashMap.put("pay_result_status", "1");
        hashMap.put("pay_result_content", errMsg);
        CommonUtils.putAndBuild(hashMap, "pay_result_payment_channel", "43", "/payresult/PayResultActivity").withSerializable("ui", hashMap).navigation();
    }

    @Override
    public void onFailure(String shoppingId, String payResultJson) {
        // onFailure sends status 0 with a string read from the activity view, plus channel 43, the
        // result JSON and the shopping id, to the same route.
        String string = ((MartPayActivity) this.presenter.view).getString(R.string.pay_result_topup_success_content);
        HashMap hashMap = new HashMap();
        hashMap.put("pay_result_status", "0");
        hashMap.put("pay_result_content", string);
        hashMap.put("pay_result_payment_channel", "43");
        CommonUtils.navigate(CommonUtils.putTwo(hashMap, "pay_result_data", payResultJson, "pay_result_shopping_id", shoppingId), "/payresult/PayResultActivity", "ui", hashMap);
    }
}
