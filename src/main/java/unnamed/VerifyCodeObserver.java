package unnamed;

import android.app.Dialog;
import android.os.Message;

import asia.bluepay.client.business.module.user.changephone.ChangePhoneVerifySMSActivityPresenter;
import asia.bluepay.netlib.exception.BlueNoDataException;
import asia.bluepay.netlib.exception.BlueNoNetException;

/**
 * Result of moving the account to the new number, for the page handler: success is 6; BC617 (number already used) is 2, no network 7, anything else the general failure.
 */
public class VerifyCodeObserver extends DialogObserver<Object> {
    public final ChangePhoneVerifySMSActivityPresenter presenter;

    public VerifyCodeObserver(ChangePhoneVerifySMSActivityPresenter presenter, Dialog dialog) {
        super(dialog);
        this.presenter = presenter;
    }

    @Override
    public void onData(Object data) {
        send(6);
    }

    @Override
    public void onNoData(BlueNoDataException e) {
        send(0);
    }

    @Override
    public void onFail(String errorCode, String errorMsg) {
        send("BC617".equals(errorCode) ? 2 : 0);
    }

    @Override
    public void onNoNet(BlueNoNetException e) {
        send(7);
    }

    public void send(int what) {
        if (presenter.handler != null) {
            Message.obtain(presenter.handler, what).sendToTarget();
        }
    }
}
