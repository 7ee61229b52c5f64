package unnamed;

import android.app.Dialog;
import android.os.Message;

import asia.bluepay.client.business.module.user.pwd.ForgetPwdBankVerifyFragmentPresenter;
import asia.bluepay.netlib.exception.BlueNoDataException;

/**
 * The bound bank cards for the bank step of password recovery go to the fragment handler as
 * message 1; without cards the step falls back (message 2).
 */
public class BankListCallback extends DialogObserver<Object> {
    public final ForgetPwdBankVerifyFragmentPresenter presenter;

    public BankListCallback(ForgetPwdBankVerifyFragmentPresenter presenter, Dialog dialog) {
        super(dialog);
        this.presenter = presenter;
    }

    @Override
    public void onData(Object data) {
        send(1, data);
    }

    @Override
    public void onNoData(BlueNoDataException e) {
        send(2, null);
    }

    @Override
    public void onFail(String errorCode, String errorMsg) {
        send(2, null);
    }

    public void send(int what, Object obj) {
        if (presenter.handler != null) {
            Message.obtain(presenter.handler, what, obj).sendToTarget();
        }
    }
}
