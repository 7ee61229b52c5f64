/*
 * Drives the one-time-code step of password recovery for the account's own number. It sends the
 * SMS code, limits resends, enables the confirm button once four characters are typed, and submits
 * the code together with the order id. Taps update sendCount, and refreshCountdown and
 * lockCountdown turn that count into either a 60-second resend timer or a three-minute lock. The
 * count and the lock start are kept in the state bundle and in CacheUtils so the limit survives
 * recreation, and onCreate must restore them before onCreateView calls refreshCountdown.
 * OtpHandler turns each result code into a toast, a dialog, an activity finish or a step
 * transition.
 */
package asia.bluepay.client.business.module.user.pwd;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import androidx.annotation.NonNull;

import asia.bluepay.client.R;
import asia.bluepay.wallet.base.widget.CountdownButton;
import asia.bluepay.wallet.baseactivity.beam.expansion.BeamBasePresenter;

import java.lang.ref.WeakReference;

import unnamed.AppContextHolder;
import unnamed.CacheUtils;
import unnamed.ConfirmDialog;
import unnamed.EventTracker;
import unnamed.ForgetPwdOtpCallback;
import unnamed.ForgetPwdOtpCallback2;
import unnamed.MainThreadScheduler;
import unnamed.MovieTicketUtils;
import unnamed.PhoneNumberUtils2;
import unnamed.ToastHelper;
import unnamed.UserConfig;
import unnamed.Schedulers;

