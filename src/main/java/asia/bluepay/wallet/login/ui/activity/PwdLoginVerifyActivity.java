/*
 * Runs the PIN step of login: initView reads the phone number, the loginVerify mode and the
 * new-user flag from the intent, and a six-digit entry goes to the presenter's
 * loginByPinOrPassword with that mode. The presenter's replies arrive through the LoginVerifyView
 * callbacks: onStartLoading shows the progress bar, the fail and invalid callbacks hide it, clear
 * the entry and show the message, and verifySuccess routes on and finishes. The forgot link asks
 * the presenter for an SMS code; the SMS screens opened for a result hand back a countdown that is
 * passed to startCountdown.
 */
package asia.bluepay.wallet.login.ui.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import asia.bluepay.client.R;
import asia.bluepay.wallet.base.widget.PasswordInputView;
import asia.bluepay.wallet.baseactivity.mvp.BaseMvpActivity;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;

import unnamed.DataCallback;
import unnamed.LoginVerifyView;
import unnamed.OtpLoginPresenter;
import unnamed.PwdLoginVerifyPresenter;

/**
 * PIN entry of the login flow. Callers pass loginVerifyPhone, isNewUser and loginVerify: false
 * logs in with the number and PIN, true (already logged in by SMS code) only checks the PIN.
 * "Forgot PIN" logs in by SMS code and sets a new PIN, or resets the PIN after an SMS check.
 */
@Route(path = "/login/PwdLoginVerify")
public class PwdLoginVerifyActivity extends BaseMvpActivity implements LoginVerifyView {

    public static final String AF_PAGE_NAME = "page_login_pin";

    public String phoneNumber;
    public boolean loginVerify;
    public String newUserFlag;

    public PasswordInputView pinInput;
    public TextView warnText;
    public ProgressBar loadingBar;

    @Override
    public DataCallback createPresenter() {
        return new OtpLoginPresenter();
    }

    @Override
    public int getLayoutId() {
        return R.layout.wallet_login_pwd_verify;
    }

    @Override
    public String getAFPageName() {
        return AF_PAGE_NAME;
    }

    @Override
    public void initView() {
        Intent intent = getIntent();
        phoneNumber = intent.getStringExtra("loginVerifyPhone");
        // Without the extra, loginVerify is false, so the screen logs in with number and PIN.
        loginVerify = intent.getBooleanExtra("loginVerify", false);
        // The flag is not read here; it is only passed on as "isNewUser" to the main and OTP
        // screens.
        newUserFlag = intent.getStringExtra("isNewUser");
        getActionBarView().setTitle(R.string.wallet_login_pin);

        ((TextView) findViewById(R.id.tv_pwd_verify_phone)).setText(phoneNumber);
        warnText = findViewById(R.id.tv_pwd_verify_warn);
        loadingBar = findViewById(R.id.pb_pwd_verify_loading);
        pinInput = findViewById(R.id.piw_pwd_verify);
        pinInput.setOnPasswordChangedListener(pin -> {
            // The listener fires on each change, so only a full six-digit entry is sent and a
            // partial or null one does nothing; the old warning is hidden before the new try.
            if (pin != null && pin.length() == 6) {
                warnText.setVisibility(View.GONE);
                ((PwdLoginVerifyPresenter) presenter).loginByPinOrPassword(phoneNumber, pin, loginVerify);
            }
        });
        pinInput.requestPwdFocus();
        findViewById(R.id.tv_pwd_verify_forget).setOnClickListener(v -> {
            // Both requests use the phone number read from the intent; the mode picks
            // requestSmsVerify or requestSmsOtp.
            if (loginVerify) {
                ((PwdLoginVerifyPresenter) presenter).requestSmsVerify(phoneNumber);
            } else {
                ((PwdLoginVerifyPresenter) presenter).requestSmsOtp(phoneNumber);
            }
        });
    }

    /**
     * Called first in every callback, so the bar is hidden before any warning or navigation.
     */
    public final void setLoading(boolean loading) {
        loadingBar.setVisibility(loading ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onStartLoading() {
        setLoading(true);
    }

    @Override
    public void onShowFail(boolean allowRetry, String message) {
        setLoading(false);
        // Clearing lets the next six digits fire the listener again as a fresh attempt.
        pinInput.clearPwd();
        if (allowRetry) {
            // The login came back without an account number: start the login again.
            ARouter.getInstance().build("/login/PhoneSmsSend").navigation();
            // finish removes this screen from the back stack, so back from the restarted login
            // does not return here.
            finish();
            return;
        }
        showWarning(message);
    }

    @Override
    public void onPhoneNumberInValid(String message) {
        setLoading(false);
        pinInput.clearPwd();
        showWarning(message);
    }

    public final void showWarning(String message) {
        // An empty or null message leaves warnText as it was, visible or not.
        if (!TextUtils.isEmpty(message)) {
            warnText.setText(message);
            warnText.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void verifySuccess(int accountCancel, String cancelDate) {
        setLoading(false);
        // accountCancel 1 opens the close-account page with the cancel date; any other value opens
        // the main screen.
        if (accountCancel == 1) {
            ARouter.getInstance().build("/login/CloseAccount")
                    .withBoolean("closeAccountLogin", true)
                    .withString("closeAccountDate", cancelDate)
                    .navigation();
        } else {
            // NEW_TASK with CLEAR_TASK drops the login screens, so back from the main screen
            // cannot reach them.
            ARouter.getInstance().build("/main/activity")
                    .withFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK)
                    .withString("isNewUser", newUserFlag)
                    .navigation();
        }
        // Both branches end here, so this screen leaves the stack either way.
        finish();
    }

    @Override
    public void jumpToOTPPage(String mobileNumber, int remainSecond) {
        setLoading(false);
        // Logs in by SMS code, and the OTP screen then asks for a new PIN.
        ARouter.getInstance().build("/login/PhoneOtpVerification")
                .withString("otpPhoneNumber", mobileNumber)
                .withInt("otpRemainSecond", remainSecond)
                .withBoolean("otpForceSetPwd", true)
                .withString("isNewUser", newUserFlag)
                .navigation(this, OtpLoginPresenter.PWD_SMS_OTP_REQUEST);
    }

    @Override
    public void jumpToSmsVerifyPage(String mobileNumber, int remainSecond) {
        setLoading(false);
        // Uses the same request code as the OTP screen, so onActivityResult handles a return from
        // either.
        ARouter.getInstance().build("/login/SmsVerifyCode")
                .withString("smsCodePhoneNumber", mobileNumber)
                .withInt("smsCodeOtpRemainSecond", remainSecond)
                .navigation(this, OtpLoginPresenter.PWD_SMS_OTP_REQUEST);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The SMS screens hand back the seconds left on their countdown, so a second "forgot PIN"
        // within them sends no new code.
        if (requestCode == OtpLoginPresenter.PWD_SMS_OTP_REQUEST && data != null) {
            // Tries otp_remain_second first, then smsCodeOtpRemainSecond, then 0: a result holding
            // only smsCodeOtpRemainSecond=42 gives 42, one holding neither gives 0.
            int seconds = data.getIntExtra("otp_remain_second", data.getIntExtra("smsCodeOtpRemainSecond", 0));
            ((PwdLoginVerifyPresenter) presenter).startCountdown(seconds);
        }
    }
}
