/*
 * Turns the result of the feedback request into a message for the presenter's handler. Success
 * posts what 1 with no object. A no-data error and a failure both post what 2, carrying the
 * server's message.
 */
package unnamed;

import android.app.Dialog;
import android.os.Message;

import asia.bluepay.client.business.module.appinfo.FeedBackActivityPresenter;
import asia.bluepay.netlib.exception.BlueNoDataException;

import com.google.gson.JsonObject;

/**
 * Result of sending feedback, for the page handler: 1 sent, 2 failed with the message.
 */
public class FeedBackSubmitObserver extends DialogObserver<JsonObject> {
    public final FeedBackActivityPresenter presenter;

    public FeedBackSubmitObserver(FeedBackActivityPresenter presenter, Dialog dialog) {
        super(dialog);
        this.presenter = presenter;
    }

    @Override
    public void onData(JsonObject data) {
        send(1, null);
    }

    @Override
    public void onNoData(BlueNoDataException e) {
        send(2, e.getErrorMessage());
    }

    @Override
    public void onFail(String errorCode, String errorMsg) {
        send(2, errorMsg);
    }

    /**
     * When the presenter has no handler the result is dropped. Message.obtain takes a pooled
     * message and sendToTarget queues it on that handler.
     */
    public void send(int what, Object obj) {
        if (presenter.handler != null) {
            Message.obtain(presenter.handler, what, obj).sendToTarget();
        }
    }
}
