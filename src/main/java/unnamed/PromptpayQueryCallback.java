/*
 * Handles the result of a Promptpay query for the transfer-from-record screen. On data, it stores
 * the result on the presenter. It then shows one of two confirm dialogs: one asks the user to set
 * a payment password when none exists; the other asks for confirmation, and its yes button calls
 * the presenter's onRecordConfirm. A failure records the amount field's maximum value and shows
 * the presenter's fail dialog, no data only shows that dialog, and a lost network is only logged.
 * The loading dialog is passed to DialogObserver.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.util.Log;

import asia.bluepay.client.R;
import asia.bluepay.client.business.module.transfer.bankcardtransfer.TransferToBankAccountFromRecordActivity;
import asia.bluepay.client.business.module.transfer.bankcardtransfer.TransferToBankAccountFromRecordActivityPresenter;
import asia.bluepay.client.business.module.transfer.bankcardtransfer.beans.PromptpayQueryData;
import asia.bluepay.netlib.exception.BlueNoDataException;
import asia.bluepay.netlib.exception.BlueNoNetException;

public class PromptpayQueryCallback extends DialogObserver {

    public final TransferToBankAccountFromRecordActivityPresenter presenter;

    public PromptpayQueryCallback(TransferToBankAccountFromRecordActivityPresenter presenter, Dialog fLoadingDialog) {
        super(fLoadingDialog);
        this.presenter = presenter;
    }

    @Override
    public void onData(Object data) {
        // Assumes the result is a PromptpayQueryData; any other type throws ClassCastException
        // here.
        PromptpayQueryData promptpayQueryData = (PromptpayQueryData) data;
        Log.v(TransferToBankAccountFromRecordActivityPresenter.TAG, "queryPromptpayData: onSuccess: promptpayQueryData --> " + promptpayQueryData.toString());

        // Stored before either dialog is shown, so it is already set when the confirm handler
        // runs.
        presenter.queryData = promptpayQueryData;
        // Without a payment password the transfer cannot go on, so the ok button leads to setting
        // one and cancel just closes the dialog.
        if (!UserConfig.getInstance().isPmtPwdExist()) {
            // presenter.view must be a Context for the dialog builder; the cast fails otherwise.
            ConfirmDialog.Builder builder = new ConfirmDialog.Builder((Context) presenter.view);
            builder.setTitle(R.string.Pwd_set);
            builder.setMessage(R.string.Pwd_msg);
            builder.setPositiveButton(R.string.ok, TransferToBankAccountFromRecordActivityPresenter::navigateToSetPwd);
            builder.setNegativeButton(R.string.cancel, null);
            builder.show();
        } else {
            ConfirmDialog.Builder builder = new ConfirmDialog.Builder((Context) presenter.view);
            builder.setTitle(R.string.transfer_to_bank_acccount_dialog_title);
            builder.setMessage(R.string.transfer_to_bank_acccount_refund_tip);
            builder.setPositiveButton(R.string.yes, (dialogInterface, i) -> presenter.onRecordConfirm(dialogInterface, i));
            builder.setNegativeButton(R.string.no, null);
            builder.show();
        }
    }

    @Override
    public void onNoNet(BlueNoNetException blueNoNetException) {
        Log.v(TransferToBankAccountFromRecordActivityPresenter.TAG, "queryPromptpayData: onNetLost: e --> " + blueNoNetException.toString());
    }

    @Override
    public void onFail(String statusCode, String msg) {
        Log.v(TransferToBankAccountFromRecordActivityPresenter.TAG, "queryPromptpayData: onFail: statusCode --> " + statusCode + ", msg --> " + msg);
        // Requires the view to be a TransferToBankAccountFromRecordActivity. The amount field's
        // maximum is copied to the presenter before the fail dialog is shown.
        presenter.maxBalance = ((TransferToBankAccountFromRecordActivity) presenter.view).amountEditView.getEditText().getMaxValue();
        TransferToBankAccountFromRecordActivityPresenter.showQueryFailDialog(presenter);
    }

    @Override
    public void onNoData(BlueNoDataException blueNoDataException) {
        Log.v(TransferToBankAccountFromRecordActivityPresenter.TAG, "queryPromptpayData: onNoData");
        TransferToBankAccountFromRecordActivityPresenter.showQueryFailDialog(presenter);
    }
}
