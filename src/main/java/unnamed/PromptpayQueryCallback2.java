/*
 * Handles the result of the PromptPay query made by the bank account transfer presenter. On
 * success it packs the query data, the typed phone number or id, the amount, input type, fee, a
 * masked wallet id and the balance into an Intent for the confirm screen. On failure or no data it
 * shows the presenter's query fail dialog; loss of network is only logged. presenter.view is cast
 * to TransferToBankAccountActivity, so the view must be that activity.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;

import asia.bluepay.client.business.module.transfer.bankcardtransfer.TransferToBankAccountActivity;
import asia.bluepay.client.business.module.transfer.bankcardtransfer.TransferToBankAccountActivityPresenter;
import asia.bluepay.client.business.module.transfer.bankcardtransfer.TransferToBankAccountConfirmActivity;
import asia.bluepay.client.business.module.transfer.bankcardtransfer.beans.PromptpayQueryData;
import asia.bluepay.netlib.exception.BlueNoDataException;
import asia.bluepay.netlib.exception.BlueNoNetException;

public class PromptpayQueryCallback2 extends ApiCallback {
    public final TransferToBankAccountActivityPresenter presenter;

    public PromptpayQueryCallback2(TransferToBankAccountActivityPresenter presenter
            , Dialog loadingDialog) {
        super(loadingDialog);
        this.presenter = presenter;
    }

    @Override
    public void onFail(String errCode, String errMsg) {
        Log.v(TransferToBankAccountActivityPresenter.TAG, "queryPromptpayData: onFail: statusCode --> " + errCode + ", msg --> " + errMsg);
        // On failure maxBalance is refreshed from the amount field's maximum value; onSuccess
        // reads this same field for its balance extra.
        presenter.maxBalance = ((TransferToBankAccountActivity) presenter.view).amountInput.getEditText().getMaxValue();
        TransferToBankAccountActivityPresenter.showQueryFailDialog(presenter, errMsg);

    }

    @Override
    public void onNoNet(BlueNoNetException e) {
        // Only logged: unlike onFail and onNoData, no dialog is shown here.
        Log.v(TransferToBankAccountActivityPresenter.TAG, "queryPromptpayData: onNetLost: e --> " + e.toString());
    }

    @Override
    public void onNoData(BlueNoDataException e) {
        Log.v(TransferToBankAccountActivityPresenter.TAG, "queryPromptpayData: onNoData");
        TransferToBankAccountActivityPresenter.showQueryFailDialog(presenter, e.getErrorMessage());
    }

    @Override
    public void onSuccess(Object output) {
        PromptpayQueryData promptpayQueryData = (PromptpayQueryData) output;
        Log.v(TransferToBankAccountActivityPresenter.TAG, "queryPromptpayData: onSuccess: promptpayQueryData --> "
                + promptpayQueryData.toString());
        Intent intent = new Intent((Context) presenter.view, TransferToBankAccountConfirmActivity.class);
        intent.putExtra("data", promptpayQueryData);
        // The phone number or id is read from the input field when the response arrives, not when
        // the query was sent.
        intent.putExtra("phoneNoOrId", ((TransferToBankAccountActivity) presenter.view).phoneOrIdInput.getInputedContent());
        intent.putExtra("amount", presenter.amount);
        intent.putExtra("input_type", presenter.credentialsType);
        intent.putExtra("transfer_fee", presenter.displayAmount);
        // the first eleven characters of the wallet id are masked
        StringBuffer maskedWalletId = new StringBuffer("***********");
        // Worked example: the 15-character account 123456789012345 gives eleven asterisks followed
        // by 2345; an empty account, or one of 11 characters or fewer, leaves only the eleven
        // asterisks.
        if (!TextUtils.isEmpty(presenter.fullAccountNumber) && presenter.fullAccountNumber.length() > 11) {
            maskedWalletId.append(presenter.fullAccountNumber.substring(11));
        }
        intent.putExtra("my_ewallet_id", maskedWalletId.toString());
        // The balance goes to the confirm screen in its string form, not as a number.
        intent.putExtra("balance", String.valueOf(presenter.maxBalance));
        ((TransferToBankAccountActivity) presenter.view).startActivity(intent);
    }
}
