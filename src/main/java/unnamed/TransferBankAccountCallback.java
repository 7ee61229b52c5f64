/*
 * Handles the response carrying PromptpayInitData for the bank-account transfer screen, writing
 * results into the presenter's fields and into the TransferToBankAccountActivity views it reaches
 * through presenter.baseView. On success it sets the balance cap and tip, the masked e-wallet id,
 * the fee text and the min and max bounds of the amount field. On failure or empty data it only
 * sets maxBalance from the field's current maximum, and a lost connection is just logged. Each
 * branch that touches views casts baseView to that activity, so the callback works only while the
 * presenter's view is one.
 */
package unnamed;

import android.app.Dialog;
import android.graphics.Color;
import android.text.Html;
import android.text.TextUtils;
import android.util.Log;

import asia.bluepay.client.R;
import asia.bluepay.client.business.module.transfer.bankcardtransfer.TransferToBankAccountActivity;
import asia.bluepay.client.business.module.transfer.bankcardtransfer.TransferToBankAccountActivityPresenter;
import asia.bluepay.client.business.module.transfer.bankcardtransfer.beans.PromptpayInitData;
import asia.bluepay.netlib.exception.BlueNoDataException;
import asia.bluepay.netlib.exception.BlueNoNetException;

public class TransferBankAccountCallback extends DialogObserver {
    /**
     * Shared with the presenter: this callback writes maxBalance, amountValue, fullAccountNumber,
     * displayAmount and promptpayInitData into it.
     */
    public final TransferToBankAccountActivityPresenter presenter;

    public TransferBankAccountCallback(TransferToBankAccountActivityPresenter presenter, Dialog dialog) {
        super(dialog);
        this.presenter = presenter;
    }

    @Override
    public void onFail(String statusCode, String msg) {
        Log.v(TransferToBankAccountActivityPresenter.TAG, "onFail: statusCode --> " + statusCode + ", msg --> " + msg);
        // Without server data, maxBalance takes the amount field's existing maximum so it still
        // matches the input's bound.
        presenter.maxBalance = ((TransferToBankAccountActivity) (presenter.baseView)).amountInput
                .getEditText().getMaxValue();
    }

    @Override
    public void onNoNet(BlueNoNetException e) {
        Log.v(TransferToBankAccountActivityPresenter.TAG, StringUtils.createBuilder("onNetLost: e --> ").append(e.toString()).toString());
    }

    @Override
    public void onNoData(BlueNoDataException e) {
        Log.v(TransferToBankAccountActivityPresenter.TAG, "onNoData");
        presenter.maxBalance = ((TransferToBankAccountActivity) (presenter.baseView)).amountInput
                .getEditText().getMaxValue();
    }

    @Override
    public void onSuccess(Object result) {
        // Any result that is not a PromptpayInitData throws ClassCastException here.
        PromptpayInitData promptpayInitData = (PromptpayInitData) result;
        Log.v(TransferToBankAccountActivityPresenter.TAG, StringUtils.createBuilder("onSuccess: promptpayInitData --> ")
                .append(promptpayInitData
                        .toString()).toString());
        // Update balance
        if (!TextUtils.isEmpty(promptpayInitData.getUserBalance())) {
            // Float.valueOf throws NumberFormatException on a non-numeric balance; the amount
            // starts at the full balance, e.g. "1250.50" sets both to 1250.5 and the tip shows
            // "1250.5".
            presenter.maxBalance = Float.valueOf(promptpayInitData.getUserBalance());
            presenter.amountValue = presenter.maxBalance;

            ((TransferToBankAccountActivity) presenter.baseView).maxBalanceTip
                    .setText(Html.fromHtml(
                            ((TransferToBankAccountActivity) presenter.baseView).getResources()
                                    .getString(R.string.transfer_to_bank_account_max_balance_tip,
                                            String.valueOf(presenter.maxBalance))));
        } else {
            presenter.maxBalance = ((TransferToBankAccountActivity) presenter.baseView).amountInput
                    .getEditText().getMaxValue();
        }
        // Set ewallet id
        presenter.fullAccountNumber = promptpayInitData.getUserEwalletId();
        StringBuffer buffer = new StringBuffer("***********");
        // Masks the id as eleven asterisks followed by everything from index 11, e.g.
        // "123456789012345" shows as "***********2345"; an id of eleven characters or fewer shows
        // only the asterisks.
        if (presenter.fullAccountNumber.length() > 11) {
            buffer.append(presenter.fullAccountNumber.substring(11));
        }
        ((TransferToBankAccountActivity) presenter.baseView).ewalletIdContent
                .setText(buffer);

        // Set transfer fee
        String trueFee = promptpayInitData.getTransferFee();
        // Only the exact string "0" is rewritten, so "15" shows as "15 Baht" and "0.0" stays as
        // given.
        if (trueFee.equals("0")) {
            trueFee = "0.00";
        }

        ((TransferToBankAccountActivity) presenter.baseView).feeContent
                .setText(trueFee + " Baht");
        ((TransferToBankAccountActivity) presenter.baseView).feeContent
                .setTextColor(Color.parseColor("#2d2f3b"));
        // displayAmount keeps the raw fee, not the "0.00" form shown on screen.
        presenter.displayAmount = promptpayInitData.getTransferFee();
        presenter.promptpayInitData = promptpayInitData;
        // Defaults used when the server sends no limits.
        float min = 0.01f;
        float max = 40000f;

        if (!TextUtils.isEmpty(presenter.promptpayInitData.getLimitMin())) {
            min = Float.valueOf(presenter.promptpayInitData.getLimitMin());
        }

        if (!TextUtils.isEmpty(presenter.promptpayInitData.getLimitMax())) {
            boolean balanceEnough = TextUtils.isEmpty(presenter.promptpayInitData.getUserBalance())
                    || WalletUtils.isBalanceEnough(
                    presenter.promptpayInitData.getUserBalance(),
                    presenter.promptpayInitData.getLimitMax());
            // The server maximum is the cap when the balance is unknown or enough for it. Otherwise the
            // balance itself is the cap.
            if (balanceEnough) {
                max = Float.valueOf(presenter.promptpayInitData.getLimitMax());
            } else {
                // E.g. a limit max of "40000" with a balance of "1500" that isBalanceEnough
                // rejects gives a cap of 1500.
                max = Float.valueOf(presenter.promptpayInitData.getUserBalance());
            }
        }

        TransferToBankAccountActivity view = (TransferToBankAccountActivity) presenter.baseView;
        // The bounds are applied only here, once min and max are settled; onFail and onNoData
        // never change them.
        view.amountInput.getEditText().setMinValue(min);
        view.amountInput.getEditText().setMaxValue(max);
    }
}
