/*
 * Runs a phone verification screen that sends the user to SMS code entry with the close-account
 * flag set. Legality callbacks from the phone field enable Next only for a legal number. A
 * throttled Next click first turns the countdown saved by onActivityResult into the seconds still
 * left. If some remain for the same number, the code screen reopens directly; otherwise the
 * presenter's showLoginDialog runs, and its outcome arrives in onSendSmsCodeOTP. otpSentTime,
 * otpRemainSecond and otpPhoneNumber carry that state from onActivityResult to the click handler.
 */
package asia.bluepay.wallet.login.ui.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.text.InputType;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import asia.bluepay.wallet.base.widget.PhoneEditText;
import asia.bluepay.wallet.base.widget.PhoneEditView;
import asia.bluepay.wallet.baseactivity.mvp.BaseMvpActivity;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;

import java.lang.reflect.Field;
import java.util.concurrent.TimeUnit;

import unnamed.LayoutRes2;
import unnamed.StringResourceIds2;
import unnamed.Functions;
import unnamed.ErrorReporter;
import unnamed.ConfirmDialog;
import unnamed.SendSmsCodeListener;
import unnamed.LoginView3;
import unnamed.DataCallback;
import unnamed.PhoneVerificationPresenter;
import unnamed.DimenResources2;
import unnamed.DrawableResources;
import unnamed.IdRes10;

@Route(path = "/login/PhoneVerification")
public class PhoneVerificationActivity extends BaseMvpActivity implements SendSmsCodeListener {

    /**
     * Request code for the SMS code screen; both navigations to that screen use it, and
     * onActivityResult checks it.
     */
    public static final int PHONE_VERIFY_OTP_REQUEST = 20;

    public RelativeLayout phoneLayout;
    public PhoneEditView phoneEditView;
    public TextView describeView;
    public Button nextButton;

    /**
     * Time in milliseconds when the last SMS code result arrived, or 0 when no elapsed time is
     * pending. The click handler subtracts the elapsed seconds once and then resets it.
     */
    public long otpSentTime;
    /**
     * Seconds left on the code countdown as returned by the SMS code screen; the click handler
     * keeps it within 0 to 60.
     */
    public int otpRemainSecond;

    /**
     * Number the countdown belongs to; the countdown is reused only while the typed number equals
     * it.
     */
    private String otpPhoneNumber;

    /**
     * Set in initView and cleared on the first onResume, so focus is requested once.
     */
    public boolean needsFocus;

    @Override
    public DataCallback createPresenter() {
        return new PhoneVerificationPresenter();
    }

    @Override
    public int getLayoutId() {
        return LayoutRes2.wallet_login_phone_verification;
    }

