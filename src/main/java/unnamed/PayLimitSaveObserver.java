/*
 * Observer for a save request. On success it shows a success toast, caches the current limit
 * view's text under "pay_limit_cache", then calls the presenter's goToSetUp after a delay read
 * from an integer resource. A no-data result and a failure both show the failure toast.
 */
package unnamed;

import android.app.Dialog;
import android.widget.Toast;

import asia.bluepay.client.R;
import asia.bluepay.client.business.module.user.dailylimit.PayLimitSetActivity;
import asia.bluepay.client.business.module.user.dailylimit.PayLimitSetActivityPresenter;
import asia.bluepay.netlib.exception.BlueNoDataException;

import com.google.gson.JsonObject;

/**
 * Each handler casts presenter.activity to PayLimitSetActivity, so the presenter must hold an
 * activity of that type or the cast throws.
 */
public class PayLimitSaveObserver extends DialogObserver<JsonObject> {
    public final PayLimitSetActivityPresenter presenter;

    public PayLimitSaveObserver(PayLimitSetActivityPresenter presenter, Dialog dialog) {
        super(dialog);
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(final JsonObject data) {
        StringUtils.showToast(R.string.pay_limit_save_success, Toast.LENGTH_SHORT);
        CacheUtils.putString2("pay_limit_cache",
                ((PayLimitSetActivity) presenter.activity).currentLimitView.getText().toString());
        // postDelayed takes this resource value as milliseconds, so goToSetUp runs on the button's
        // UI thread only after the toast and the cache write have already happened.
        int delay = ((PayLimitSetActivity) presenter.activity).getResources().getInteger(R.integer.daylimt_default_value);

        ((PayLimitSetActivity) presenter.activity).changeLimitButton.postDelayed(() -> {
            presenter.goToSetUp();
        }, delay);
    }

    @Override
    public void onNoData(BlueNoDataException NoDataException) {
        Toast.makeText(((PayLimitSetActivity) presenter.activity).getApplicationContext(), R.string.pay_limit_save_fail, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onFail(String code, String message) {
        Toast.makeText(((PayLimitSetActivity) presenter.activity).getApplicationContext(), R.string.pay_limit_save_fail, Toast.LENGTH_SHORT).show();
    }
}
