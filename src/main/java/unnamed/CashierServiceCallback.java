package unnamed;

import asia.bluepay.wallet.bills.fragment.BillsDetailDefaultFragment;
import asia.bluepay.wallet.service.cashier.ICashierService;

import java.util.HashMap;

/**
 * Sends both pay outcomes to the pay result page. The fragment argument is not kept.
 */
public class CashierServiceCallback extends ICashierService.PayCallback {

    public CashierServiceCallback(BillsDetailDefaultFragment fragment){}

    @Override
    public void onFailure(final String shoppingId, final String data) {
        // A failure uses status "0" and carries the shopping id and raw data. An error uses status
        // "1", with errMsg as the content.
        HashMap<String, Object> ui = StringUtils.mapOf("pay_result_status", "0", "pay_result_shopping_id", shoppingId);
        StringUtils.putAndBuild(ui, "pay_result_data", data, "/payresult/PayResultActivity").withSerializable("ui", ui).navigation();
    }

    @Override
    public void onError(String errCode, String errMsg, String orderId) {
        StringUtils.navigateWithSerializable("/payresult/PayResultActivity", "ui", StringUtils.mapOf("pay_result_status", "1", "pay_result_content", errMsg));
    }
}
