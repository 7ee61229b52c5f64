/*
 * Builds the extras for the pay result route from the cashier's outcome and navigates there under
 * the key "ui". The channel comes from the constructor, so any presenter can pass its own.
 */
package unnamed;

import asia.bluepay.client.R;
import asia.bluepay.client.business.module.transfer.bankcardtransfer.TransferToBankAccountFromRecordActivityPresenter;
import asia.bluepay.wallet.service.cashier.ICashierService;

import java.util.HashMap;

/**
 * Cashier outcome of a PromptPay transfer: success opens the pay result page with status "0",
 * an error opens it with status "1" and the error text.
 */
public class TransferBankCashierResultCallback extends ICashierService.PayCallback {
    public final BasePresenter presenter;
    public final String paymentChannel;

    public TransferBankCashierResultCallback(TransferToBankAccountFromRecordActivityPresenter presenter) {
        // Without an explicit channel the callback uses "11", which reaches the result page as
        // pay_result_payment_channel.
        this(presenter, "11");
    }

    public TransferBankCashierResultCallback(BasePresenter presenter, String paymentChannel) {
        this.presenter = presenter;
        this.paymentChannel = paymentChannel;
    }

    @Override
    public void onFailure(String shoppingId, String result) {
        HashMap<String, String> uiMap = new HashMap<>();
        uiMap.put("pay_result_status", "0");
        uiMap.put("pay_result_content", AppContextHolder.getAppContext().getString(R.string.pay_result_topup_success_content));
        uiMap.put("pay_result_payment_channel", paymentChannel);
        uiMap.put("pay_result_shopping_id", shoppingId);
        // The shopping id and result text pass through unchanged from the cashier.
        uiMap.put("pay_result_data", result);
        StringUtils.navigate("/payresult/PayResultActivity", "ui", uiMap);
    }

    @Override
    public void onError(String code, String message, String shoppingId) {
        // Only status and message are sent; channel and shopping id are left out of this map.
        StringUtils.navigate("/payresult/PayResultActivity", "ui",
                StringUtils.bundleOf("pay_result_status", "1", "pay_result_content", message));
    }
}
