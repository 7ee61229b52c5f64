/*
 * Handles the lookup of a typed phone number for a transfer. With account info it sets the info's
 * description to that number and opens the transfer detail screen, passing the info as "data" and
 * the number as "phone". A null result or a no-data error shows the fail-invite message, and a
 * failure shows the server's message, all through the presenter's showMessageDialog; the dialog
 * goes to DialogObserver.
 */
package unnamed;

import android.app.Dialog;
import android.content.Intent;

import asia.bluepay.client.R;
import asia.bluepay.client.business.module.transfer.TransferAccountDetailActivity;
import asia.bluepay.client.business.module.transfer.TransferAccountInfo;
import asia.bluepay.client.business.module.transfer.TransferToAccountMainActivity;
import asia.bluepay.client.business.module.transfer.TransferToAccountMainActivityPresenter;
import asia.bluepay.netlib.exception.BlueNoDataException;

/**
 * Result of checking the typed phone number on the transfer-to-account screen: a known wallet
 * account opens the transfer detail screen, otherwise a message dialog explains why not.
 */
public class AccountCheckCallback extends DialogObserver<TransferAccountInfo> {

    public final TransferToAccountMainActivityPresenter presenter;

    public AccountCheckCallback(TransferToAccountMainActivityPresenter presenter, Dialog dialog) {
        super(dialog);
        this.presenter = presenter;
    }

    @Override
    public void onData(TransferAccountInfo info) {
        // The presenter's attached view is cast to the activity, so it must be attached to that
        // screen when the result arrives.
        TransferToAccountMainActivity activity = (TransferToAccountMainActivity) presenter.attachedView;
        if (info == null) {
            TransferToAccountMainActivityPresenter.showMessageDialog(presenter, activity.getString(R.string.transfer_to_account_check_fail_invite));
            return;
        }
        // The number is read from the input view at the moment the result arrives.
        String phone = activity.phoneEditView.getInputedPhone();
        info.setDesc(phone);
        Intent intent = new Intent(activity, TransferAccountDetailActivity.class);
        intent.putExtra("data", info);
        intent.putExtra("phone", phone);
        activity.startActivity(intent);
    }

    @Override
    public void onNoData(BlueNoDataException e) {
        TransferToAccountMainActivityPresenter.showMessageDialog(presenter,
                ((TransferToAccountMainActivity) presenter.attachedView).getString(R.string.transfer_to_account_check_fail_invite));
    }

    @Override
    public void onFail(String statusCode, String msg) {
        TransferToAccountMainActivityPresenter.showMessageDialog(presenter, msg);
    }
}
