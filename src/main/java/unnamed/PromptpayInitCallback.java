/*
 * Handles the PromptPay init reply when a transfer is repeated from a record. On data it stores
 * the reply on the presenter and derives the spendable maximum from the user's balance. It also
 * masks the e-wallet id, shows the fee, and sets the amount field's minimum and maximum. On
 * failure it only takes the field's existing maximum as the balance limit. view() casts the
 * presenter's view to the record transfer activity.
 */
package unnamed;

import android.app.Dialog;
import android.graphics.Color;
import android.text.Html;
import android.text.TextUtils;
import android.util.Log;

import asia.bluepay.client.R;
import asia.bluepay.client.business.module.transfer.bankcardtransfer.TransferToBankAccountFromRecordActivity;
import asia.bluepay.client.business.module.transfer.bankcardtransfer.TransferToBankAccountFromRecordActivityPresenter;
import asia.bluepay.client.business.module.transfer.bankcardtransfer.beans.PromptpayInitData;

/**
 * PromptPay setup for repeating a transfer from a record: keeps the init data (limits) on the
 * presenter and fills balance, fee, e-wallet id and the amount limits, as the first transfer does.
 */
public class PromptpayInitCallback extends DialogObserver<PromptpayInitData> {
    public final TransferToBankAccountFromRecordActivityPresenter presenter;

    public PromptpayInitCallback(TransferToBankAccountFromRecordActivityPresenter presenter, Dialog dialog) {
        super(dialog);
        this.presenter = presenter;
    }

    @Override
    public void onFail(String statusCode, String msg) {
        Log.v(TransferToBankAccountFromRecordActivityPresenter.TAG, "onFail: statusCode --> " + statusCode + ", msg --> " + msg);
        // With no init data, the balance limit is whatever maximum the amount field already holds.
        presenter.maxBalance = view().amountEditView.getEditText().getMaxValue();
    }

    @Override
    public void onData(PromptpayInitData initData) {
        TransferToBankAccountFromRecordActivity view = view();
        presenter.initData = initData;
        if (!TextUtils.isEmpty(initData.getUserBalance())) {
            // Float.valueOf throws NumberFormatException for non-numeric text. The parsed balance
            // also becomes the starting amount.
            presenter.maxBalance = Float.valueOf(initData.getUserBalance());
            presenter.currentAmount = presenter.maxBalance;
            view.tvMaxBalanceTip.setText(Html.fromHtml(view.getResources()
                    .getString(R.string.transfer_to_bank_account_max_balance_tip, String.valueOf(presenter.maxBalance))));
        } else {
            presenter.maxBalance = view.amountEditView.getEditText().getMaxValue();
        }
        // The first 11 characters of the e-wallet id are masked.
        String ewalletId = initData.getUserEwalletId() == null ? "" : initData.getUserEwalletId();
        // Eleven asterisks always stand for the first 11 characters, so a 15-character id shows as
        // 11 asterisks plus its last 4. An id of 11 characters or fewer shows only the asterisks.
        StringBuffer buffer = new StringBuffer("***********");
        if (ewalletId.length() > 11) {
            buffer.append(ewalletId.substring(11));
        }
        view.tvMyEwalletId.setText(buffer);

        String fee = initData.getTransferFee();
        // Only the exact string "0" is shown as "0.00"; the presenter keeps the fee as received.
        if ("0".equals(fee)) {
            fee = "0.00";
        }
        presenter.transferFee = initData.getTransferFee();
        view.tvFeeContent.setText(fee + " Baht");
        view.tvFeeContent.setTextColor(Color.parseColor("#2d2f3b"));

        // These defaults, 0.01 to 40000, apply when the reply gives no limits.
        float min = 0.01f;
        float max = 40000f;
        if (!TextUtils.isEmpty(initData.getLimitMin())) {
            min = Float.valueOf(initData.getLimitMin());
        }
        if (!TextUtils.isEmpty(initData.getLimitMax())) {
            // When a balance is given, the cap is limitMax if isBalanceEnough(balance, limitMax)
            // holds and the balance itself otherwise. When no balance is given, limitMax is used
            // as it is.
            max = TextUtils.isEmpty(initData.getUserBalance())
                    || WalletUtils.isBalanceEnough(initData.getUserBalance(), initData.getLimitMax())
                    ? Float.valueOf(initData.getLimitMax()) : Float.valueOf(initData.getUserBalance());
        }
        view.amountEditView.getEditText().setMinValue(min);
        view.amountEditView.getEditText().setMaxValue(max);
    }

    public final TransferToBankAccountFromRecordActivity view() {
        return (TransferToBankAccountFromRecordActivity) presenter.view;
    }
}