public class ForgetPwdOTPFragmentPresenter extends BeamBasePresenter<ForgetPwdOTPFragment>
        implements View.OnClickListener, TextWatcher, CountdownButton.OnCountingDownListener {
    /**
     * Bundle and cache key for the lock start time. It differs from the phone page's key, so the
     * two pages keep separate lock times.
     */
    public static final String SMS_INVALID_MS = "sms_invalid_ms_forgetpwd";
    /**
     * Same string as the phone page's send-count key, so the count cached on destroy is read back
     * by whichever of the two pages is created next.
     */
    public static final String SMS_SEND_TIME = "sms_send_time_forgetpwd";
    /**
     * Sends in the current window: 1 to 3 are normal sends, 4 means the limit was hit and a lock
     * must start, and 5 or more means a lock is running or has run out.
     */
    public int sendCount = 0;
    public String userPhone;
    public String orderId;
    /**
     * Wall-clock start of the three-minute lock in ms. It is only read while sendCount is above 4
     * and is set back to 0 when the window is cleared.
     */
    public long lockStartMillis;
    /**
     * Result dispatcher; onDestroyView removes its pending messages and then nulls it.
     */
    public Handler handler;

    @Override
    public void onCreateView(@NonNull ForgetPwdOTPFragment fragment) {
        this.view = fragment;
        // OtpHandler keeps only a weak reference to the fragment, so queued messages do not keep a
        // destroyed fragment alive.
        handler = new OtpHandler(view);
        userPhone = UserConfig.getInstance().getMsisdn();
        orderId = view.getArguments().getString("orderId");
        // Sending and checking codes need both the msisdn from UserConfig and the orderId
        // argument. If either is empty, the activity presenter is asked for page 4 and no timer is
        // set up.
        if (!TextUtils.isEmpty(userPhone) && !TextUtils.isEmpty(orderId)) {
            // 确定按钮刚开始不可点
            view.checkButton.setEnabled(false);
            view.checkButton.setTextColor(view.getResources().getColor(R.color.main_c4c5ce));
            // Uses the count restored in onCreate. For example, a restored count of 5 with a lock
            // started 50 s ago shows a 130-second lock.
            refreshCountdown();
        } else {
            ((ForgetPwdVerifyActivity) view.getActivity()).getPresenter().showPage(4);
        }
    }

    /**
     * A non-null bundle means the fragment is being recreated, so its saved values take priority
     * over the cached ones. Bundle.getLong returns 0 when the lock time was not saved.
     */
    @Override
    public void onCreate(@NonNull ForgetPwdOTPFragment fragment, Bundle bundle) {
        if (bundle != null) {
            sendCount = bundle.getInt(SMS_SEND_TIME);
            lockStartMillis = bundle.getLong(SMS_INVALID_MS);
        } else {
            // Fresh start: fall back to the values written by onDestroy, defaulting to no sends
            // and no lock.
            sendCount = CacheUtils.getInt(SMS_SEND_TIME, 0);
            lockStartMillis = CacheUtils.getLong(SMS_INVALID_MS, 0L);
        }
    }

    @Override
    public void onSave(Bundle bundle) {
        bundle.putInt(SMS_SEND_TIME, sendCount);
        // The lock time is only written once the limit has been passed, because below that it is
        // never read.
        if (sendCount > 3) {
            bundle.putLong(SMS_INVALID_MS, lockStartMillis);
        }
    }

    @Override
    public void onDestroyView() {
        // 中断倒计时操作
        view.countdownButton.stopCountdown();
        if (handler != null) {
            // Drops any result messages still queued, so none are handled after the views are
            // gone.
            handler.removeCallbacksAndMessages(null);
            handler = null;
        }
    }

    @Override
    public void onDestroy() {
        // Persists the count so that leaving and reopening the page does not reset the send limit.
        CacheUtils.putInt(SMS_SEND_TIME, sendCount);
        if (sendCount > 3) {
            CacheUtils.putLong(SMS_INVALID_MS, lockStartMillis);
        }
    }

    @Override
    public void onCountingDown(long millisUntilFinished, long countDownInterval) {
        // When a timer ends after the third send or during a lock, the button goes back to an
        // unstarted 60-second timer and the send tip is restored. sendCount itself is only cleared
        // by the next tap or refresh once three minutes have passed.
        if (millisUntilFinished == 0 && sendCount >= 3) {
            // 解锁，可以重新发送
            resetCountdown(false);
        }
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // 所有内容都输入完成
        if (view.codeInput.getText().length() == 4) {
            InputMethodManager manager = (InputMethodManager) view.getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
            manager.hideSoftInputFromWindow(view.codeInput.getWindowToken(), 0);
            // Confirm is only enabled while sendCount is below 4. Once a lock has started, the
            // count is 5 or more.
            if (this.sendCount < 4) {
                // 确定按钮变可点
                view.checkButton.setEnabled(true);
                view.checkButton.setTextColor(view.getResources().getColor(R.color.main_efecff));
            }
        } else {
            // Any other length, including after deleting a character, disables confirm and greys
            // it out again.
            view.checkButton.setEnabled(false);
            view.checkButton.setTextColor(view.getResources().getColor(R.color.main_c4c5ce));
        }
    }

    @Override
    public void afterTextChanged(Editable s) {
        // do nothing
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        // do nothing
    }

    // 更新倒计时按钮状态
    public final void refreshCountdown() {
        // Up to three sends: show a ready 60-second timer without starting it.
        if (sendCount <= 3) {
            resetCountdown(false);
        } else if (sendCount == 4) {
            // 超过发送次数上限，开始锁定
            lockStartMillis = System.currentTimeMillis();
            // Fourth send: start a 180-second lock. lockCountdown raises sendCount to 5, so later
            // calls take the remaining-time branch.
            lockCountdown(3 * 60);
        } else {
            // Elapsed lock time in ms. For example, a lock started 50 000 ms ago leaves (180 000 -
            // 50 000) / 1000 = 130 seconds.
            long duration = System.currentTimeMillis() - lockStartMillis;
            // Under three minutes, the lock continues for the remainder, truncated to whole
            // seconds. Otherwise the window is cleared and sending starts afresh.
            if (duration < 3 * 60 * 1000) {
                // 解锁倒计时中
                lockCountdown((int) ((3 * 60 * 1000 - duration) / 1000));
            } else {
                // 已解锁，重新第一次读秒
                sendCount = 0;
                lockStartMillis = 0L;
                resetCountdown(false);
            }
        }
    }

    /**
     * Puts the button back to a 60-second timer and restores the send prompt. cd decides whether
     * the timer also starts now; callers in this file pass false.
     */
    public final void resetCountdown(boolean cd) {
        view.countdownButton.setCountdown(60L);
        view.sendTip.setText(R.string.change_phone_click_btn_send_sms);
        if (cd) {
            view.countdownButton.startCountdown();
        }
    }

    /**
     * Shows the too-frequent tip and runs a disabled countdown of the given seconds. It also
     * counts the lock as one more send, which moves sendCount past 4.
     */
    public final void lockCountdown(int countdownSeconds) {
        view.sendTip.setText(R.string.change_phone_operate_frequent);
        view.countdownButton.setCountdown(countdownSeconds);
        view.countdownButton.startCountdown();
        view.countdownButton.setEnabled(false);
        sendCount++;
    }

    /**
     * Handles taps from the send button and the confirm button; any other view id has no effect.
     */
    @Override
    public void onClick(View v) {
        int i = v.getId();
        if (i != R.id.check) {
            if (i == R.id.sms_code_countdown) {
                // 发送验证码流程
                view.countdownButton.setEnabled(false);
                // Disabling the button and starting its timer before the checks keeps repeat taps
                // from firing more sends while this one is decided.
                view.countdownButton.startCountdown(); // 开始倒计时限制
                EventTracker.getInstance().trackEvent("page_forgetpwd_otp", "view_forget_pwd_send", null);
                // An expired lock clears the window before this tap is counted, so the tap becomes
                // send number 1.
                if (sendCount > 4 && System.currentTimeMillis() - lockStartMillis >= 3 * 60 * 1000) {
                    // 已解锁，重新第一次读秒
                    sendCount = 0;
                    lockStartMillis = 0L;
                }
                // The tap is counted before the limit and validity checks. The fourth tap in a
                // window goes to refreshCountdown and starts the lock.
                sendCount++;
                if (sendCount <= 3) {
                    // The number is validated locally first. An invalid number stops the timer and
                    // leaves the send button disabled.
                    if (PhoneNumberUtils2.isValidPhone(0, userPhone)) {
                        // 手机号码合法
                        showLoading(true);
                        // Requests the SMS code on the computation scheduler and observes the
                        // result on the main thread, handing the presenter and loading dialog to
                        // ForgetPwdOtpCallback2.
                        MovieTicketUtils.getPhoneInfo(userPhone, "2")
                                .subscribeOn(Schedulers.computation())
                                .observeOn(MainThreadScheduler.get())
                                .compose(view.bindToDestroyEvent())
                                .subscribe(new ForgetPwdOtpCallback2(this, view.getLoadingDialog()));
                    } else {
                        // 手机号码不合法
                        view.countdownButton.stopCountdown();
                        view.countdownButton.setEnabled(false);
                    }
                } else {
                    // Limit reached: start or continue the lock instead of sending.
                    refreshCountdown();
                }
            }
        } else {
            // 验证验证码流程
            EventTracker.getInstance().trackEvent("page_forgetpwd_otp", "view_forgetpwd_ok", null);
            // Confirm path: the typed code is checked against orderId and the user's number, with
            // the same threading as the send request, and ForgetPwdOtpCallback receives the
            // outcome.
            showLoading(true);
            String code = view.codeInput.getText().toString();
            MovieTicketUtils.checkOrderCode(orderId, code, userPhone)
                    .subscribeOn(Schedulers.computation())
                    .observeOn(MainThreadScheduler.get())
                    .compose(view.bindToDestroyEvent())
                    .subscribe(new ForgetPwdOtpCallback(this, view.getLoadingDialog()));
        }
    }

    /**
     * Handles this page's result messages on the looper of the thread that created it, holding the
     * fragment only weakly.
     */
    public static final class OtpHandler extends Handler {
        public WeakReference<ForgetPwdOTPFragment> fragmentRef;

        public OtpHandler(ForgetPwdOTPFragment forgetPwdOTPFragment) {
            this.fragmentRef = new WeakReference<>(forgetPwdOTPFragment);
        }

        @Override
        public void handleMessage(Message msg) {
            ForgetPwdOTPFragment fragment = fragmentRef.get();
            // A message is ignored if the fragment was collected or its activity is missing or
            // finishing.
            if (fragment != null && fragment.getActivity() != null && !fragment.getActivity().isFinishing()) {
                // Activity.isDestroyed exists only from API 17, so older versions skip that check.
                if (Build.VERSION.SDK_INT < 17 || !fragment.getActivity().isDestroyed()) {
                    // The message is also ignored once the presenter has been detached. Otherwise
                    // the loading indicator is hidden before any outcome is shown.
                    if (fragment.presenterHolder.presenter != null) {
                        fragment.hideLoading();
                        // what selects the outcome: 1 shows a toast; 2 to 4 show a toast and
                        // finish the activity; 5 and 8 show msg.obj, which must be a String, in a
                        // dialog; 6 shows the sent tip with the user's number; 7 reports step 0 to
                        // the activity presenter; 9 shows a toast and re-enables sending; any
                        // other value shows a generic toast.
                        switch (msg.what) {
                            case 1:
                                ToastHelper.show(R.string.change_phone_send_sms_fail, Toast.LENGTH_SHORT);
                                break;
                            case 2:
                                Toast.makeText(AppContextHolder.getAppContext(), R.string.change_phone_time_ran_out,
                                        Toast.LENGTH_SHORT).show();
                                fragment.getActivity().finish();
                                break;
                            case 3:
                                Toast.makeText(AppContextHolder.getAppContext(), R.string.BC500,
                                        Toast.LENGTH_SHORT).show();
                                fragment.getActivity().finish();
                                break;
                            case 4:
                                Toast.makeText(AppContextHolder.getAppContext(), R.string.BC648,
                                        Toast.LENGTH_SHORT).show();
                                fragment.getActivity().finish();
                                break;
                            case 5:
                                showMessageDialog(fragment.getActivity(), (String) msg.obj);
                                break;
                            case 6:
                                // 短信验证码发送成功
                                String text = String.format(fragment.getString(R.string.change_phone_sms_sent_tip),
                                        ((ForgetPwdOTPFragmentPresenter) fragment.presenterHolder.presenter).userPhone);
                                // The formatted tip replaces the send prompt and is also shown as
                                // a toast.
                                fragment.sendTip.setText(text);
                                Toast.makeText(AppContextHolder.getAppContext(), text, Toast.LENGTH_SHORT).show();
                                break;
                            // The activity is cast to ForgetPwdVerifyActivity, so this page must
                            // be hosted there.
                            case 7:
                                //验证成功
                                ((ForgetPwdVerifyActivityPresenter) ((ForgetPwdVerifyActivity) fragment.getActivity()).getPresenter()).onStepResult(0, null);
                                break;
                            case 8:
                                showMessageDialog(fragment.getActivity(), (String) msg.obj);
                                break;
                            // The send button has been disabled and counting since the tap, so it
                            // is stopped and enabled to let the user retry.
                            case 9:
                                ToastHelper.show(R.string.net_network_disconnected, Toast.LENGTH_SHORT);
                                fragment.countdownButton.stopCountdown();
                                fragment.countdownButton.setEnabled(true);
                                break;
                            default:
                                ToastHelper.show(R.string.change_phone_other_fail_tip, Toast.LENGTH_SHORT);
                        }
                    }
                }
            }
        }

        /**
         * Shows text in a ConfirmDialog with a single OK button and no button listener. It takes
         * the params' default cancel settings and sets no cancel or dismiss listeners.
         */
        private static void showMessageDialog(Context context, String text) {
            ConfirmDialog.AlertParams alert = new ConfirmDialog.AlertParams(null);
            alert.context = context;
            alert.message = text;
            alert.positiveText = context.getResources().getString(R.string.ok);
            alert.positiveListener = null;
            ConfirmDialog dialog = new ConfirmDialog(alert.context, null);
            dialog.setCancelable(alert.cancelable);
            dialog.setCanceledOnTouchOutside(alert.canceledOnTouchOutside);
            dialog.setOnCancelListener(null);
            dialog.setOnDismissListener(null);
            dialog.params = alert;
            dialog.show();
        }
    }

    /**
     * Builds the same dialog as showMessageDialog, but from the presenter's activity. It also
     * passes on the params' cancel, dismiss and key listeners, none of which are assigned here.
     */
    public static void showDialog(ForgetPwdOTPFragmentPresenter presenter, String text) {
        Context context = presenter.view.getActivity();
        ConfirmDialog.AlertParams alert = new ConfirmDialog.AlertParams(null);
        alert.context = context;
        alert.message = text;
        alert.positiveText = context.getResources().getString(R.string.ok);
        alert.positiveListener = null;
        ConfirmDialog dialog = new ConfirmDialog(alert.context, null);
        dialog.setCancelable(alert.cancelable);
        dialog.setCanceledOnTouchOutside(alert.canceledOnTouchOutside);
        dialog.setOnCancelListener(alert.cancelListener);
        dialog.setOnDismissListener(alert.dismissListener);
        if (alert.keyListener != null) {
            dialog.setOnKeyListener(alert.keyListener);
        }
        dialog.params = alert;
        dialog.show();
    }
}
