package unnamed;

import android.app.Dialog;
import android.os.Message;

import asia.bluepay.client.business.module.user.setup.GiftCodeInfo;
import asia.bluepay.client.business.module.user.setup.SetUpPresenter;
import asia.bluepay.netlib.exception.BlueNoDataException;

/**
 * Result of redeeming a gift code, sent to the settings page handler: 3 with the reply, 5 with
 * the error code, 4 with a plain error text.
 */
public class GiftCodeCallback extends DialogObserver<GiftCodeInfo> {
    public final SetUpPresenter presenter;

    public GiftCodeCallback(SetUpPresenter presenter, Dialog dialog) {
        super(dialog);
        this.presenter = presenter;
    }

    @Override
    public void onData(GiftCodeInfo info) {
        send(3, info);
    }

    @Override
    public void onNoData(BlueNoDataException e) {
        send(5, "BC524");
    }

    @Override
    public void onFail(String errorCode, String errorMsg) {
        if (errorCode != null) {
            send(5, errorCode);
        } else {
            send(4, errorMsg);
        }
    }

    public void send(int what, Object obj) {
        if (presenter.handler != null) {
            Message.obtain(presenter.handler, what, obj).sendToTarget();
        }
    }
}
