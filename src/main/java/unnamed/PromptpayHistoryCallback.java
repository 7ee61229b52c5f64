/*
 * Handles the PromptPay history query result while a loading dialog is shown, and drives the
 * transfer screen from it. On success it opens TransferToBankAccountFromRecordActivity with the
 * data under the "data" extra. On a failure status it shows the server message through the
 * presenter's dialog, and with no data it shows a localized check-failed text. With no network it
 * only logs. presenter.view is cast to Context and to TransferMainActivity, so it must be that
 * activity.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import asia.bluepay.client.R;
import asia.bluepay.client.business.module.transfer.TransferMainActivity;
import asia.bluepay.client.business.module.transfer.TransferMainActivityPresenter;
import asia.bluepay.client.business.module.transfer.bankcardtransfer.TransferToBankAccountFromRecordActivity;
import asia.bluepay.client.business.module.transfer.bankcardtransfer.beans.PromptpayQueryHistoryData;
import asia.bluepay.netlib.exception.BlueNoDataException;
import asia.bluepay.netlib.exception.BlueNoNetException;

public class PromptpayHistoryCallback extends DialogObserver<PromptpayQueryHistoryData> {

    public final TransferMainActivityPresenter presenter;

    public PromptpayHistoryCallback(TransferMainActivityPresenter presenter, Dialog dialog) {
        super(dialog);
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(PromptpayQueryHistoryData promptpayQueryHistoryData) {
        // toString is called on the data, so a null success value throws here before the intent is
        // built.
        Log.v(TransferMainActivityPresenter.TAG, "queryPromptpayHistoryData: onSuccess: promptpayQueryHistoryData --> " + promptpayQueryHistoryData.toString());
        Intent intent = new Intent((Context) presenter.view, TransferToBankAccountFromRecordActivity.class);
        // This putExtra call compiles only because PromptpayQueryHistoryData is Serializable or
        // Parcelable.
        intent.putExtra("data", promptpayQueryHistoryData);
        ((TransferMainActivity) presenter.view).startActivity(intent);
    }

    @Override
    public void onFail(String statusCode, String msg) {
        Log.v(TransferMainActivityPresenter.TAG, "queryPromptpayHistoryData: onFail: statusCode --> " + statusCode + ", msg --> " + msg);
        TransferMainActivityPresenter.showMessageDialog(presenter, msg);
    }

    @Override
    public void onNoNet(BlueNoNetException e) {
        // This only logs; no message is shown to the user from here.
        Log.v(TransferMainActivityPresenter.TAG, "queryPromptpayData: onNetLost: e --> " + e.toString());
    }

    @Override
    public void onNoData(BlueNoDataException e) {
        Log.v(TransferMainActivityPresenter.TAG, "queryPromptpayHistoryData: onNoData");
        TransferMainActivityPresenter.showMessageDialog(presenter,
                ((TransferMainActivity) presenter.view).getString(R.string.transfer_to_account_check_fail_invite));
    }
}
