package unnamed;

import android.app.Dialog;
import android.os.Message;

import asia.bluepay.client.R;
import asia.bluepay.client.business.module.mission.turntable.TurnTableActivityPresenter;
import asia.bluepay.client.business.module.mission.turntable.TurnTablePrizeListInfo;
import asia.bluepay.netlib.exception.BlueNoDataException;

import java.util.ArrayList;

/**
 * Handles the prize list of the turntable page: keeps the prizes and the spins left, then posts
 * message 4 (show the wheel once win info is cached); a failure posts message 2 with its message.
 */
public class TurnTableInitSubscriber extends ApiCallback<TurnTablePrizeListInfo> {

    public final TurnTableActivityPresenter presenter;

    public TurnTableInitSubscriber(TurnTableActivityPresenter presenter, Dialog dialog) {
        super(dialog);
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(TurnTablePrizeListInfo info) {
        presenter.prizeList = info != null && info.prize != null ? info.prize : new ArrayList<>();
        try {
            presenter.spinCount = Integer.parseInt(info.turntable_num);
        } catch (RuntimeException e) {
            presenter.spinCount = 0;
        }
        presenter.pageTipFormat = presenter.view.getResources().getString(R.string.turntable_spin_left);
        if (presenter.handler != null) {
            Message.obtain(presenter.handler, 4).sendToTarget();
        }
    }

    @Override
    public void onNoData(BlueNoDataException e) {
        onFail(null, e.getErrorMessage());
    }

    @Override
    public void onFail(String errorCode, String errorMsg) {
        if (presenter.handler != null) {
            Message.obtain(presenter.handler, 2, errorMsg).sendToTarget();
        }
    }
}
