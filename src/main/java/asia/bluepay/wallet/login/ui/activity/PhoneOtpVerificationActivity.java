/*
 * Drives the phone OTP login screen. It takes the phone number and countdown state injected from
 * the intent, runs a resend countdown, and passes the typed code to an OtpPresenter; the
 * presenter's callbacks (onStartLogin, onLoginSuccess, onLoginFail and the others) update the view
 * and route to the next screen. A four-character code with the agreement box checked is submitted
 * automatically, and the login button is enabled only while codeValid and policyAgreed are both
 * true. On back, the remaining countdown seconds and firstSendTime are returned to the caller as
 * the activity result. Injection in initView must run before the presenter is given the phone
 * data.
 */
package asia.bluepay.wallet.login.ui.activity;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.StateListDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.style.URLSpan;
import android.util.TypedValue;
import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import asia.bluepay.wallet.base.widget.CountdownButton;
import asia.bluepay.wallet.base.widget.NumberEditText;
import asia.bluepay.wallet.baseactivity.mvp.BaseMvpActivity;
import asia.bluepay.wallet.login.entity.UserAddBean;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;

import java.util.concurrent.TimeUnit;

import unnamed.Analytics;
import unnamed.AppConfig;
import unnamed.CacheUtils;
import unnamed.ColorResources;
import unnamed.CommonUtils;
import unnamed.ConfirmDialog;
import unnamed.DataCallback;
import unnamed.DimenResources;
import unnamed.ErrorReporter;
import unnamed.IdResources;
import unnamed.LanguageUtils;
import unnamed.LayoutResources;
import unnamed.OtpView;
import unnamed.OtpPresenter;
import unnamed.OtpPresenterImpl;
import unnamed.PhoneNumberUtils2;
import unnamed.RxDefaults;
import unnamed.StringResourceIds;
import unnamed.ToastUtils;
import unnamed.UserConfig;
import unnamed.WebLinks;

