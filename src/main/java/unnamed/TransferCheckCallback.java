/*
 * Handles the check of a selected transfer account. On data, it copies the selected phone number
 * into the account info and into an Intent, picks the target screen from the payment channel and
 * starts it. A null result and the no data case both show the same check-failed message. A failure
 * shows the server's message as given. The loading dialog is passed to DialogObserver.
 */
package unnamed;

import android.app.Dialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

import asia.bluepay.client.R;
import asia.bluepay.client.business.module.transfer.TransferAccountDetailActivity;
import asia.bluepay.client.business.module.transfer.TransferAccountInfo;
import asia.bluepay.client.business.module.transfer.TransferMainActivity;
import asia.bluepay.client.business.module.transfer.TransferMainActivityPresenter;
import asia.bluepay.client.business.module.transfer.bankcardtransfer.TransferToBankAccountFromRecordActivity;
import asia.bluepay.netlib.exception.BlueNoDataException;

public class TransferCheckCallback extends DialogObserver {

    public final TransferMainActivityPresenter presenter;

    public TransferCheckCallback(TransferMainActivityPresenter presenter, Dialog fLoadingDialog) {
        super(fLoadingDialog);
        this.presenter = presenter;
    }

    @Override
    public void onData(Object data) {
        // Assumes the result is a TransferAccountInfo or null; any other type throws
        // ClassCastException here.
        TransferAccountInfo transferAccountInfo = (TransferAccountInfo) data;
        if (transferAccountInfo == null) {
            TransferMainActivityPresenter.showMessageDialog(presenter, ((TransferMainActivity) presenter.view).getString(R.string.transfer_to_account_check_fail_invite));
        } else {
            // The selected phone number becomes the account's description before the object is put
            // into the Intent.
            transferAccountInfo.setDesc(presenter.selectedMsisdn);
            Intent it = new Intent();
            it.putExtra("data", transferAccountInfo);
            it.putExtra("phone", presenter.selectedMsisdn);
            // Channel "12" opens the account detail screen, and "29" opens the
            // bank-account-from-record screen.
            if (transferAccountInfo.getPayment_channel().equals("12")) {
                it.setComponent(new ComponentName((Context) presenter.view, TransferAccountDetailActivity.class));
            } else if (transferAccountInfo.getPayment_channel().equals("29")) {
                it.setComponent(new ComponentName((Context) presenter.view, TransferToBankAccountFromRecordActivity.class));
            }
            ((TransferMainActivity) presenter.view).startActivity(it);
        }
    }

    @Override
    public void onNoData(BlueNoDataException blueNoDataException) {
        // Uses the same message as a null result in onData.
        TransferMainActivityPresenter.showMessageDialog(presenter, ((TransferMainActivity) presenter.view).getString(R.string.transfer_to_account_check_fail_invite));
    }

    @Override
    public void onFail(String statusCode, String msg) {
        // Shows the server's msg directly; statusCode is not used.
        TransferMainActivityPresenter.showMessageDialog(presenter, msg);
    }
}
