/*
 * Looks up the bank flag for a transfer from a saved record and then starts the cashier. onSuccess
 * turns bank_flag into the presenter's bankFlag. When the presenter holds query data, it builds a
 * PayRequest from that flag, the data's source and product id, the user's msisdn and the amount.
 * It stores the request on the presenter and starts the cashier for "TH", with a
 * TransferBankCashierResultCallback for the outcome. No-data and failure results both show the
 * same short toast.
 */
package unnamed;

import android.app.Activity;
import android.app.Dialog;
import android.widget.Toast;

import asia.bluepay.client.business.module.main.topup.bean.ResponseQUserInfo;
import asia.bluepay.client.business.module.transfer.bankcardtransfer.TransferToBankAccountFromRecordActivityPresenter;
import asia.bluepay.netlib.exception.BlueNoDataException;
import asia.bluepay.wallet.service.cashier.ICashierService;

public class TransferBankFlagCallback extends DialogObserver<ResponseQUserInfo> {

    public final TransferToBankAccountFromRecordActivityPresenter presenter;

    public TransferBankFlagCallback(TransferToBankAccountFromRecordActivityPresenter presenter, Dialog dialog) {
        super(dialog);
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(ResponseQUserInfo responseQUserInflo) {
        // "1" maps to type "3"; "0" and any other value map to "2".
        if ("0".equals(responseQUserInflo.bank_flag)) {
            presenter.bankFlag = "2";
        } else if ("1".equals(responseQUserInflo.bank_flag)) {
            presenter.bankFlag = "3";
        } else {
            presenter.bankFlag = "2";
        }

        // Without queryData the flag is still stored, but no payment is started.
        if (presenter.queryData != null) {
            ICashierService.PayRequest payRequest = new ICashierService.PayRequest();
            payRequest.type = presenter.bankFlag;
            payRequest.payment_channel = presenter.queryData.getSource();
            payRequest.id = presenter.queryData.getProductId();
            payRequest.msisdn = UserConfig.getInstance().getMsisdn();
            payRequest.product_price = payRequest.discount_price = presenter.amount;
            presenter.cashierRequest = payRequest;
            // presenter.view must be an Activity; the cast throws otherwise.
            Analytics.getCashierService().startCashier("TH", (Activity) presenter.view, presenter.cashierRequest,
                    new TransferBankCashierResultCallback(presenter));
        }
    }

    @Override
    public void onNoData(BlueNoDataException e) {
        Toast.makeText(AppContextHolder.getAppContext(), "query bank flag failed", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onFail(String errorCode, String msg) {
        Toast.makeText(AppContextHolder.getAppContext(), "query bank flag failed", Toast.LENGTH_SHORT).show();
    }
}
