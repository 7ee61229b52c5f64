/*
 * Runs the screen where the user types an SMS one-time code, either to close the account or to
 * reset the PIN, as chosen by the routed closeAccount flag. initView injects the routed extras,
 * picks which texts and buttons to show, wires the input and resend listeners, and starts the
 * resend countdown. The presenter from createPresenter reports back through the SmsVerifyView
 * callbacks. On success the screen routes onward and finishes. On back press it hands the
 * remaining countdown seconds to its caller.
 */
package asia.bluepay.wallet.login.ui.activity;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import asia.bluepay.wallet.base.widget.CountdownButton;
import asia.bluepay.wallet.base.widget.NumberEditText;
import asia.bluepay.wallet.baseactivity.mvp.BaseMvpActivity;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;

import unnamed.ConfirmDialog;
import unnamed.CountdownListener;
import unnamed.DataCallback;
import unnamed.GeneralUtils;
import unnamed.LayoutIds;
import unnamed.PaymentCodeView;
import unnamed.SmsCodeTextWatcher;
import unnamed.SmsResendClickListener;
import unnamed.SmsVerifyCodePresenter;
import unnamed.SmsVerifyView;
import unnamed.StringIds;
import unnamed.ToastUtils;
import unnamed.VerifyCodeFocusListener;
import unnamed.ViewIds;

@Route(path = "/login/SmsVerifyCode")
public class SmsVerifyCodeActivity extends BaseMvpActivity implements SmsVerifyView {

    @Autowired(name = "smsCodePhoneNumber")
    public String phoneNumber;
    @Autowired(name = "smsCodeCloseAccount")
    public boolean closeAccount;
    //otp 剩余秒数
    @Autowired(name = "smsCodeOtpRemainSecond")
    public int otpRemainSecond;
    public NumberEditText verificationCodeInput;
    /**
     * Set in initView and cleared on the first onResume, so the code input takes focus once rather
     * than on every return to the screen.
     */
    public boolean needsInitialFocus;
    public CountdownButton sendCodeButton;
    public TextView verifyErrorTip;
    public Button confirmButton;
    public TextView enterOtpDbxText, enterOtpMediumText, sendSmsTipText;
    public boolean otpRequested;