    @Override
    public void initView() {
        needsFocus = true;
        getActionBarView().setTitle(getString(StringResourceIds2.wallet_login_verify_phone));
        phoneLayout = findViewById(IdRes10.rl_verify_phone_number);
        phoneEditView = findViewById(IdRes10.pev_verify_phone_number);
        describeView = findViewById(IdRes10.tv_phone_verify_describe);
        nextButton = findViewById(IdRes10.btn_phone_verify_next);
        ProgressBar loadingBar = findViewById(IdRes10.pb_phone_verify_loading);
        phoneEditView.setPhoneType(1);
        phoneEditView.setPhoneTitleVisibility(View.GONE);
        // Only phoneLegal enables Next. Empty and illegal input disable it, and only illegal input
        // shows the incorrect-number text.
        phoneEditView.setPhoneLegalListener(new PhoneEditText.PhoneLegalListener() {
            @Override
            public void phoneEmpty() {
                phoneEditView.setPhoneTextSize(DimenResources2.text_size_16sp);
                phoneEditView.getPhoneEditText().setFocusable(true);
                phoneEditView.getPhoneEditText().setCursorVisible(true);
                phoneLayout.setBackgroundResource(DrawableResources.login_edittext_bottom_line_cl_gray);
                describeView.setVisibility(View.GONE);
                nextButton.setEnabled(false);
            }

            @Override
            public void phoneIllegal(String phone) {
                phoneEditView.getPhoneEditText().setFocusable(true);
                phoneEditView.getPhoneEditText().setCursorVisible(true);
                phoneEditView.getPhoneEditText().setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(DimenResources2.text_size_18sp));
                phoneLayout.setBackgroundResource(DrawableResources.login_edittext_bottom_line_cl_illegal);
                describeView.setVisibility(View.VISIBLE);
                nextButton.setEnabled(false);
            }

            @Override
            public void phoneLegal(String phone) {
                phoneEditView.getPhoneEditText().setFocusable(true);
                phoneEditView.getPhoneEditText().setCursorVisible(true);
                phoneEditView.getPhoneEditText().setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(DimenResources2.text_size_18sp));
                phoneLayout.setBackgroundResource(DrawableResources.login_edittext_bottom_line_cl_primary);
                describeView.setVisibility(View.GONE);
                nextButton.setEnabled(true);
            }
        });
        EditText phoneEditText = phoneEditView.getPhoneEditText();
        phoneEditText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // Acts only for the inner edit text. Gaining focus shows the primary underline
                // and, if text exists, the clear button; losing focus grays the line and hides the
                // clear button.
                if ((v == phoneEditView.getPhoneEditText())) {
                    if (hasFocus) {//得到焦点
                        phoneLayout.setBackgroundResource(DrawableResources.login_edittext_bottom_line_cl_primary);
                        if (!TextUtils.isEmpty(phoneEditView.getInputedPhone())) {
                            phoneEditView.setPhoneClearVisibility(View.VISIBLE);
                        }
                    } else {//失去焦点
                        phoneLayout.setBackgroundResource(DrawableResources.login_edittext_bottom_line_cl_gray);
                        phoneEditView.setPhoneClearVisibility(View.GONE);
                    }
                }
            }
        });
        // Width 0, height match_parent (-1) and weight 1 make the edit text take the remaining
        // width of its LinearLayout row.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0,
                -1, 1);
        phoneEditText.setLayoutParams(params);
        phoneEditText.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(DimenResources2.text_size_16sp));
        phoneEditText.setHintTextColor(0xffa5afbb);
        // Focuses the field and asks for the soft keyboard at once; onResume repeats the focus
        // request the first time it runs.
        phoneEditText.requestFocus();
        phoneEditText.setFocusable(true);
        phoneEditText.setFocusableInTouchMode(true);
        phoneEditText.setNextFocusForwardId(nextButton.getId());
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
        phoneEditText.setInputType(InputType.TYPE_CLASS_NUMBER);
        // Cursor drawable is set through reflection; failures are ignored.
        try {
            Class cl = TextView.class;
            Field f = cl.getDeclaredField("mCursorDrawableRes");
            f.setAccessible(true);
            f.set(phoneEditText, DrawableResources.shape_login_edit_cursor_color);
        } catch (Exception e) {
        }

        // Only the first click in each 2000 ms window is handled.
        ErrorReporter.clicks(nextButton).throttleFirst(2000, TimeUnit.MILLISECONDS).subscribe(view -> {
            // Example: the code screen returned 45 seconds and Next is pressed 20.7 s later, so
            // elapsed truncates to 20 and 25 remain. Pressed 70 s later, the value would be -25
            // and becomes 0. A value above 60, as after a clock set back, is also cleared.
            // otpSentTime is zeroed so the same elapsed time is not subtracted twice.
            if (otpSentTime > 0) {
                int time = (int) ((System.currentTimeMillis() - otpSentTime) / 1000);
                otpRemainSecond -= time;
                if (otpRemainSecond < 0 || otpRemainSecond > 60) {
                    otpRemainSecond = 0;
                }
                otpSentTime = 0;
            }

            String phoneNumber = phoneEditView.getInputedPhone();
            // A positive remainder for the same number reopens code entry without sending a new
            // SMS. Otherwise the presenter handles sending the code.
            if (otpRemainSecond > 0 && TextUtils.equals(phoneNumber, otpPhoneNumber)) {
                // Reuses the running countdown: the code screen gets the saved remaining seconds,
                // and no new code is requested here.
                ARouter.getInstance().build("/login/SmsVerifyCode")
                        .withString("smsCodePhoneNumber", phoneNumber)
                        .withBoolean("smsCodeCloseAccount", true)
                        .withInt("smsCodeOtpRemainSecond", otpRemainSecond)
                        .navigation(this, PHONE_VERIFY_OTP_REQUEST);
            } else {
                // With the countdown cleared, a later onSendSmsCodeOTP passes 0 remaining seconds
                // unless a result arrives first.
                otpRemainSecond = 0;
                ((LoginView3) presenter).showLoginDialog(phoneNumber, getBaseContext());
            }
        }, Functions.ERROR_CONSUMER);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (PHONE_VERIFY_OTP_REQUEST == requestCode) {
            if (data != null) {
                otpRemainSecond = data.getIntExtra("smsCodeOtpRemainSecond", 0);
                otpSentTime = System.currentTimeMillis();
                otpPhoneNumber = phoneEditView.getInputedPhone();
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        otpSentTime = 0;
        otpRemainSecond = 0;
    }

    @Override
    public void onResume() {
        super.onResume();
        if (needsFocus) {
            phoneEditView.getPhoneEditText().setFocusable(true);
            phoneEditView.getPhoneEditText().setFocusableInTouchMode(true);
            phoneEditView.getPhoneEditText().requestFocus();
            needsFocus = false;
        }
    }

    @Override
    public void onSendSmsCodeOTP(boolean sent, boolean close, String errMsg) {
        if (sent) {
            ARouter.getInstance().build("/login/SmsVerifyCode")
                    .withString("smsCodePhoneNumber", phoneEditView.getInputedPhone())
                    .withBoolean("smsCodeCloseAccount", true)
                    .withInt("smsCodeOtpRemainSecond", otpRemainSecond)
                    .navigation(this, PHONE_VERIFY_OTP_REQUEST);
        } else if (close) {
            // Neither back nor an outside touch closes this dialog; its OK listener dismisses it.
            ConfirmDialog.AlertParams params = new ConfirmDialog.AlertParams(null);
            params.context = this;
            params.message = getString(StringResourceIds2.BC524);
            params.canceledOnTouchOutside = false;
            params.cancelable = false;
            params.positiveText = params.context.getResources().getString(StringResourceIds2.ok);
            params.positiveListener = new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                }
            };
            ConfirmDialog dialog = new ConfirmDialog(params.context, null);
            dialog.setCancelable(params.cancelable);
            dialog.setCanceledOnTouchOutside(params.canceledOnTouchOutside);
            dialog.setOnCancelListener(params.onCancelListener);
            dialog.setOnDismissListener(params.onDismissListener);
            DialogInterface.OnKeyListener onKeyListener = params.onKeyListener;
            if (onKeyListener != null) {
                dialog.setOnKeyListener(onKeyListener);
            }
            dialog.params = params;
            dialog.show();
        } else {
            // Same dialog as the close case, with the presenter's errMsg as its text.
            ConfirmDialog.AlertParams params = new ConfirmDialog.AlertParams(null);
            params.context = this;
            params.message = errMsg;
            params.canceledOnTouchOutside = false;
            params.cancelable = false;
            params.positiveText = params.context.getResources().getString(StringResourceIds2.ok);
            params.positiveListener = new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                }
            };
            ConfirmDialog dialog = new ConfirmDialog(params.context, null);
            dialog.setCancelable(params.cancelable);
            dialog.setCanceledOnTouchOutside(params.canceledOnTouchOutside);
            dialog.setOnCancelListener(params.onCancelListener);
            dialog.setOnDismissListener(params.onDismissListener);
            DialogInterface.OnKeyListener onKeyListener = params.onKeyListener;
            if (onKeyListener != null) {
                dialog.setOnKeyListener(onKeyListener);
            }
            dialog.params = params;
            dialog.show();
        }
    }

}
