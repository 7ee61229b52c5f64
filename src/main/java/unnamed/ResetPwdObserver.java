/*
 * Reacts to the result of a password reset request. On success it tracks a page event, caches that
 * a payment password exists, shows a success toast and finishes the page at once. On no data and
 * on each failure code it shows a message, then finishes the page after 2000 ms by posting to the
 * view's root.
 */
package unnamed;

import android.app.Dialog;
import android.text.TextUtils;
import android.widget.Toast;

import asia.bluepay.client.R;
import asia.bluepay.client.business.module.user.pwd.ResetPwdActivity;
import asia.bluepay.client.business.module.user.pwd.ResetPwdActivityPresenter;
import asia.bluepay.netlib.exception.BlueNoDataException;

import com.google.gson.JsonObject;

public class ResetPwdObserver extends DialogObserver<JsonObject> {

    public final ResetPwdActivityPresenter presenter;

    public ResetPwdObserver(ResetPwdActivityPresenter presenter, Dialog dialog) {
        super(dialog);
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(JsonObject result) {
        Analytics.getTracker().trackEvent("page_reset_pwd", "view_reset_pwd", null);
        // Later reads of user_pmtpwdexist will see true once the reset succeeds.
        CacheUtils.putBoolean("user_pmtpwdexist", true);
        Toast.makeText(AppContextHolder.getAppContext(), R.string.forget_pwd_change_success, Toast.LENGTH_SHORT).show();
        ResetPwdActivityPresenter.finishPage(presenter);
    }

    @Override
    public void onNoData(BlueNoDataException e) {
        // No data shows the same BC524 message as that failure code, and the page closes after the
        // delay.
        StringUtils.showToast(R.string.BC524, Toast.LENGTH_SHORT);
        (((ResetPwdActivity) presenter.view).rootView)
                .postDelayed(() -> ResetPwdActivityPresenter.finishPage(presenter), 2000L);
    }

    @Override
    public void onFail(String code, String message) {
        // code must not be null, because code.equals would throw NullPointerException.
        if (code.equals("BC500")) {
            StringUtils.showToast(R.string.BC500, Toast.LENGTH_SHORT);
            (((ResetPwdActivity) presenter.view).rootView)
                    .postDelayed(() -> ResetPwdActivityPresenter.finishPage(presenter), 2000L);
        } else if (code.equals("BC524")) {
            StringUtils.showToast(R.string.BC524, Toast.LENGTH_SHORT);
            (((ResetPwdActivity) presenter.view).rootView)
                    .postDelayed(() -> ResetPwdActivityPresenter.finishPage(presenter), 2000L);
        } else if (code.equals("BC649")) {
            // For BC649 the server's message is shown only when it is non-empty, and the page
            // closes either way.
            if (!TextUtils.isEmpty(message)) Toast.makeText(AppContextHolder.getAppContext(), message, Toast.LENGTH_SHORT).show();
            (((ResetPwdActivity) presenter.view).rootView)
                    .postDelayed(() -> ResetPwdActivityPresenter.finishPage(presenter), 2000L);
        } else if (code.equals("BC654")) {
            // BC654 and every unknown code show the same message.
            StringUtils.showToast(R.string.forget_pwd_not_complete_verify, Toast.LENGTH_SHORT);
            (((ResetPwdActivity) presenter.view).rootView)
                    .postDelayed(() -> ResetPwdActivityPresenter.finishPage(presenter), 2000L);
        } else {
            StringUtils.showToast(R.string.forget_pwd_not_complete_verify, Toast.LENGTH_SHORT);
            (((ResetPwdActivity) presenter.view).rootView)
                    .postDelayed(() -> ResetPwdActivityPresenter.finishPage(presenter), 2000L);
        }
    }

}
