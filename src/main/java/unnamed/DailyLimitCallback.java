package unnamed;

import android.app.Dialog;
import android.os.Message;
import android.text.TextUtils;

import asia.bluepay.client.business.module.main.topup.bean.ResponseQUserInfo;
import asia.bluepay.client.business.module.user.setup.SetUpPresenter;
import asia.bluepay.netlib.exception.BlueNoDataException;

/**
 * The daily pay limit for the settings page: it is cached and sent to the page handler as
 * message 1; a failure sends message 2 (the cached or default limit is shown).
 */
public class DailyLimitCallback extends DialogObserver<Object> {
    public final SetUpPresenter presenter;

    public DailyLimitCallback(SetUpPresenter presenter, Dialog dialog) {
        super(dialog);
        this.presenter = presenter;
    }

    @Override
    public void onData(Object o) {
        ResponseQUserInfo data = (ResponseQUserInfo) o;
        if (data == null || TextUtils.isEmpty(data.daily_limit)) {
            send(2, null);
            return;
        }
        CacheUtils.putString2("pay_limit_cache", data.daily_limit);
        send(1, data.daily_limit);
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
