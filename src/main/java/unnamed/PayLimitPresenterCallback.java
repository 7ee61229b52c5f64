/*
 * Fills the pay-limit screen from a user-info response. On success the daily limit goes to
 * currentLimitView and is kept in presenter.limitText; on no data or failure, the presenter's
 * showCachedLimit runs instead.
 */
package unnamed;

import android.app.Dialog;

import asia.bluepay.client.business.module.main.topup.bean.ResponseQUserInfo;
import asia.bluepay.client.business.module.user.dailylimit.PayLimitSetActivity;
import asia.bluepay.client.business.module.user.dailylimit.PayLimitSetActivityPresenter;
import asia.bluepay.netlib.exception.BlueNoDataException;

/**
 * pay limit set presenter callback
 */
public class PayLimitPresenterCallback extends DialogObserver {
    public final PayLimitSetActivityPresenter presenter;

    public PayLimitPresenterCallback(PayLimitSetActivityPresenter presenter, Dialog dialog) {
        super(dialog);
        this.presenter = presenter;
    }

    @Override
    public void onData(Object result) {
        // The result must be a ResponseQUserInfo and presenter.view a PayLimitSetActivity, or the
        // casts throw ClassCastException.
        ResponseQUserInfo userInfo = (ResponseQUserInfo) result;
        ((PayLimitSetActivity) presenter.view).currentLimitView.setText(userInfo.daily_limit);
        presenter.limitText = userInfo.daily_limit;
    }

    @Override
    public void onNoData(BlueNoDataException e) {
        PayLimitSetActivityPresenter.showCachedLimit(presenter);
    }

    @Override
    public void onFail(String code, String msg) {
        PayLimitSetActivityPresenter.showCachedLimit(presenter);
    }
}