@Route(path = "/login/PhoneOtpVerification")
public class PhoneOtpVerificationActivity extends BaseMvpActivity implements OtpView, View.OnFocusChangeListener,
        TextWatcher, CompoundButton.OnCheckedChangeListener {

    /**
     * Page name used for every analytics event logged here and returned by getAFPageName.
     */
    public static final String AF_PAGE_NAME = "page_login_OTP";

    public NumberEditText codeInput;
    public CountdownButton resendButton;
    public Button loginButton;
    public CheckBox agreeCheckBox;
    public View policyArea;
    public TextView backButton;
    public TextView policyText;
    @Autowired(name = "otpPhoneNumber")
    public String phoneNumber = "";
    @Autowired(name = "loginFinishOnly")
    public boolean finishOnly = false;
    @Autowired(name = "otpForceSetPwd")
    public boolean forceSetPwd = false;
    @Autowired(name = "otpRemainSecond")
    public int remainSecond = 0;
    /**
     * Length of the initial resend countdown: 60 unless remainSecond overrides it in initView.
     */
    public int countdownSeconds = 60;
    @Autowired(name = "otpFirstSendTime")
    public long firstSendTime;
    /**
     * Guards the "event_click_enter_otp" event so it is logged only on the first text change.
     */
    public boolean statsSent = false;
    public TextView errorText;
    public TextView policyErrorText;
    public ProgressBar loadingBar;
    public TextView titleText;
    public TextView tipsText;
    /**
     * True only while the input holds four characters and the agreement box is checked; recomputed
     * on every text change.
     */
    public boolean codeValid = false;
    /**
     * Mirrors the agreement checkbox through onCheckedChanged; it starts true until the box is
     * first toggled.
     */
    public boolean policyAgreed = true;
    /**
     * Updated by onFocusChange; the keyboard is hidden for a complete code only while the input
     * has focus.
     */
    public boolean codeFocused;
    /**
     * Set in initView so that only the first onResume moves focus to the code input.
     */
    public boolean needFocusOnResume;
    public RelativeLayout whatsappPolicyArea;
    public CheckBox whatsappCheckBox;
    @Autowired(name = "isNewUser")
    public String newUserFlag;

    @Override
    public DataCallback createPresenter() {
        return new OtpPresenterImpl();
    }

    @Override
    public void setFullScreen() {
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }

    @Override
    public int getLayoutId() {
        return LayoutResources.layout_phone_otp;
    }

    @Override
    public String getAFPageName() {
        return AF_PAGE_NAME;
    }

    @Override
    public boolean isDisableAutoExposure() {
        return true;
    }

    @Override
    public void initView() {
        setStatusBarColorResId(ColorResources.common_status_bar_white_color);
        backButton = findViewById(IdResources.iv_back);
        policyText = findViewById(IdResources.tv_user_service_policy);
        codeInput = findViewById(IdResources.et_verification_code);
        resendButton = findViewById(IdResources.count_down_phone_sms);
        loginButton = findViewById(IdResources.btn_enter_bluepay);
        agreeCheckBox = findViewById(IdResources.cb_agree_user_service_policy);
        // An empty StateListDrawable removes the checkbox's default button image.
        agreeCheckBox.setButtonDrawable(new StateListDrawable());
        policyArea = findViewById(IdResources.arl_user_service_policy);
        errorText = findViewById(IdResources.tv_verification_error);
        policyErrorText = findViewById(IdResources.tv_policy_not_allow_error);
        loadingBar = findViewById(IdResources.pb_loading);
        titleText = findViewById(IdResources.tv_otp_title);
        tipsText = findViewById(IdResources.tv_otp_tips);

        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        errorText.setVisibility(View.GONE);
        policyErrorText.setVisibility(View.GONE);
        // Returning false from onCreateActionMode stops the selection action mode, so no copy or
        // paste menu appears on the code field.
        codeInput.setCustomSelectionActionModeCallback(new ActionMode.Callback() {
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
        codeInput.addTextChangedListener(this);
        codeInput.setOnFocusChangeListener(this);
        // Starts at the 16sp size for an empty field; onTextChanged switches to 18sp once text is
        // present.
        codeInput.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(DimenResources.text_size_16sp));

        agreeCheckBox.setOnCheckedChangeListener(this);
        whatsappPolicyArea = findViewById(IdResources.rl_whatsapp_service_policy_area);
        whatsappCheckBox = findViewById(IdResources.cb_agree_whatsapp_service_policy);
        whatsappCheckBox.setButtonDrawable(new StateListDrawable());
        needFocusOnResume = true;
        // Fills the @Autowired fields from the intent extras; it has to run before the presenter
        // call that reads phoneNumber and firstSendTime.
        ARouter.getInstance().inject(this);
        ((OtpPresenter) presenter).setPhoneInfo(phoneNumber, firstSendTime);
        // The presenter has already received the injected value, so this fallback to the current
        // time affects only the keystroke timing and the value returned on back.
        if (firstSendTime <= 0) {
            firstSendTime = System.currentTimeMillis();
        }

        titleText.setText(getString(StringResourceIds.login_input_code));
        tipsText.setText(getString(StringResourceIds.login_input_code_tips));
        resendButton.setText(getString(StringResourceIds.wallet_login_resend_code_text));
        errorText.setText(getString(StringResourceIds.login_incorrect_code));
        loginButton.setText(getString(StringResourceIds.login_now));
        policyErrorText.setText(getString(StringResourceIds.login_terms_of_use_tips));
        // When currentAppType is 2, the policy text comes from HTML and the second policy checkbox
        // is shown and checked. Otherwise the text is built from five pieces with two clickable
        // spans, and that area is hidden and unchecked.
        if(AppConfig.currentAppType == 2) {
            policyText.setText(Html.fromHtml(getString(StringResourceIds.login_agree_terms_of_use)));
            whatsappPolicyArea.setVisibility(View.VISIBLE);
            whatsappCheckBox.setChecked(true);
        } else {
            String policy1 = getString(StringResourceIds.wallet_login_agree_user_service_policy1);
            String policy2 = getString(StringResourceIds.wallet_login_agree_user_service_policy2);
            String policy3 = getString(StringResourceIds.wallet_login_agree_user_service_policy3);
            String policy4 = getString(StringResourceIds.wallet_login_agree_user_service_policy4);
            String policy5 = getString(StringResourceIds.wallet_login_agree_user_service_policy5);
            // Pieces 2 and 4 become links. For example, with piece lengths 10, 5, 3, 6 and 1, the
            // terms span covers characters 10 to 15 and the privacy span covers 18 to 24.
            String policy = policy1 + policy2 + policy3 + policy4 + policy5;
            SpannableString ss = new SpannableString(policy);
            TTURLSpan termsOfServiceUrlSpan = new TTURLSpan(WebLinks.USER_TERM_OF_SERVICE_URL);
            ss.setSpan(termsOfServiceUrlSpan, policy1.length(), policy1.length() + policy2.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            TTURLSpan privacyPolicyUrlSpan = new TTURLSpan(WebLinks.USER_PRIVACY_POLICY_URL);
            ss.setSpan(privacyPolicyUrlSpan, policy1.length() + policy2.length() + policy3.length(),
                    policy1.length() + policy2.length() + policy3.length() + policy4.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            // LinkMovementMethod is needed for clicks on the TTURLSpan links to reach their
            // onClick.
            policyText.setMovementMethod(LinkMovementMethod.getInstance());
            policyText.setText(ss);
            whatsappPolicyArea.setVisibility(View.INVISIBLE);
            whatsappCheckBox.setChecked(false);
        }
        // Forced password setup hides both agreement areas; the checkbox states set above are left
        // unchanged.
        if (forceSetPwd) {
            policyArea.setVisibility(View.INVISIBLE);
            whatsappPolicyArea.setVisibility(View.INVISIBLE);
        }
        // Clicks are throttled to one per two seconds
        ErrorReporter.clicks(resendButton).throttleFirst(2000L, TimeUnit.MILLISECONDS).subscribe(o -> {
            ((OtpPresenter) presenter).resendCode();
            // After the presenter is asked to resend, a fresh 60-second countdown starts and the
            // button stays disabled until the listener re-enables it at zero.
            resendButton.setCountdown(60L);
            resendButton.setTimeUnit(1);
            resendButton.startCountdown();
            resendButton.setEnabled(false);
            Analytics.getStatisticsService().logEventWithArgs(AF_PAGE_NAME,
                    "event_click_otp_retry", new String[] {"", "", "", "", "", CommonUtils.getCachedValue()});
        }, RxDefaults.ON_ERROR);
        // The same two-second throttle applies here, so a quick double tap submits the code only
        // once.
        ErrorReporter.clicks(loginButton).throttleFirst(2000L, TimeUnit.MILLISECONDS).subscribe(o -> {
            submitCode();
            Analytics.getStatisticsService().logEventWithArgs(AF_PAGE_NAME,
                    "event_click_verification_login", null);
        }, RxDefaults.ON_ERROR);
        if(AppConfig.currentAppType == 2) {
            // When currentAppType is 2, the whole policy text opens the agreement page. A language
            // type of "3" selects the Indonesian URL, and any other value selects the English one.
            ErrorReporter.clicks(policyText).throttleFirst(2000L, TimeUnit.MILLISECONDS).subscribe(o -> {
                String agreementUrl = "3".equals(LanguageUtils.getLanguageType())
                        ? WebLinks.getIndonesianAgreementUrl() : WebLinks.getEnglishAgreementUrl();
                ARouter.getInstance().build("/web/WebActivity").withString("pageTitle",
                        getString(StringResourceIds.user_service_policy_title))
                        .withString("url_key", agreementUrl).navigation();
                Analytics.getStatisticsService().logEventWithArgs(AF_PAGE_NAME,
                        "event_click_verification_check", null);
            }, RxDefaults.ON_ERROR);
        }
        // For example, an injected 25 gives a 25-second countdown, while 0 or 75 keeps the default
        // 60.
        if(remainSecond > 0 && remainSecond < 60) {
            countdownSeconds = remainSecond;
        }
        resendButton.setCountdown(countdownSeconds);
        resendButton.setTimeUnit(1);
        resendButton.startCountdown();
        // When the countdown reaches zero, the code field is cleared and resend is enabled only if
        // the phone number normalizes to a non-empty value. Country index 0 is used when
        // currentAppType is 1, and index 1 otherwise. While the countdown is running, the button
        // stays disabled.
        resendButton.setOnCountingDownListener((time, timeUnit) -> {
            if(time <= 0) {
                Analytics.getStatisticsService().logPageEvent("event_view_otp_retry", null);
                codeInput.setText("");
                if(AppConfig.currentAppType == 1) {
                    String phoneNumberNew = PhoneNumberUtils2.normalizeByCountry(0, phoneNumber);
                    if(!TextUtils.isEmpty(phoneNumberNew)) {
                        resendButton.setEnabled(true);
                    } else {
                        resendButton.setEnabled(false);
                    }
                } else {
                    String phoneNumberNew = PhoneNumberUtils2.normalizeByCountry(1, phoneNumber);
                    if(!TextUtils.isEmpty(phoneNumberNew)) {
                        resendButton.setEnabled(true);
                    } else {
                        resendButton.setEnabled(false);
                    }
                }
            } else {
                resendButton.setEnabled(false);
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Focus is requested only on the first resume, so coming back from another screen does not
        // move focus again.
        if (needFocusOnResume) {
            codeInput.setFocusable(true);
            codeInput.setFocusableInTouchMode(true);
            codeInput.requestFocus();
            needFocusOnResume = false;
        }
        // Page exposure is logged on every resume, with newUserFlag as the only argument when it
        // is present.
        Analytics.getStatisticsService().logPageEvent(AF_PAGE_NAME,
                newUserFlag != null ? new String[] {newUserFlag} : null);
    }

    /**
     * Passes the raw field text to the presenter without a length check. It is called from the
     * login button, from onTextChanged and from onCheckedChanged.
     */
    public final void submitCode() {
        String code = codeInput.getText().toString();
        ((OtpPresenter) presenter).login(code);
    }

    @Override
    public void onCreate(Bundle bundle) {
        // Set before super.onCreate, so the flag is already false while the base class's creation
        // runs.
        wrapInBaseLayout = false;
        super.onCreate(bundle);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops the countdown so its listener no longer fires after the screen is destroyed.
        resendButton.stopCountdown();
        resendButton.setEnabled(true);
    }

    @Override
    public void onPhoneNumberInValid(boolean isBack, String tips) {
        // When isBack is true the screen just closes; otherwise the code is cleared, a phone-error
        // toast is shown and both loading indicators are reset.
        if(isBack) {
            finish();
        } else {
            codeInput.setText("");
            ToastUtils.show(StringResourceIds.wallet_login_phone_error);
            hideLoading();
            setLoading(false);
        }
    }

    @Override
    public void onSendCodeFail(String tips) {
        // Shows the failure text in a dialog with a single OK button and no listener, then stops
        // the countdown and re-enables resend so the user can retry at once.
        ConfirmDialog.Builder builder = new ConfirmDialog.Builder(null);
        builder.context = this;
        builder.message = tips;
        int ok = StringResourceIds.ok;
        builder.positiveText = builder.context.getResources().getString(ok);
        builder.positiveListener = null;
        ConfirmDialog dialog = new ConfirmDialog(builder.context, null);
        dialog.setCancelable(builder.cancelable);
        dialog.setCanceledOnTouchOutside(builder.canceledOnTouchOutside);
        dialog.setOnCancelListener(builder.onCancelListener);
        dialog.setOnDismissListener(builder.onDismissListener);
        DialogInterface.OnKeyListener onKeyListener = builder.onKeyListener;
        if (onKeyListener != null) {
            dialog.setOnKeyListener(onKeyListener);
        }
        dialog.builder = builder;
        dialog.show();
        resendButton.stopCountdown();
        resendButton.setEnabled(true);
    }

    @Override
    public void onStartLogin() {
        // setLoading makes the login button unclickable until a success or failure callback clears
        // the loading state.
        setLoading(true);
        showLoading();
    }

    @Override
    public void onLoginSuccess(UserAddBean userAddBean, boolean isPasswordExit) {
        hideLoading();
        setLoading(false);
        errorText.setText("");
        errorText.setVisibility(View.GONE);
        // Routing follows a set order: a cancelled account (getAccountCancel equal to 1) goes to
        // the close-account screen, then forceSetPwd, then finishOnly, and only after that the
        // normal routes. Each earlier branch finishes and returns.
        if(userAddBean.getData().getAccountCancel() == 1) {
            ARouter.getInstance().build("/login/CloseAccount")
                    .withBoolean("closeAccountLogin", true)
                    .withString("closeAccountDate", userAddBean.getData().getCancelDate())
                    .navigation();
            finish();
            return;
        }
        if (forceSetPwd) {
            ARouter.getInstance().build("/login/PwdSet")
                    .withString("loginPwdSetFrom", "/login/PhoneOtpVerification")
                    .withString("nextLoginPwdSet", "/main/activity")
                    .withBoolean("loginPwdSetForce", true)
                    .withBoolean("loginPwdSetOtpSet", true)
                    .navigation();
            finish();
            return;
        }
        if (finishOnly) {
            finish();
            return;
        }
        // When isPasswordExit is true, a flag is cached under "user_pmtpwdexist" and password
        // verification opens with the stored msisdn. Otherwise a forced password-set screen marked
        // as a register set opens.
        if (isPasswordExit) {
            CacheUtils.put("user_pmtpwdexist", true);
            ARouter.getInstance().build("/login/PwdLoginVerify")
                    .withBoolean("loginVerify", true)
                    .withString("loginVerifyPhone", UserConfig.Holder.INSTANCE.getMsisdn())
                    .withString("isNewUser", newUserFlag)
                    .navigation();
        } else {
            ARouter.getInstance().build("/login/PwdSet")
                    .withString("loginPwdSetFrom", "/login/PhoneOtpVerification")
                    .withString("nextLoginPwdSet", "/main/activity")
                    .withBoolean("loginPwdSetForce", true)
                    .withBoolean("loginPwdSetRegisterSet", true)
                    .withString("isNewUser", newUserFlag)
                    .navigation();
        }
        // Reached after either normal route, so this screen is never left on the back stack after
        // a login.
        finish();
    }

    @Override
    public void onCodeInValid() {
        // The error appears both as a toast and inline in errorText; loading state is not changed
        // here.
        ToastUtils.show(StringResourceIds.wallet_login_verification_code_error);
        errorText.setText(getString(StringResourceIds.wallet_login_verification_code_error));
        errorText.setVisibility(View.VISIBLE);
    }

    @Override
    public void onLoginFail(String code, String tips) {
        // Resets loading, clears the typed code, shows the failure text in an OK dialog and
        // repeats it inline in errorText.
        hideLoading();
        setLoading(false);
        codeInput.setText("");
        codeInput.setText("");
        ConfirmDialog.Builder builder = new ConfirmDialog.Builder(null);
        builder.context = this;
        builder.message = tips;
        int ok = StringResourceIds.ok;
        builder.positiveText = builder.context.getResources().getString(ok);
        builder.positiveListener = null;
        ConfirmDialog dialog = new ConfirmDialog(builder.context, null);
        dialog.setCancelable(builder.cancelable);
        dialog.setCanceledOnTouchOutside(builder.canceledOnTouchOutside);
        dialog.setOnCancelListener(builder.onCancelListener);
        dialog.setOnDismissListener(builder.onDismissListener);
        DialogInterface.OnKeyListener onKeyListener = builder.onKeyListener;
        if (onKeyListener != null) {
            dialog.setOnKeyListener(onKeyListener);
        }
        dialog.builder = builder;
        dialog.show();
        errorText.setText(tips);
        errorText.setVisibility(View.VISIBLE);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // The text is 16sp when the field is empty and 18sp once any character is entered.
        if (TextUtils.isEmpty(s)) {
            codeInput.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(DimenResources.text_size_16sp));
        } else {
            codeInput.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(DimenResources.text_size_18sp));
        }
        int len = codeInput.getText().length();
        if (!statsSent) {
            statsSent = true;
            // For example, a first keystroke 10,000 ms after firstSendTime logs "10000" as the
            // first argument.
            long time = System.currentTimeMillis() - firstSendTime;
            Analytics.getStatisticsService().logEventWithArgs(AF_PAGE_NAME, "event_click_enter_otp",
                    new String[] {String.valueOf(time), "", "", "", "", CommonUtils.getCachedValue()});
        }
        // codeValid is recomputed on every change, so deleting one character disables the login
        // button again.
        codeValid = false;
        // A four-character code hides the soft keyboard, but only while the input has focus.
        if (len == 4) {
            if (codeFocused) {
                InputMethodManager imm = (InputMethodManager) getSystemService(Activity.INPUT_METHOD_SERVICE);
                if (imm != null) {
                    imm.hideSoftInputFromWindow(codeInput.getWindowToken(), 0);
                }
            }
        }
        // Auto-submit needs the agreement box checked; if the box is unchecked, the code waits
        // until onCheckedChanged submits it.
        if (len == 4 && agreeCheckBox.isChecked()) {
            codeValid = true;
            submitCode();
        }
        loginButton.setEnabled(codeValid && policyAgreed);
    }

    @Override
    public void afterTextChanged(Editable editable) {

    }

    /**
     * Changes clickability rather than enabled state, so the enabled state set from codeValid and
     * policyAgreed is left alone.
     */
    public final void setLoading(boolean isLoading) {
        if (isLoading) {
            loadingBar.setVisibility(View.VISIBLE);
            loginButton.setClickable(false);
        } else {
            loadingBar.setVisibility(View.GONE);
            loginButton.setClickable(true);
        }
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        // Only focus changes on the code input are tracked.
        if (view.getId() == IdResources.et_verification_code) {
            codeFocused = hasFocus;
        }
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        // Checking the box with four characters already typed submits at once, and unchecking it
        // shows the policy error. codeValid is not recomputed here, so the button's enabled state
        // also depends on the last text change.
        policyAgreed = isChecked;
        if (isChecked) {
            policyErrorText.setVisibility(View.GONE);
            Editable editable = codeInput.getText();
            if (editable != null && editable.toString().length() == 4) {
                submitCode();
            }
        } else {
            policyErrorText.setVisibility(View.VISIBLE);
        }
        loginButton.setEnabled(codeValid && policyAgreed);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 99 opens the main screen in a new, cleared task, passing newUserFlag along,
        // and then closes this screen.
        if (requestCode == 99) {
            ARouter.getInstance().build("/main/activity")
                    .withFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK)
                    .withString("isNewUser", newUserFlag)
                    .navigation();
            finish();
        }
    }

    @Override
    public void onBackPressed() {
        Analytics.getStatisticsService().logEventWithArgs(AF_PAGE_NAME, "event_click_otp_back",
                new String[] {"", "", "", "", "", CommonUtils.getCachedValue()});
        Intent intent = new Intent();
        // The countdown button text is parsed as the remaining seconds; any non-numeric text, such
        // as the resend label, leaves the value at 0.
        String countText = resendButton.getText().toString();
        int otpRemainSecond = 0;
        try {
            otpRemainSecond = Integer.valueOf(countText);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The remaining seconds go back under "otp_remain_second" together with firstSendTime,
        // with result code 1, before the normal back handling runs.
        intent.putExtra("otp_remain_second", otpRemainSecond);
        intent.putExtra("otpFirstSendTime", firstSendTime);
        setResult(1, intent);
        super.onBackPressed();
    }

    /**
     * Link span for the policy text. It opens the in-app web screen with the span's URL instead of
     * the default URLSpan view intent, and draws the link in blue with no underline.
     */
    public class TTURLSpan extends URLSpan {

        public TTURLSpan(String url) {
            super(url);
        }

        @Override
        public void onClick(View view) {
            String url = getURL();
            ARouter.getInstance().build("/web/WebActivity").withString("pageTitle",
                    getString(StringResourceIds.user_service_policy_title)).withString("url_key", url).navigation();
        }

        @Override
        public void updateDrawState(@NonNull TextPaint ds) {
            super.updateDrawState(ds);
            ds.setColor(getResources().getColor(ColorResources.common_blue));
            ds.setUnderlineText(false);
        }
    }
}
