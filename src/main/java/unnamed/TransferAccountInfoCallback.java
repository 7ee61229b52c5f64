package unnamed;

import android.app.Dialog;
import android.os.Message;

import asia.bluepay.client.business.module.transfer.TransferAccountInfo;
import asia.bluepay.client.business.module.transfer.TransferToCardMainActivityPresenter;
import asia.bluepay.netlib.exception.BlueNoDataException;
import asia.bluepay.netlib.exception.BlueNoNetException;

/**
 * Result of checking the typed phone number on the send-to-phone screen, handed to the screen's
 * handler: message 0 with the account info, 1 when the check failed, 2 without network.
 */
public class TransferAccountInfoCallback extends DialogObserver<TransferAccountInfo> {

    public final TransferToCardMainActivityPresenter presenter;

    public TransferAccountInfoCallback(TransferToCardMainActivityPresenter presenter, Dialog dialog) {
        super(dialog);
        this.presenter = presenter;
    }

    @Override
    public void onData(TransferAccountInfo info) {
        send(0, info);
    }

    @Override
    public void onNoData(BlueNoDataException e) {
        send(1, null);
    }

    @Override
    public void onFail(String statusCode, String msg) {
        send(1, null);
    }

    @Override
    public void onNoNet(BlueNoNetException e) {
        send(2, null);
    }

    public final void send(int what, Object obj) {
        if (presenter.handler != null) {
            Message.obtain(presenter.handler, what, obj).sendToTarget();
        }
    }
}
