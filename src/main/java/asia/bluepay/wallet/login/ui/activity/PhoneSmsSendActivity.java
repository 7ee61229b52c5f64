/*
 * Runs the phone-number login screen. PhoneEditText legality callbacks keep phoneLegal in step and
 * enable Next only for a legal number. A throttled Next click requests permissions and hands the
 * typed number to the LoginPresenter made in createPresenter. The presenter replies through
 * checkLoginFail, closeAccountTips, jumpToOTPVerity and jumpToPinVerity, and each of these first
 * clears the loading state the click turned on. The OTP screen is opened for a result, and
 * onActivityResult passes its timing extras back to the presenter. initView must run ARouter
 * injection before it reads sessionTimeout.
 */
package asia.bluepay.wallet.login.ui.activity;

import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import asia.bluepay.wallet.base.widget.PhoneEditText;
import asia.bluepay.wallet.base.widget.PhoneEditView;
import asia.bluepay.wallet.baseactivity.mvp.BaseMvpActivity;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;

import java.util.UUID;
import java.util.concurrent.TimeUnit;

import unnamed.LayoutRes2;
import unnamed.StringResourceIds2;
import unnamed.Functions;
import unnamed.StringUtils;
import unnamed.ErrorReporter;
import unnamed.CommonUtils;
import unnamed.ConfirmDialog;
import unnamed.LoginView;
import unnamed.ViewContract;
import unnamed.ToastUtils;
import unnamed.DataCallback;
import unnamed.LoginPresenter;
import unnamed.CacheUtils;
import unnamed.Analytics;
import unnamed.AppConfig;
import unnamed.ColorResources6;
import unnamed.DimenResources2;
import unnamed.DrawableResources;
import unnamed.PhoneSelectionActionModeCallback;
import unnamed.UserConfig;
import unnamed.IdRes10;
import unnamed.PermissionResultCallback;

@Route(path = "/login/PhoneSmsSend")
public class PhoneSmsSendActivity extends BaseMvpActivity implements LoginView, PhoneEditText.PhoneLegalListener, View.OnFocusChangeListener {

    /**
     * Page name reported with the next-click event and returned by getAFPageName.
     */
    public static final String AF_PAGE_NAME = "page_login_phonenumber";

    /**
     * Request code for the OTP verification screen; onActivityResult reacts only to this code.
     */
    public static final int PHONE_SMS_OTP_REQUEST = 1;

    public PhoneEditView phoneEditView;
    public PhoneEditText phoneEditText;
    public RelativeLayout phoneLayout;
    public TextView describeView;
    public Button nextButton;
    public ProgressBar loadingBar;
    public TextView mobileTipsView;

    /**
     * True only after the last phoneLegal callback, and reset by phoneEmpty and phoneIllegal;
     * updateNextButton copies it to the Next button's enabled state.
     */
    public boolean phoneLegal = false;
    /**
     * Set in initView and cleared by the first onResume, so focus and the soft keyboard are
     * requested once per initialization.
     */
    public boolean needsFocus;

    /**
     * Filled from the is_session_timeout extra by ARouter injection in initView; when true, a
     * session-timeout toast is shown.
     */
    @Autowired(name = "is_session_timeout")
    public boolean sessionTimeout = false;

    /**
     * Filled from the loginFinishOnly extra and forwarded unchanged to the OTP verification
     * screen.
     */
    @Autowired(name = "loginFinishOnly")
    public boolean loginFinishOnly = false;

    /**
     * Static entry used by the closeAccountTips dialog listener to toggle loading on this
     * activity.
     */
    public static void applyLoading(PhoneSmsSendActivity activity, boolean isLoading) {
        activity.setLoading(isLoading);
    }

    /**
     * While loading, the progress bar shows and Next stops taking clicks. setClickable leaves the
     * enabled state set by updateNextButton untouched, so a legal number keeps Next enabled after
     * loading ends.
     */
    public final void setLoading(boolean isLoading) {
        if (isLoading) {
            loadingBar.setVisibility(View.VISIBLE);
            nextButton.setClickable(false);
        } else {
            loadingBar.setVisibility(View.GONE);
            nextButton.setClickable(true);
        }
    }

