/*
 * Drives the backup-phone step of password recovery. It sends an SMS code to the backup number
 * from the fragment arguments, limits resends, and checks the typed four-character code against
 * the order id. The limit works as on the OTP page: three sends per window, then a fourth tap
 * starts a three-minute lock. The count is kept in the state bundle and in CacheUtils, and
 * onCreate restores it before onCreateView calls refreshCountdown. PhoneHandler maps result codes
 * to toasts, an activity finish or, on success, step result 2 carrying the number.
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
import asia.bluepay.netlib.exception.EnumStatus;
import asia.bluepay.wallet.base.widget.CountdownButton;
import asia.bluepay.wallet.baseactivity.beam.expansion.BeamBasePresenter;

import java.lang.ref.WeakReference;
import java.util.HashMap;

import unnamed.AppContextHolder;
import unnamed.CacheUtils;
import unnamed.ConfirmDialog;
import unnamed.EventTracker;
import unnamed.ForgetPwdPhoneCallback;
import unnamed.MovieTicketUtils;
import unnamed.PhoneVerifyObserver;
import unnamed.PresenterActivity;
import unnamed.ToastHelper;
import unnamed.WalletUtils;
import unnamed.MainThreadScheduler;
import unnamed.Schedulers;

public class ForgetPwdPhoneFragmentPresenter extends BeamBasePresenter<ForgetPwdPhoneFragment> implements View.OnClickListener, TextWatcher, CountdownButton.OnCountingDownListener {

    /**
     * Lock-time key; it differs from the OTP page's key.
     */
    public static final String SMS_INVALID_MS = "sms_invalid_ms_forget_pwd";
    /**
     * Same value as the OTP page's send-count key, so both pages read and write one cached count.
     */
    public static final String SMS_SEND_TIME = "sms_send_time_forgetpwd";
    /**
     * 1 to 3 are normal sends in the window, 4 triggers the lock, and 5 or more means a lock is
     * running or has run out.
     */
    public int sendCount = 0;
    /**
     * Number being verified. It comes from the fragment arguments and is handed on as newPhone on
     * success.
     */
    public String backupPhone;
    public String orderId;
    /**
     * Wall-clock start of the current three-minute lock in ms. It is saved only once sendCount
     * exceeds 3.
     */
    public long lockStartMillis;
    /**
     * PhoneHandler for result messages, cleared in onDestroyView.
     */
    public Handler handler;

    /**
     * Bundle values from recreation take priority over the values cached by onDestroy; missing
     * entries read as 0.
     */
    @Override
    public void onCreate(@NonNull ForgetPwdPhoneFragment fragment, Bundle bundle) {
        if (bundle != null) {
            sendCount = bundle.getInt(SMS_SEND_TIME);
            lockStartMillis = bundle.getLong(SMS_INVALID_MS);
        } else {
            sendCount = CacheUtils.getInt(SMS_SEND_TIME, 0);
            lockStartMillis = CacheUtils.getLong(SMS_INVALID_MS, 0L);
        }
    }

    @Override
    public void onSave(Bundle bundle) {
        bundle.putInt(SMS_SEND_TIME, sendCount);
        // The lock time is only read when sendCount is above 4, so it is not saved below the
        // limit.
        if(sendCount > 3)
            bundle.putLong(SMS_INVALID_MS, lockStartMillis);
    }

    @Override
    public void onCreateView(@NonNull ForgetPwdPhoneFragment fragment) {
        this.view = fragment;
        // PhoneHandler holds the fragment weakly, so pending messages do not retain it.
        handler = new PhoneHandler(fragment);

        backupPhone = fragment.getArguments().getString("backupPhone");
        orderId = fragment.getArguments().getString("orderId");
        // Without both the backup number and the order id nothing can be sent or checked, so page
        // 4 is requested from the activity presenter and setup stops.
        if (TextUtils.isEmpty(backupPhone) || TextUtils.isEmpty(orderId)) {
            ((ForgetPwdVerifyActivity) fragment.getActivity()).getPresenter().showPage(4);
            return;
        }

        // Confirm stays disabled and grey until four characters are typed.
        fragment.checkButton.setEnabled(false);
        fragment.checkButton.setTextColor(fragment.getResources().getColor(R.color.main_c4c5ce));
        refreshCountdown();
    }

    /**
     * Stopping the countdown and emptying the handler queue keeps ticks and results from touching
     * views that are gone.
     */
    @Override
    public void onDestroyView() {
        view.sendCodeButton.stopCountdown();// 中断倒计时操作
        if (handler!= null) {
            handler.removeCallbacksAndMessages(null);
            handler = null;
        }
    }

    /**
     * Persisting here lets the send limit survive leaving the page.
     */
    @Override
    public void onDestroy() {
        CacheUtils.putInt(SMS_SEND_TIME, sendCount);
        if(sendCount > 3)
            CacheUtils.putLong(SMS_INVALID_MS, lockStartMillis);
    }

    /**
     * A timer that ends after the third send or during a lock is reset to an unstarted 60-second
     * timer. The count is cleared later, by a tap or refresh once three minutes have passed.
     */
    @Override
    public void onCountingDown(long millisUntilFinished, long countDownInterval) {
        if (millisUntilFinished == 0 && sendCount >= 3) {
            //解锁，可以重新发送
            resetCountdown(false);
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        // do nothing
    }

    /**
     * The length is read from the field; four characters completes the code.
     */
    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // 所有内容都输入完成
        boolean active = view.smsInput.getText().length() == 4;

        if (active) {
            // 隐藏软键盘
            InputMethodManager manager = (InputMethodManager) view.getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
            manager.hideSoftInputFromWindow(view.smsInput.getWindowToken(), 0);

            // Confirm is not enabled while sendCount is 4 or more, which holds whenever a lock has
            // started.
            if (sendCount < 4) {
                view.checkButton.setEnabled(true);
                view.checkButton.setTextColor(view.getResources().getColor(R.color.main_efecff));
            }
        } else {
            // Any other length disables confirm again.
            view.checkButton.setEnabled(false);
            view.checkButton.setTextColor(view.getResources().getColor(R.color.main_c4c5ce));
        }

    }

    @Override
    public void afterTextChanged(Editable s) {
        // do nothing
    }

    /**
     * Maps sendCount to the button state. Up to 3 gives a ready 60-second timer, exactly 4 starts
     * a 180-second lock, and above 4 resumes the lock or clears the window once it has run out.
     */
    public final void refreshCountdown() {
        if(sendCount <= 3)
            resetCountdown(false);
        else if(sendCount == 4) {//超过发送次数上限，开始锁定
            lockStartMillis = System.currentTimeMillis();
            lockCountdown(3*60);
        }else {
            // For example, a lock started 120 000 ms ago leaves (180 000 - 120 000) / 1000 = 60
            // seconds.
            long duration = System.currentTimeMillis()-lockStartMillis;
            if(duration<3*60*1000) {//解锁倒计时中
                lockCountdown((int) ((3*60*1000-duration)/1000));
            }else {//已解锁，重新第一次读秒
                // The lock is over, so the window restarts as if nothing had been sent.
                sendCount = 0;
                lockStartMillis=0L;
                resetCountdown(false);
            }
        }
    }

    /**
     * Unlike the OTP page, this leaves the send tip unchanged. With cd true it also disables the
     * button and starts the 60-second timer.
     */
    public final void resetCountdown(boolean cd) {
        view.sendCodeButton.setCountdown(60L);
        if(cd) {
            view.sendCodeButton.setEnabled(false);
            view.sendCodeButton.startCountdown();
        }
    }

    /**
     * Counting the lock as a send moves sendCount from 4 to 5, so the next refresh computes the
     * remaining time instead of restarting the lock.
     */
    public final void lockCountdown(int countdownSeconds) {
        view.sendTipView.setText(R.string.change_phone_operate_frequent);
        view.sendCodeButton.setCountdown(countdownSeconds);
        view.sendCodeButton.startCountdown();
        view.sendCodeButton.setEnabled(false);
        sendCount++;
    }

    @Override
    public void onClick(View v) {
        int i = v.getId();
        // Confirm sends the typed code, orderId and the backup number to checkOrderCode, and
        // PhoneVerifyObserver gets the result along with the loading dialog.
        if (i == R.id.check) {
            EventTracker.getInstance().trackEvent("page_forgetpwd_verify_phone", "view_forgetpwd_verify_phone_confirm", null);
            //验证手机号
            String phone = backupPhone;
            showLoading(true);
            String code = view.smsInput.getText().toString();
            MovieTicketUtils.checkOrderCode(orderId, code, phone)
                    .subscribeOn(Schedulers.computation())
                    .observeOn(MainThreadScheduler.get())
                    .compose(view.bindToDestroyEvent())
                    .subscribe(new PhoneVerifyObserver(this, view.getLoadingDialog()));

        } else if (i == R.id.sms_code_countdown) {
            // 发送验证码流程
            view.sendCodeButton.setEnabled(false);
            // Disabling the button and starting its timer first blocks repeat taps while this send
            // is decided.
            view.sendCodeButton.startCountdown(); // 开始倒计时限制
            EventTracker.getInstance().trackEvent("page_forgetpwd_verify_phone", "view_forgetpwd_verify_phone_send", null);
            // An expired lock is cleared before counting, so this tap becomes the first send
            // again.
            if (sendCount > 4 && System.currentTimeMillis() - lockStartMillis >= 3*60*1000) {
                sendCount = 0;
                lockStartMillis = 0L;
            }
            // The tap is counted before validation, so taps on an invalid number also use up the
            // window.
            sendCount++;
            if (sendCount <= 3) {
                // WalletUtils validates the number with the activity as context, and only a valid
                // number reaches the network.
                if (WalletUtils.isValidPhoneNumber(view.getActivity(), backupPhone)) {
                    // 手机号码合法
                    showLoading(true);
                    // The tip is changed before the request, and ForgetPwdPhoneCallback receives
                    // the outcome on the main thread scheduler.
                    view.sendTipView.setText(R.string.change_phone_sms_resend_tip);
                    // 发送短信验证码
                    MovieTicketUtils.getPhoneInfo(backupPhone, "2")
                            .subscribeOn(Schedulers.computation())
                            .observeOn(MainThreadScheduler.get())
                            .compose(view.bindToDestroyEvent())
                            .subscribe(new ForgetPwdPhoneCallback(this, view.getLoadingDialog()));

                } else {
                    // 手机号码不合法
                    view.sendCodeButton.setEnabled(true);
                    // For an invalid number, the button is re-enabled and its timer stopped, so
                    // another tap is possible at once.
                    view.sendCodeButton.stopCountdown();
                }
            }else {
                // Fourth or later tap: start or continue the lock instead of sending.
                refreshCountdown();
            }

        }
    }

    /**
     * Uses the same guards as the OTP handler: a weakly held fragment, a live activity that is not
     * finishing (isDestroyed only from API 17) and an attached presenter. After these pass, the
     * loading indicator is hidden.
     */
    public static final class PhoneHandler extends Handler {
        public WeakReference<ForgetPwdPhoneFragment> fragmentRef;

        public PhoneHandler(ForgetPwdPhoneFragment forgetPwdPhoneFragment) {
            this.fragmentRef = new WeakReference<>(forgetPwdPhoneFragment);
        }

        @Override
        public void handleMessage(Message msg) {
            ForgetPwdPhoneFragment fragment = fragmentRef.get();
            if (fragment != null && fragment.getActivity() != null && !fragment.getActivity().isFinishing()) {
                if (Build.VERSION.SDK_INT < 17 || !fragment.getActivity().isDestroyed()) {
                    if (fragment.presenterHolder.presenter != null) {
                        fragment.hideLoading();
                        // what codes: 1 shows a toast; 3 and 4 show a toast and finish the
                        // activity; 5 shows the sent tip with backupPhone; 6 reports step 2 with
                        // newPhone; 7 shows the desc of the EnumStatus for msg.obj; 8 re-enables
                        // sending after a network toast; any other value shows a generic toast.
                        switch (msg.what) {
                            case 1:
                                ToastHelper.show(R.string.change_phone_send_sms_fail, Toast.LENGTH_SHORT);
                                break;
                            case 3:
                                Toast.makeText(AppContextHolder.getAppContext(), R.string.BC500,Toast.LENGTH_SHORT ).show();
                                fragment.getActivity().finish();
                                break;
                            case 4:
                                Toast.makeText(AppContextHolder.getAppContext(), R.string.BC648,Toast.LENGTH_SHORT ).show();
                                fragment.getActivity().finish();
                                break;
                            case 5:
                                String text = String.format(fragment.getString(R.string.change_phone_sms_sent_tip),
                                        ((ForgetPwdPhoneFragmentPresenter) fragment.presenterHolder.presenter).backupPhone);
                                fragment.sendTipView.setText(text);
                                Toast.makeText(AppContextHolder.getAppContext(), text, Toast.LENGTH_SHORT).show();
                                break;
                            case 6:
                                //验证成功
                                PresenterActivity activity = (ForgetPwdVerifyActivity) fragment.getActivity();
                                // The host must be ForgetPwdVerifyActivity. newPhone carries the
                                // verified backup number to the next step.
                                HashMap<String, Object> params = new HashMap<>();
                                params.put("newPhone", ((ForgetPwdPhoneFragmentPresenter) fragment.presenterHolder.presenter).backupPhone);
                                ((ForgetPwdVerifyActivityPresenter) activity.getPresenter()).onStepResult(2, params);
                                break;
                            case 7:
                                // msg.obj must be a String status code for this lookup.
                                String phoneResult = EnumStatus.getEnumStatus((String) msg.obj).desc;
                                Toast.makeText(AppContextHolder.getAppContext(), phoneResult, Toast.LENGTH_SHORT).show();
                                break;
                            case 8:
                                ToastHelper.show(R.string.net_network_disconnected, Toast.LENGTH_SHORT);
                                fragment.sendCodeButton.stopCountdown();
                                fragment.sendCodeButton.setEnabled(true);
                                break;
                            default:
                                ToastHelper.show(R.string.change_phone_other_fail_tip, Toast.LENGTH_SHORT);
                        }
                    }
                }
            }
        }
    }

    /**
     * Builds a ConfirmDialog with the given text and a single OK button with no listener, using
     * the params' default cancel settings. The cancel, dismiss and key listeners it passes on are
     * never assigned here.
     */
    public static void showDialog(ForgetPwdPhoneFragmentPresenter p, String text) {
        Context context = p.view.getActivity();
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
