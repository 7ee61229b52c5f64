/*
 * Reports the result of the email send to the presenter's handler. Success sends the trimmed text
 * of the email field as the message object. No data and failure send a null object.
 */
package unnamed;

import android.app.Dialog;
import android.os.Message;

import asia.bluepay.client.business.module.user.safeverify.EmailSetActivity;
import asia.bluepay.client.business.module.user.safeverify.SetEmailActivityPresenter;
import asia.bluepay.netlib.exception.BlueNoDataException;

/**
 * Result of sending the confirmation mail for a backup email, for the page handler: 0 with the
 * address when sent, 1 when it failed.
 */
public class SendEmailObserver extends DialogObserver<Object> {
    public final SetEmailActivityPresenter presenter;

    public SendEmailObserver(SetEmailActivityPresenter presenter, Dialog dialog) {
        super(dialog);
        this.presenter = presenter;
    }

    @Override
    public void onData(Object data) {
        // The address is read from the field when the reply arrives, not when the request was
        // sent. Edits made in between change what gets reported.
        send(0, ((EmailSetActivity) presenter.view).emailEdit.getText().toString().trim());
    }

    @Override
    public void onNoData(BlueNoDataException e) {
        send(1, null);
    }

    @Override
    public void onFail(String errorCode, String errorMsg) {
        send(1, null);
    }

    public void send(int what, Object obj) {
        if (presenter.handler != null) {
            Message.obtain(presenter.handler, what, obj).sendToTarget();
        }
    }
}