    @Override
    public void checkLoginFail(String errMsg) {
        // Shows errMsg in a dialog with an OK button and no positive listener. The cancel, dismiss
        // and key listeners come from the AlertParams defaults, and the key listener is set only
        // when it is non-null.
        setLoading(false);
        ConfirmDialog.AlertParams params = new ConfirmDialog.AlertParams(null);
        params.context = this;
        params.message = errMsg;
        params.positiveText = params.context.getResources().getString(StringResourceIds2.ok);
        params.positiveListener = null;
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

    @Override
    public void closeAccountTips(String expire, String otpRemainSecond, String msg) {
        setLoading(false);
        ConfirmDialog.AlertParams params = new ConfirmDialog.AlertParams(null);
        params.context = this;
        params.canceledOnTouchOutside = false;
        params.message = msg;
        params.positiveText = getString(StringResourceIds2.wallet_login_register);
        params.positiveListener = new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                applyLoading(PhoneSmsSendActivity.this, true);
                ((ViewContract) presenter).showMessage(expire, otpRemainSecond);
            }
        };
        params.negativeText = getString(StringResourceIds2.wallet_login_call_cs);
        params.negativeListener = new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Neither back nor an outside touch dismisses this second dialog, so the user must
                // pick OK or cancel.
                ConfirmDialog.AlertParams hotlineParams = new ConfirmDialog.AlertParams(null);
                hotlineParams.context = PhoneSmsSendActivity.this;
                hotlineParams.message = getString(StringResourceIds2.wallet_login_call_hotline);
                hotlineParams.canceledOnTouchOutside = false;
                hotlineParams.cancelable = false;
                hotlineParams.positiveText = hotlineParams.context.getResources().getString(StringResourceIds2.ok);
                hotlineParams.positiveListener = new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // ACTION_DIAL opens the dialer prefilled with tel: plus the support number
                        // string; the user still has to place the call.
                        Intent intent = new Intent(Intent.ACTION_DIAL);
                        intent.setData(Uri.parse(StringUtils.newBuilder("tel:").append(getString(StringResourceIds2.common_cs_phone_id)).toString()));
                        startActivity(intent);
                    }
                };
                hotlineParams.negativeText = hotlineParams.context.getResources().getString(StringResourceIds2.cancel);
                hotlineParams.negativeListener = null;
                ConfirmDialog hotlineDialog = new ConfirmDialog(hotlineParams.context, null);
                hotlineDialog.setCancelable(hotlineParams.cancelable);
                hotlineDialog.setCanceledOnTouchOutside(hotlineParams.canceledOnTouchOutside);
                hotlineDialog.setOnCancelListener(hotlineParams.onCancelListener);
                hotlineDialog.setOnDismissListener(hotlineParams.onDismissListener);
                DialogInterface.OnKeyListener hotlineKeyListener = hotlineParams.onKeyListener;
                if (hotlineKeyListener != null) {
                    hotlineDialog.setOnKeyListener(hotlineKeyListener);
                }
                hotlineDialog.params = hotlineParams;
                hotlineDialog.show();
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

    @Override
    public DataCallback createPresenter() {
        return new LoginPresenter();
    }

    @Override
    public int getLayoutId() {
        return LayoutRes2.layout_phone_sms_send;
    }

    @Override
    public void initView() {
        // Arms the one-time focus request in onResume.
        needsFocus = true;
        setStatusBarColorResId(ColorResources6.common_status_bar_white_color);
        // Must run before sessionTimeout is read below, because the injector copies the intent
        // extras into the fields.
        ARouter.getInstance().inject(this);
        ImageView logoView = findViewById(IdRes10.iv_logo);
        mobileTipsView = findViewById(IdRes10.tv_mobile_number_enter_tips);
        phoneEditView = findViewById(IdRes10.pet_user_phone_number);
        phoneLayout = findViewById(IdRes10.layout_login_phone);
        describeView = findViewById(IdRes10.tv_describe);
        nextButton = findViewById(IdRes10.btn_enter_next);
        loadingBar = findViewById(IdRes10.pb_loading);

        // throttleFirst handles only the first Next click in each 2000 ms window, so rapid taps do
        // not start several requests. The click is tracked even when the number is empty, and in
        // that case nothing else happens.
        ErrorReporter.clicks(nextButton).throttleFirst(2000, TimeUnit.MILLISECONDS).subscribe(view -> {
            Analytics.getInstance().trackEvent(AF_PAGE_NAME, "event_click_next", null);
            String phoneNumber = phoneEditView.getInputedPhone();
            if (!TextUtils.isEmpty(phoneNumber)) {
                // Reads the phone again when it runs, so it uses the field content at that moment
                // rather than the value checked above.
                Runnable runnable = () -> {
                    setLoading(true);
                    ((ViewContract) presenter).showTitle(phoneEditView.getInputedPhone());
                };
                // From Android 10 (API 29) the request asks only for coarse and fine location;
                // older versions also ask for READ_PHONE_STATE.
                String[] requestedPermissions = Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q ?
                        new String[]{Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION} :
                        new String[]{Manifest.permission.READ_PHONE_STATE, Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION};
                // The runnable is handed, together with the activity, to PermissionResultCallback,
                // which receives the result of the permission request.
                reqPermissions(requestedPermissions).subscribe(new PermissionResultCallback(this, runnable));
            }
        }, Functions.ERROR_CONSUMER);

        // The toast appears only when the opener passed is_session_timeout as true.
        if (sessionTimeout) {
            ToastUtils.show(StringResourceIds2.session_timeout);
        }
        ((ViewContract) presenter).dismiss();

        // Both branches set the same texts. The only difference is the phone type: 1 when
        // currentAppType is 2, and 0 otherwise.
        if (AppConfig.currentAppType == 2) {
            nextButton.setText(getString(StringResourceIds2.login_next));
            mobileTipsView.setText(getString(StringResourceIds2.login_number_input_title));
            describeView.setText(getString(StringResourceIds2.login_number_incorrect));
            phoneEditView.setPhoneHint(getString(StringResourceIds2.wallet_login_phone_number));
            phoneEditView.setPhoneType(1);
        } else {
            nextButton.setText(getString(StringResourceIds2.login_next));
            mobileTipsView.setText(getString(StringResourceIds2.login_number_input_title));
            describeView.setText(getString(StringResourceIds2.login_number_incorrect));
            phoneEditView.setPhoneHint(getString(StringResourceIds2.wallet_login_phone_number));
            phoneEditView.setPhoneType(0);
        }
        // The same focus listener goes on the wrapper view and on the inner edit text;
        // onFocusChange acts only for the view whose id is phone_edittext.
        phoneEditView.setOnFocusChangeListener(this);
        phoneEditView.setPhoneTitleVisibility(View.GONE);
        phoneEditView.setPhoneLegalListener(this);

        phoneEditText = phoneEditView.getPhoneEditText();
        phoneEditText.setOnFocusChangeListener(this);
        // Prefills the last cached login number; the empty default leaves the field blank.
        String phone = CacheUtils.getString2("user_login_msisdn", "");
        phoneEditView.setPhoneNumber(phone);
        // Width 0 with weight 1 and height match_parent (-1) lets the edit text fill the remaining
        // space of its LinearLayout row.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, -1, 1);
        phoneEditText.setLayoutParams(params);
        phoneEditText.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(DimenResources2.text_size_16sp));
        phoneEditText.setHintTextColor(0xffa5afbb);
        phoneEditText.setCustomSelectionActionModeCallback(new PhoneSelectionActionModeCallback(this));
        // Moving focus forward from the number field goes to Next.
        phoneEditText.setNextFocusForwardId(nextButton.getId());
        phoneEditText.setInputType(InputType.TYPE_CLASS_NUMBER);

        // Each initialization drops stored user info and stores a fresh random UUID string in
        // CommonUtils.cachedValue.
        UserConfig.getInstance().clearUserInfo();
        CommonUtils.cachedValue = UUID.randomUUID().toString();
    }

    @Override
    public void jumpToOTPVerity(String phoneNumber, String newUser, long otpFirstSendTime, int otpRemainSecond) {
        setLoading(false);
        ARouter.getInstance().build("/login/PhoneOtpVerification")
                .withString("otpPhoneNumber", phoneNumber)
                .withLong("otpFirstSendTime", otpFirstSendTime)
                .withInt("otpRemainSecond", otpRemainSecond)
                .withBoolean("loginFinishOnly", loginFinishOnly)
                .withString("isNewUser", newUser)
                .navigation(this, PHONE_SMS_OTP_REQUEST);
    }

    @Override
    public void jumpToPinVerity(String expire, String newUser) {
        setLoading(false);
        ARouter.getInstance().build("/login/PwdLoginVerify")
                .withString("loginVerifyPhone", expire)
                .withBoolean("loginVerify", false)
                .withString("isNewUser", newUser)
                .navigation();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (PHONE_SMS_OTP_REQUEST == requestCode) {
            if (data != null) {
                long otpFirstSendTime = data.getLongExtra("otpFirstSendTime", 0);
                int otpRemainSecond = data.getIntExtra("otp_remain_second", 0);
                if (presenter != null) {
                    ((ViewContract) presenter).onProgress(otpFirstSendTime, otpRemainSecond);
                }
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Set before super.onCreate so the flag is already in place while the base class's
        // creation runs.
        wrapInBaseLayout = false;
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        if (v.getId() == IdRes10.phone_edittext) {
            if (hasFocus) {//得到焦点
                phoneLayout.setBackgroundDrawable(getResources().getDrawable(DrawableResources.login_edittext_bottom_line_cl_primary));
                if (!TextUtils.isEmpty(phoneEditView.getInputedPhone())) {
                    phoneEditView.setPhoneClearVisibility(View.VISIBLE);
                }
            } else {//失去焦点
                phoneLayout.setBackgroundDrawable(getResources().getDrawable(DrawableResources.login_edittext_bottom_line_cl_gray));
                phoneEditView.setPhoneClearVisibility(View.GONE);
            }
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            moveTaskToBack(true);
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onResume() {
        super.onResume();
        if (needsFocus) {
            phoneEditText.setFocusable(true);
            phoneEditText.setFocusableInTouchMode(true);
            phoneEditText.requestFocus();
            getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
            needsFocus = false;
        }
    }

    @Override
    public void phoneEmpty() {
        phoneEditView.setPhoneTextSize(DimenResources2.text_size_16sp);
        phoneEditView.getPhoneEditText().setFocusable(true);
        phoneEditView.getPhoneEditText().setCursorVisible(true);
        phoneLayout.setBackgroundResource(DrawableResources.login_edittext_bottom_line_cl_gray);
        describeView.setVisibility(View.GONE);
        phoneLegal = false;
        updateNextButton();
    }

    @Override
    public void phoneIllegal(String phone) {
        phoneEditView.getPhoneEditText().setFocusable(true);
        phoneEditView.getPhoneEditText().setCursorVisible(true);
        phoneEditView.getPhoneEditText().setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(DimenResources2.text_size_18sp));
        phoneLayout.setBackgroundResource(DrawableResources.login_edittext_bottom_line_cl_illegal);
        describeView.setVisibility(View.VISIBLE);
        phoneLegal = false;
        updateNextButton();
    }

    @Override
    public void phoneLegal(String phone) {
        phoneEditView.getPhoneEditText().setFocusable(true);
        phoneEditView.getPhoneEditText().setCursorVisible(true);
        phoneEditView.getPhoneEditText().setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(DimenResources2.text_size_18sp));
        phoneLayout.setBackgroundResource(DrawableResources.login_edittext_bottom_line_cl_primary);
        describeView.setVisibility(View.GONE);
        phoneLegal = true;
        updateNextButton();
    }

    /**
     * The single place that maps phoneLegal onto Next; all three legality callbacks end here.
     */
    public final void updateNextButton() {
        nextButton.setEnabled(phoneLegal);
    }

    @Override
    public String getAFPageName() {
        return AF_PAGE_NAME;
    }

}
