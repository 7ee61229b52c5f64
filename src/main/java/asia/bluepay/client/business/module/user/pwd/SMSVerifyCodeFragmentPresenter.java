/*
 * Manages the SMS one-time-code step of a verification flow: it sends a code to the user's bound
 * phone, counts sends, and checks the four-digit code the user types against the order. A send
 * counter and the start time of a three-minute lock survive rotation through the saved-state
 * bundle and survive restarts through CacheUtils. checkSendState decides between sending at once,
 * starting the lock, showing the time left on it, or resetting the counter once it runs out.
 * Typing the fourth digit submits the code with MovieTicketUtils.checkOrderCode, and send failures
 * show a dialog through showErrorDialog.
 */
package asia.bluepay.client.business.module.user.pwd;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import androidx.annotation.NonNull;

import asia.bluepay.client.R;
import asia.bluepay.netlib.exception.BlueNoDataException;
import asia.bluepay.netlib.exception.BlueNoNetException;
import asia.bluepay.wallet.base.widget.CountdownButton;
import asia.bluepay.wallet.baseactivity.beam.expansion.BeamBasePresenter;

import com.google.gson.JsonObject;

import unnamed.Analytics;
import unnamed.CacheUtils;
import unnamed.ConfirmDialog;
import unnamed.DialogObserver;
import unnamed.MainThreadScheduler;
import unnamed.MovieTicketUtils;
import unnamed.PhoneNumberUtils2;
import unnamed.RxSchedulers;
import unnamed.SMSVerifyCallback;
import unnamed.ToastUtils;
import unnamed.UserConfig;

