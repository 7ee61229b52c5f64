/*
 * Turns each outcome of the SMS code request into an empty Message for the presenter's handler. No
 * data and failure send the same code, so the page cannot tell them apart.
 */
package unnamed;

import android.app.Dialog;
import android.os.Message;

import asia.bluepay.client.business.module.user.changephone.ChangePhoneVerifySMSActivityPresenter;
import asia.bluepay.netlib.exception.BlueNoDataException;
import asia.bluepay.netlib.exception.BlueNoNetException;

/**
 * Result of sending the SMS code to the new number, for the page handler: 5 sent, 1 failed,
 * 7 no network.
 */
public class SendCodeObserver extends DialogObserver<Object> {
    public final ChangePhoneVerifySMSActivityPresenter presenter;

    public SendCodeObserver(ChangePhoneVerifySMSActivityPresenter presenter, Dialog dialog) {
        super(dialog);
        this.presenter = presenter;
    }

    @Override
    public void onData(Object data) {
        send(5);
    }

    @Override
    public void onNoData(BlueNoDataException e) {
        send(1);
    }

    @Override
    public void onFail(String errorCode, String errorMsg) {
        send(1);
    }

    @Override
    public void onNoNet(BlueNoNetException e) {
        send(7);
    }

    /**
     * A null handler drops the result without error. Message.obtain binds the message to the
     * handler, so sendToTarget delivers it there.
     */
    public void send(int what) {
        if (presenter.handler != null) {
            Message.obtain(presenter.handler, what).sendToTarget();
        }
    }
}
