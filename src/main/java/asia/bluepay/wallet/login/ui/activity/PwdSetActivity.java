/*
 * Collects a new six-digit PIN in two passes and hands it to the presenter: onPinEntered checks
 * the first entry with PasswordChecker and keeps it in firstPin, then compares the second and
 * calls resetPasswordByOtp when otpSet, setPayPassword otherwise. firstPin is the only state
 * between passes, and every failure callback calls restart, which empties it. Both success
 * callbacks lead to onPinSet, which records that a payment PIN exists, routes on with a cleared
 * task and finishes.
 */
package asia.bluepay.wallet.login.ui.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import asia.bluepay.client.R;
import asia.bluepay.wallet.base.widget.PasswordInputView;
import asia.bluepay.wallet.baseactivity.mvp.BaseMvpActivity;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;

import unnamed.CacheUtils;
import unnamed.DataCallback;
import unnamed.LoginHelper;
import unnamed.PasswordChecker;
import unnamed.PasswordPresenter;
import unnamed.PwdSetPresenter;
import unnamed.ResetPwdView;

/**
 * Sets the 6-digit PIN after login: the PIN is typed twice. Callers pass nextLoginPwdSet (where
 * to go afterwards), loginPwdSetForce (back cannot skip it), loginPwdSetOtpSet (a reset after an
 * SMS check) and isNewUser.
 */
@Route(path = "/login/PwdSet")
public class PwdSetActivity extends BaseMvpActivity implements ResetPwdView {

    public static final String AF_PAGE_NAME = "page_login_set_pin";

    /**
     * Null or empty means the main screen, as onPinSet resolves it.
     */
    public String nextPage;
    public boolean force;
    public boolean otpSet;
    public String newUserFlag;

    public TextView titleText;
    public TextView warnText;
    public PasswordInputView pinInput;
    /** The first entry, kept while the user repeats it; empty during the first entry. */
    public String firstPin = "";

    @Override
    public DataCallback createPresenter() {
        return new PasswordPresenter();
    }

    @Override
    public int getLayoutId() {
        return R.layout.wallet_login_pwd_set;
    }

    @Override
    public String getAFPageName() {
        return AF_PAGE_NAME;
    }

    @Override
    public void initView() {
        Intent intent = getIntent();
        nextPage = intent.getStringExtra("nextLoginPwdSet");
        force = intent.getBooleanExtra("loginPwdSetForce", false);
        otpSet = intent.getBooleanExtra("loginPwdSetOtpSet", false);
        newUserFlag = intent.getStringExtra("isNewUser");
        // otpSet only changes the title and which presenter call is made; the two passes are the
        // same.
        getActionBarView().setTitle(otpSet ? R.string.wallet_login_reset_pin : R.string.wallet_login_set_pin);

        titleText = findViewById(R.id.tv_pwd_set_title);
        warnText = findViewById(R.id.tv_pwd_set_warn);
        pinInput = findViewById(R.id.piw_pwd_set);
        pinInput.setOnPasswordChangedListener(pin -> {
            // A partial or null entry does nothing; each full entry goes to onPinEntered.
            if (pin != null && pin.length() == 6) {
                onPinEntered(pin);
            }
        });
        pinInput.requestPwdFocus();
    }

    public final void onPinEntered(String pin) {
        warnText.setVisibility(View.GONE);
        // An empty firstPin marks the first pass.
        if (TextUtils.isEmpty(firstPin)) {
            if (!PasswordChecker.isSafe(pin)) {
                showWarning(getString(R.string.edit_pwd_not_safe));
                // A rejected first PIN is cleared and firstPin stays empty, so the next entry is a
                // first pass again.
                pinInput.clearPwd();
                return;
            }
            firstPin = pin;
            titleText.setText(R.string.wallet_login_confirm_pin_again);
            // Clearing the view lets the second entry reach six digits and fire the listener
            // again.
            pinInput.clearPwd();
            return;
        }
        // A mismatch shows the not-same warning and starts over, e.g. 135790 then 135709 returns
        // the user to the first entry with firstPin emptied.
        if (!firstPin.equals(pin)) {
            showWarning(getString(R.string.edit_pwd_not_same_text));
            restart();
            return;
        }
        if (otpSet) {
            ((PwdSetPresenter) presenter).resetPasswordByOtp(pin);
        } else {
            ((PwdSetPresenter) presenter).setPayPassword(pin);
        }
    }

    /** Back to the first entry. */
    public final void restart() {
        firstPin = "";
        titleText.setText(R.string.wallet_login_pls_set_6digit_pin);
        pinInput.clearPwd();
    }

    public final void showWarning(String message) {
        if (!TextUtils.isEmpty(message)) {
            warnText.setText(message);
            warnText.setVisibility(View.VISIBLE);
        }
    }

    public final void onPinSet() {
        hideLoading();
        // Stores in the cache that a payment PIN exists and sets LoginHelper's login-check-PIN
        // flag before leaving.
        CacheUtils.putBoolean("user_pmtpwdexist", true);
        LoginHelper.setLoginCheckPin(true);
        showToast(getString(R.string.wallet_login_set_pin_success));
        // E.g. a null nextPage routes to /main/activity; the flags clear the task so back cannot
        // return to the PIN screens.
        String target = TextUtils.isEmpty(nextPage) ? "/main/activity" : nextPage;
        ARouter.getInstance().build(target)
                .withFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK)
                .withString("isNewUser", newUserFlag)
                .navigation();
        finish();
    }

    @Override
    public void startSetPwdSuccess() {
        onPinSet();
    }

    @Override
    public void resetPwdByOtpSuccess() {
        onPinSet();
    }

    @Override
    public void startSetPwdFailed(String message) {
        hideLoading();
        showWarning(message);
        // Every failure ends in restart, so both entries are typed again; startSetPwdError shows
        // no message and resetPwdByOtpNoData shows a fixed string.
        restart();
    }

    @Override
    public void startSetPwdError() {
        hideLoading();
        restart();
    }

    @Override
    public void resetPwdByOtpNoData() {
        hideLoading();
        showWarning(getString(R.string.BC524));
        restart();
    }

    @Override
    public void resetPwdByOtpFail(String code, String message) {
        hideLoading();
        showWarning(message);
        restart();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // A forced PIN cannot be skipped: back sends the app to the background instead.
        if (force && keyCode == KeyEvent.KEYCODE_BACK) {
            moveTaskToBack(true);
            // Returning true consumes the key, so super never handles back and the activity is not
            // finished.
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