public class SMSVerifyCodeFragmentPresenter extends BeamBasePresenter<SMSVerifyFragment>
        implements View.OnClickListener,
        CountdownButton.OnCountingDownListener,
        TextWatcher,
        View.OnFocusChangeListener {

    /**
     * 保存上一次密码短信发送次数
     */
    public static final String SMS_SEND_TIME = "sms_send_time_changephone";
    /**
     * 保存上一次密码短信发送过期的时间
     */
    public static final String SMS_INVALID_MS = "sms_invalid_ms_changephone";
    /**
     * 已经发送SMS的次数
     */
    public int sendCount = 0;
    /**
     * 用户当前绑定的手机号码
     */
    public String phone;
    /**
     * Wall-clock millisecond time at which the send lock began; 0 means no lock is running.
     */
    public long lockStartMs;
    /**
     * Tracks whether the code box has focus, kept by onFocusChange, so the keyboard is hidden only
     * when the user is typing there.
     */
    public boolean codeFocused;
    /**
     * 订单id
     */
    public String orderId;

    @Override
    public void onCreate(@NonNull SMSVerifyFragment view, Bundle savedState) {
        // A saved-state bundle, from a configuration change, takes priority over the values cached
        // from a previous session.
        if (null != savedState) {
            sendCount = savedState.getInt(SMS_SEND_TIME);
            lockStartMs = savedState.getLong(SMS_INVALID_MS);
        } else {
            sendCount = CacheUtils.getInt(SMS_SEND_TIME, 0);
            lockStartMs = CacheUtils.getLong(SMS_INVALID_MS, 0);
        }
    }

    @Override
    public void onTakeView(@NonNull SMSVerifyFragment view) {
        this.view = view;
        phone = UserConfig.getInstance().getMsisdn();
        // getArguments() must be non-null here; the fragment is expected to be created with an
        // "orderId" argument.
        orderId = view.getArguments().getString("orderId");

        if (TextUtils.isEmpty(phone) || TextUtils.isEmpty(orderId)) {
            ((ForgetPwdVerifyActivity) view.getActivity()).getPresenter().showPage(4);
        } else {
            checkSendState();
        }
    }

    @Override
    public void onDestroy() {
        view.sendCodeButton.stopCounting();
    }

    @Override
    public void onPause() {
        CacheUtils.putInt(SMS_SEND_TIME, sendCount);
        // The counter is always cached, but the lock start only once the limit of 100 sends has
        // been passed.
        if (sendCount > 100) {
            CacheUtils.putLong(SMS_INVALID_MS, lockStartMs);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        outState.putInt(SMS_SEND_TIME, sendCount);
        // The bundle keeps the lock start once more than 3 sends have been counted, a lower bar
        // than the cache uses in onPause.
        if (sendCount > 3) {
            outState.putLong(SMS_INVALID_MS, lockStartMs);
        }
    }

    /**
     * 根据发送次数决定发送SMS或提示操作频繁
     */
    public final void checkSendState() {
        // Up to 100 sends the code goes out at once and the 60-second button countdown starts.
        if (sendCount <= 100) {//发送SMS
            startCountdown(true);
            sendVerifyCode(phone);
        } else {
            // SMS发送次数超过SMS发送上限
            if (sendCount == 101) {
                lockStartMs = System.currentTimeMillis();
                showSendLimit(180);
            } else {
                // 在限制时间范围内
                long start = System.currentTimeMillis() - lockStartMs;
                if (start < 3 * 60 * 1000) {
                    // Remaining seconds round down; 30,000 ms into the lock gives (180,000 -
                    // 30,000) / 1000 = 150.
                    int second = (int) ((3 * 60 * 1000 - start) / 1000);
                    showSendLimit(second);
                } else {
                    // Once three minutes have passed, the counter and lock reset and the button is
                    // armed for 60 seconds without counting, so the user can press it to send.
                    sendCount = 0;
                    lockStartMs = 0;
                    startCountdown(false);
                }
            }
        }
    }

    /**
     * SMS发送次数超过上限时提示操作频繁并开始倒计时
     *
     * @param second 剩余的秒数
     */
    public final void showSendLimit(int second) {
        view.sendCodeButton.setText(R.string.re_send_code);
        view.sendCodeButton.setTextColor(view.getResources().getColor(R.color.common_blue));
        view.tipView.setVisibility(View.VISIBLE);
        view.tipView.setText(R.string.change_phone_operate_frequent);
        view.sendCodeButton.setCountdown(second);
        view.sendCodeButton.startCounting();
        view.sendCodeButton.setEnabled(false);
        // Bumping the count here keeps later checks from seeing 101 again and restarting the lock.
        sendCount++;
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.sms_code_countdown) {
            view.sendCodeButton.startCounting();
            view.sendCodeButton.setEnabled(false);
            Analytics.getInstance().logEvent("page_chgphone_otp",
                    "view_chgphone_send", null);

            // The count is raised before the check, so it includes this press; a press at 100
            // makes 101 and goes to checkSendState, which starts the lock.
            sendCount++;
            if (sendCount <= 100) {
                if (PhoneNumberUtils2.isValidPhone(0, phone)) {
                    sendVerifyCode(phone);
                } else {
                    // An invalid phone number stops the countdown started above and re-enables the
                    // button without sending.
                    view.sendCodeButton.stopCounting();
                    view.sendCodeButton.setEnabled(true);
                }
            } else {
                checkSendState();
                // checkSendState sets sendCount to 0 only when the lock has run out, so this sends
                // right away and counts the send as 1.
                if (sendCount == 0) {
                    sendCount++;
                    sendVerifyCode(phone);
                }
            }
        }
    }

    @Override
    public void onCountingDown(long timeMillis, long progress) {
        // When a countdown finishes while the count is at or past 100, the button is reset to 60
        // seconds without restarting, leaving the next send to a click.
        if (timeMillis == 0 && sendCount >= 100) {
            startCountdown(false);
        }
    }

    /**
     * @param isActive 是否立即开始{@link CountdownButton}的倒计时
     */
    public final void startCountdown(boolean isActive) {
        view.sendCodeButton.setCountdown(60L);
        view.tipView.setVisibility(View.VISIBLE);
        if (isActive) {
            view.sendCodeButton.startCounting();
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        if (TextUtils.isEmpty(s)) {
            // Unit 0 is TypedValue.COMPLEX_UNIT_PX, matching the pixel value getDimension returns;
            // the box uses 16sp when empty and 18sp once it holds text.
            view.codeInput.setTextSize(0, view.getResources().getDimension(R.dimen.text_size_16sp));
        } else {
            view.codeInput.setTextSize(0, view.getResources().getDimension(R.dimen.text_size_18sp));
        }

        int textLength = view.codeInput.getText().length();
        // The keyboard is hidden only if the code box has focus, so text set in other ways does
        // not close it.
        if (textLength == 4 && codeFocused) { //隐藏键盘
            Context mContext = view.getActivity();
            InputMethodManager imm = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
            if (null != imm) {
                imm.hideSoftInputFromWindow(view.codeInput.getWindowToken(), 0); //强制隐藏键盘
            }
        }

        // Every change that leaves exactly four characters submits the code, so editing back to
        // four digits sends another check.
        if (textLength == 4) {
            String code = view.codeInput.getText().toString();
            // 请求服务端验证SMS是否有效
            setLoading(true);
            // The check runs on the background scheduler, its result is delivered on the main
            // thread, and the subscription is tied to the fragment's destroy event;
            // SMSVerifyCallback receives the result together with the loading dialog.
            MovieTicketUtils.checkOrderCode(orderId, code, phone)
                    .subscribeOn(RxSchedulers.BACKGROUND)
                    .observeOn(MainThreadScheduler.get())
                    .compose(view.bindToDestroyEvent())
                    .subscribe(new SMSVerifyCallback(this, view.getLoadingDialog()));
        }
    }


    @Override
    public void afterTextChanged(Editable s) {

    }

    /**
     * 请求服务端获取SMS
     */
    public final void sendVerifyCode(String phoneNumber) {
        setLoading(true);

        // The "2" is passed unchanged to getPhoneInfo; the DialogObserver is given the loading
        // dialog shown by setLoading(true).
        MovieTicketUtils.getPhoneInfo(phoneNumber, "2")
                .subscribeOn(RxSchedulers.BACKGROUND)
                .observeOn(MainThreadScheduler.get())
                .compose(view.bindToDestroyEvent())
                .subscribe(new DialogObserver<JsonObject>(view.getLoadingDialog()) {
                    @Override
                    public void onData(JsonObject data) {
                        // The toast text is the "SMS sent" string formatted with the phone number.
                        ToastUtils.show(
                                String.format(SMSVerifyCodeFragmentPresenter.this.view.getString(R.string.change_phone_sms_sent_tip), phoneNumber),
                                Toast.LENGTH_SHORT);
                    }

                    @Override
                    public void onNoData(BlueNoDataException exception) {
                        showErrorDialog(SMSVerifyCodeFragmentPresenter.this, exception.getErrorMessage());
                    }

                    @Override
                    public void onFail(String errorCode, String errorMessage) {
                        showErrorDialog(SMSVerifyCodeFragmentPresenter.this, errorMessage);
                    }

                    @Override
                    public void onNoNet(BlueNoNetException exception) {
                        // With no network the countdown is stopped and the button re-enabled so
                        // the user can try again.
                        SMSVerifyCodeFragmentPresenter.this.view.sendCodeButton.stopCounting();
                        SMSVerifyCodeFragmentPresenter.this.view.sendCodeButton.setEnabled(true);
                    }
                });
    }

    /**
     * 弹出错误提示对话框
     *
     * @param presenter 当前的Presenter
     * @param message   提示内容
     */
    public static void showErrorDialog(SMSVerifyCodeFragmentPresenter presenter, String message) {

        // The dialog uses the fragment's hosting activity as its context.
        Context context = presenter.view.getActivity();

        ConfirmDialog.AlertParams alertParams
                = new ConfirmDialog.AlertParams(null);

        // AlertParams is filled in here and its cancel, touch-outside, listener and key settings
        // copied onto the dialog; fields not set here keep whatever AlertParams starts with.
        alertParams.context = context;
        alertParams.message = message;
        alertParams.positiveText = context.getResources().getString(R.string.ok);
        // With no positive listener, the OK button only has the dialog's own behaviour.
        alertParams.positiveListener = null;
        ConfirmDialog dialog = new ConfirmDialog(alertParams.context, null);
        dialog.setCancelable(alertParams.cancelable);
        dialog.setCanceledOnTouchOutside(alertParams.canceledOnTouchOutside);
        dialog.setOnCancelListener(alertParams.cancelListener);
        dialog.setOnDismissListener(alertParams.dismissListener);
        if (alertParams.keyListener != null) {
            dialog.setOnKeyListener(alertParams.keyListener);
        }
        dialog.params = alertParams;
        dialog.show();

    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        if (v.getId() == R.id.verify_code_view) {
            codeFocused = hasFocus;
        }
    }
}
