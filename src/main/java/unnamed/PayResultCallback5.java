/*
 * Routes cashier pay outcomes from the bill fragments to the pay-result screen. A failure sends
 * status "0" with the shopping id and result message; an error sends status "1" with the error
 * description.
 */
package unnamed;

import asia.bluepay.wallet.bills.fragment.BillsDetailOneTwoCallFragment;
import asia.bluepay.wallet.service.cashier.ICashierService;

import java.util.HashMap;

public class PayResultCallback5 extends ICashierService.PayCallback {
    /**
     * Neither constructor keeps its fragment.
     */
    public PayResultCallback5(BillsDetailOneTwoCallFragment billsDetailOneTwoCallFragment) {
    }

    public PayResultCallback5(asia.bluepay.wallet.bills.fragment.BillsDetailTopUpFragment billsDetailTopUpFragment) {
    }

    @Override
    public void onFailure(String shopping_id, String result_msg) {
        HashMap payResult = StringUtils.mapOf("pay_result_status", "0", "pay_result_shopping_id", shopping_id);
        StringUtils.putAndBuild(payResult, "pay_result_data", result_msg, "/payresult/PayResultActivity").withSerializable("ui", payResult).navigation();
    }

    @Override
    public void onError(String error_code, String error_describe, String result_msg) {
        // The error code and result message are not passed on.
        StringUtils.navigate("/payresult/PayResultActivity", "ui", StringUtils.mapOf("pay_result_status", "1", "pay_result_content", error_describe));
    }
}
