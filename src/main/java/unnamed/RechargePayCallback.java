package unnamed;

import asia.bluepay.client.R;
import asia.bluepay.client.business.module.capitalflows.RechargeActivity;
import asia.bluepay.client.business.module.capitalflows.RechargeActivityPresenter;
import asia.bluepay.wallet.service.cashier.ICashierService;

import java.util.HashMap;

/**
 * Cashier outcome of a bank recharge: success opens the pay result page with status "0" for
 * channel "9", an error goes to the failed result page with the error text.
 */
public class RechargePayCallback extends ICashierService.PayCallback {
    public final RechargeActivityPresenter presenter;

    public RechargePayCallback(RechargeActivityPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onFailure(String shoppingId, String result) {
        HashMap<String, String> uiData = new HashMap<>();
        uiData.put("pay_result_status", "0");
        uiData.put("pay_result_content", ((RechargeActivity) presenter.view).getString(R.string.pay_result_topup_success_content));
        uiData.put("pay_result_payment_channel", "9");
        uiData.put("pay_result_shopping_id", shoppingId);
        uiData.put("pay_result_data", result);
        StringUtils.navigate("/payresult/PayResultActivity", "ui", uiData);
    }

    @Override
    public void onError(String code, String message, String shoppingId) {
        RechargeActivityPresenter.navigateToResult(presenter, message);
    }
}
