/*
 * Handles the user-info query result through DialogObserver's three callbacks. onData fills a
 * cashier PayRequest from the presenter's PromptPay query data and the amount, stores it on the
 * presenter as cashierRequest, and starts the cashier with "TH".
 * TransferBankCashierResultCallback, created with code "29", gets that result. Both onNoData and
 * onFail only show a short toast.
 */
package unnamed;

import android.app.Activity;
import android.app.Dialog;
import android.widget.Toast;

import asia.bluepay.client.business.module.transfer.bankcardtransfer.TransferToBankAccountConfirmActivityPresenter;
import asia.bluepay.netlib.exception.BlueNoDataException;
import asia.bluepay.client.business.module.main.topup.bean.ResponseQUserInfo;
import asia.bluepay.wallet.service.cashier.ICashierService;

/**
 * User info (bank_flag) for the PromptPay transfer confirm page: bank_flag "1" pays as type "3",
 * any other value as type "2"; then the cashier is started for the queried transfer.
 */
public class ConfirmUserInfoCallback extends DialogObserver<ResponseQUserInfo> {

    public final TransferToBankAccountConfirmActivityPresenter presenter;

    public ConfirmUserInfoCallback(TransferToBankAccountConfirmActivityPresenter presenter, Dialog dialog) {
        super(dialog);
        this.presenter = presenter;
    }

    @Override
    public void onData(ResponseQUserInfo userInfo) {
        // "1".equals tolerates a null bank_flag, so null or "0" gives type "2" without throwing.
        String type = "1".equals(userInfo.bank_flag) ? "3" : "2";
        // Without query data nothing happens: no cashier starts, no toast shows, and
        // cashierRequest keeps its old value.
        if (presenter.promptpayQueryData != null) {
            ICashierService.PayRequest payRequest = new ICashierService.PayRequest();
            payRequest.type = type;
            payRequest.payment_channel = presenter.promptpayQueryData.getSource();
            payRequest.id = presenter.promptpayQueryData.getProductId();
            payRequest.msisdn = UserConfig.getInstance().getMsisdn();
            // The chained assignment gives product_price and discount_price the same amount.
            payRequest.product_price = payRequest.discount_price = presenter.amount;
            presenter.cashierRequest = payRequest;
            // presenter.view must be an Activity, or the cast throws ClassCastException.
            Analytics.getCashierService().startCashier("TH", (Activity) presenter.view, presenter.cashierRequest,
                    new TransferBankCashierResultCallback(presenter, "29"));
        }
    }

    @Override
    public void onNoData(BlueNoDataException e) {
        Toast.makeText(AppContextHolder.getAppContext(), "query bank flag failed", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onFail(String errorCode, String msg) {
        // This shows the same message as onNoData, so the user cannot tell an empty reply from a
        // failed one.
        Toast.makeText(AppContextHolder.getAppContext(), "query bank flag failed", Toast.LENGTH_SHORT).show();
    }
}