    @Override
    public void onBackPressed() {
        Intent intent = new Intent();
        // The countdown button's label is read as the remaining seconds. When the label is not a
        // plain integer, parsing throws, the exception is logged and 0 is returned.
        String remainSecondStr = sendCodeButton.getText().toString();
        int remainSecond = 0;
        try {
            remainSecond = Integer.valueOf(remainSecondStr);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Uses the same key the Autowired otpRemainSecond field reads from.
        intent.putExtra("smsCodeOtpRemainSecond", remainSecond);
        // setResult must come before super.onBackPressed, which finishes the activity and delivers
        // this result.
        setResult(Activity.RESULT_CANCELED, intent);
        super.onBackPressed();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops the countdown that initView started.
        sendCodeButton.cancelCountdown();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (needsInitialFocus) {
            verificationCodeInput.setFocusable(true);
            verificationCodeInput.setFocusableInTouchMode(true);
            verificationCodeInput.requestFocus();
            needsInitialFocus = false;
        }
    }

    @Override
    public int getLayoutId() {
        return LayoutIds.activity_sms_verify_code;
    }

    @Override
    public void initView() {
        needsInitialFocus = true;
        // Injection must run before the closeAccount checks below, or they would see only the
        // field defaults.
        ARouter.getInstance().inject(this);
        enterOtpDbxText = (TextView) findViewById(ViewIds.tv_enter_otp_dbx);
        enterOtpMediumText = (TextView) findViewById(ViewIds.tv_enter_otp_medium);
        sendSmsTipText = (TextView) findViewById(ViewIds.tv_send_sms_tip);
        // Close-account mode gets the verify-phone title and the medium prompt only. Reset-PIN
        // mode shows the other prompt plus the SMS tip.
        if (closeAccount) {
            this.getActionBarView().setTitle(this.getString(StringIds.wallet_login_verify_phone));
            enterOtpMediumText.setVisibility(View.VISIBLE);
            enterOtpDbxText.setVisibility(View.GONE);
            sendSmsTipText.setVisibility(View.GONE);
        } else {
            this.getActionBarView().setTitle(StringIds.wallet_login_reset_pin);
            enterOtpDbxText.setVisibility(View.VISIBLE);
            enterOtpMediumText.setVisibility(View.GONE);
            sendSmsTipText.setVisibility(View.VISIBLE);
        }
        verificationCodeInput = (NumberEditText) this.findViewById(ViewIds.net_verification_code_input);
        // Returning false from onCreateActionMode suppresses the text-selection action mode, so no
        // copy or paste menu appears on the code field.
        verificationCodeInput.setCustomSelectionActionModeCallback(new ActionMode.Callback() {
            @Override
            public boolean onCreateActionMode(ActionMode mode, Menu menu) {
                return false;
            }

            @Override
            public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
                return false;
            }

            @Override
            public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
                return false;
            }

            @Override
            public void onDestroyActionMode(ActionMode mode) {

            }
        });
        sendCodeButton = (CountdownButton) findViewById(ViewIds.cdb_phone_sms_verify);
        sendCodeButton.setTextColorResDisable(0xFF969799);
        verifyErrorTip = (TextView) this.findViewById(ViewIds.tv_verify_error_tip);
        confirmButton = (Button) findViewById(ViewIds.btn_otp_verify_confirm);
        // The confirm button is visible only in close-account mode.
        if (closeAccount) {
            confirmButton.setVisibility(View.VISIBLE);
        } else {
            confirmButton.setVisibility(View.GONE);
        }
        verificationCodeInput.addTextChangedListener(new SmsCodeTextWatcher(this));
        verificationCodeInput.setOnFocusChangeListener(new VerifyCodeFocusListener(this));
        sendCodeButton.setOnClickListener(new SmsResendClickListener(this));
        // A carried-over remaining time is reused only when it lies strictly between 0 and 60. For
        // example, 25 resumes at 25, while 0, a negative value or 75 restarts at 60.
        if (otpRemainSecond > 0 && otpRemainSecond < 60) {
            sendCodeButton.setCountdown(otpRemainSecond);
        } else {
            sendCodeButton.setCountdown(60L);
        }
        sendCodeButton.setTimeUnit(1);
        sendCodeButton.startCountdown();
        sendCodeButton.setOnCountingDownListener(new CountdownListener(this));
        // Starts disabled, and nothing in this class enables it.
        confirmButton.setEnabled(false);
        confirmButton.setOnClickListener(view -> {
            // Clears any earlier error before handing the phone number and the typed code to the
            // presenter.
            verifyErrorTip.setText("");
            String verifyCode = verificationCodeInput.getText().toString();
            ((PaymentCodeView) presenter).showError(phoneNumber, verifyCode);
        });
    }

    @Override
    public DataCallback createPresenter() {
        return new SmsVerifyCodePresenter();
    }

    @Override
    public void onShowLoading() {
        showLoading();
    }

    /**
     * Empties the typed code so the user enters it again, and shows the presenter's message as the
     * error tip.
     */
    public void onVerifyFail(String msg) {
        verificationCodeInput.setText("");
        verifyErrorTip.setText(msg);
    }

    @Override
    public void onSendCodeFail(String msg) {
        // Fills the builder's fields directly and then copies its cancelable, cancel, dismiss and
        // key settings onto a new dialog. The OK button gets no listener of its own.
        ConfirmDialog.Builder builder = new ConfirmDialog.Builder(null);
        builder.context = this;
        builder.message = msg;
        builder.positiveText = builder.context.getResources().getString(StringIds.ok);
        builder.positiveListener = null;
        ConfirmDialog dialog = new ConfirmDialog(builder.context, null);
        dialog.setCancelable(builder.cancelable);
        dialog.setCanceledOnTouchOutside(builder.canceledOnTouchOutside);
        dialog.setOnCancelListener(builder.onCancelListener);
        dialog.setOnDismissListener(builder.onDismissListener);
        DialogInterface.OnKeyListener keyListener = builder.onKeyListener;
        // The key listener is attached only when the builder has one.
        if (keyListener != null) {
            dialog.setOnKeyListener(keyListener);
        }
        dialog.builder = builder;
        dialog.show();
    }

    public void onSendCodeSuccess(String phoneNum) {
        // Inserts the phone number into the localized sent-SMS template using String.format.
        ToastUtils.show(String.format(getString(StringIds.wallet_login_phone_sms_sent_tip), phoneNum), Toast.LENGTH_SHORT);
    }

    @Override
    public void onVerifySuccess() {
        // The close-account flow goes to the result screen. Otherwise PIN setup is forced, marked
        // as coming from this route and set to continue to the main activity.
        if (closeAccount) {
            GeneralUtils.navigate("/login/CloseAccountResult");
        } else {
            // 请求设置密码
            ARouter.getInstance().build("/login/PwdSet")
                    .withString("loginPwdSetFrom", "/login/SmsVerifyCode")
                    .withString("nextLoginPwdSet", "/main/activity")
                    .withBoolean("loginPwdSetForce", true)
                    .withBoolean("loginPwdSetOtpSet", true)
                    .navigation();
        }
        // Finishes in both branches, so going back from the next screen does not return to code
        // entry.
        this.finish();
    }

    @Override
    public void resetCountDown() {
        // Stops the countdown and re-enables the button, so a new code can be requested at once.
        sendCodeButton.cancelCountdown();
        sendCodeButton.setEnabled(true);
    }
}
