/*
 * Drives the SMS check step of a phone change: it reads the new number from the launching intent,
 * sends a verification code on request and submits the typed code with that number. A send counter
 * and the start time of a lock limit how often codes can be sent: three sends are allowed, then
 * the countdown button is locked for 180 seconds. These two values are restored from saved state
 * or CacheUtils in onCreate and written back in onSave and onDestroy. ActivityHandler turns
 * numbered messages into screen updates, toasts, the success screen or closing this activity.
 */
package asia.bluepay.client.business.module.user.changephone;

import android.content.Context;
import android.content.Intent;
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
import java.util.LinkedHashMap;

import unnamed.AppContextHolder;
import unnamed.Analytics;
import unnamed.CacheUtils;
import unnamed.MainThreadScheduler;
import unnamed.PhoneNumberUtils2;
import unnamed.SendCodeObserver;
import unnamed.ServiceClientFactory;
import unnamed.StringUtils;
import unnamed.VerifyCodeObserver;
import unnamed.WalletAccountApi;
import unnamed.Schedulers;

public class ChangePhoneVerifySMSActivityPresenter extends BeamBasePresenter implements
        View.OnClickListener, TextWatcher, CountdownButton.OnCountdownListener {

    /**
     * Keys under which sendCount (SMS_SEND_TIME) and lastSendTime (SMS_INVALID_MS) are kept, both
     * in the saved-state Bundle and in CacheUtils, so a lock carries over to a later opening of
     * this screen.
     */
    public static final String SMS_SEND_TIME = "sms_send_time_changephone";
    public static final String SMS_INVALID_MS = "sms_invalid_ms_changephone";
    /**
     * Send taps so far: 1 to 3 mean codes were sent, 4 starts the lock, and startCountdown then
     * pushes it above 4, which marks a lock in progress; only values above 4 are tested against
     * lastSendTime.
     */
    public int sendCount = 0;
    public String phone;
    /**
     * Wall-clock millis from System.currentTimeMillis at which the current 180 s lock began; 0
     * when no lock is recorded.
     */
    public long lastSendTime;
    public Handler handler;

    @Override
    public void onCreateView(@NonNull Object target) {
        hostView = (ChangePhoneVerifySMSActivity) target;
        handler = new ActivityHandler((ChangePhoneVerifySMSActivity) hostView);
        // A null or empty extra closes the screen at once, and no button or countdown state is set
        // up.
        phone = ((ChangePhoneVerifySMSActivity) hostView).getIntent().getStringExtra("newPhone");
        if (TextUtils.isEmpty(phone)) {
            ((ChangePhoneVerifySMSActivity) hostView).finish();
        } else {
            ((ChangePhoneVerifySMSActivity) hostView).checkButton.setEnabled(false);
            ((ChangePhoneVerifySMSActivity) hostView).checkButton.setTextColor(((ChangePhoneVerifySMSActivity) hostView).getResources().getColor(R.color.main_c4c5ce));
            // The verify button stays disabled and grey until a 4-character code is typed (see
            // onTextChanged). refreshCountdown uses sendCount and lastSendTime to decide whether
            // the send button starts idle or still locked, so those values must be loaded before
            // this runs.
            refreshCountdown();
        }
    }

    @Override
    public void onCreate(@NonNull Object target, Bundle savedInstanceState) {
        // A saved Bundle, as after recreation, takes precedence over the CacheUtils copy; Bundle
        // getters give 0 for absent keys, such as SMS_INVALID_MS when sendCount was 3 or less.
        if (savedInstanceState != null) {
            sendCount = savedInstanceState.getInt(SMS_SEND_TIME);
            lastSendTime = savedInstanceState.getLong(SMS_INVALID_MS);
        } else {
            sendCount = CacheUtils.getInt(SMS_SEND_TIME, 0);
            lastSendTime = CacheUtils.getLong(SMS_INVALID_MS, 0L);
        }
    }

    /**
     * Sets the send button back to a 60 s countdown with the "click to send" tip. Every caller
     * here passes false, so the countdown is only armed; it starts on the next send tap in
     * onClick.
     */
    public final void resetCountdown(boolean startNow) {
        ((ChangePhoneVerifySMSActivity) hostView).countdownButton.setCountdown(60L);
        ((ChangePhoneVerifySMSActivity) hostView).sendTip.setText(R.string.change_phone_click_btn_send_sms);
        if (startNow) {
            ((ChangePhoneVerifySMSActivity) hostView).countdownButton.start();
        }
    }

    @Override
    public void onDestroyView() {
        ((ChangePhoneVerifySMSActivity) hostView).countdownButton.stop();
        // Dropping queued messages stops a late result from touching views being torn down;
        // nulling the field makes a second call skip this step.
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
            handler = null;
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Sends the number from the intent and the current smsInput text to changeMsisdn;
        // onTextChanged enables this button only at 4 characters while sendCount is below 4.
        if (id == R.id.check) {
            Analytics.getInstance().logEvent("page_chgphone_otp", "view_chgphone_verify", null);
            showLoading(true);
            final String msisdn = phone;
            String validCode = ((ChangePhoneVerifySMSActivity) hostView).smsInput.getText().toString();
            LinkedHashMap<String, Object> params = StringUtils.mapOf("msisdn", msisdn, "code", validCode);
            ServiceClientFactory.getGatewayService(WalletAccountApi.class)
                    .changeMsisdn(params)
                    .subscribeOn(Schedulers.computation())
                    .observeOn(MainThreadScheduler.mainThread())
                    .compose(((ChangePhoneVerifySMSActivity) hostView).bindToDestroyEvent())
                    .subscribe(new VerifyCodeObserver(this, ((ChangePhoneVerifySMSActivity) hostView).getLoadingDialog()));
        } else if (id == R.id.sms_code_countdown) {
            ((ChangePhoneVerifySMSActivity) hostView).countdownButton.start();
            ((ChangePhoneVerifySMSActivity) hostView).countdownButton.setEnabled(false);
            // The button is already started and disabled before any limit check, so each branch
            // below keeps it running, replaces it with a lock, or stops and re-enables it.
            Analytics.getInstance().logEvent("page_chgphone_otp", "view_chgphone_send", null);
            // A lock that has run its full 180 s is cleared first, so the tap counts as a first
            // send. Example: sendCount 5 and lastSendTime 200 s ago → reset to 0, incremented to
            // 1, and a code is sent.
            if (sendCount > 4 && System.currentTimeMillis() - lastSendTime >= 180000L) {
                sendCount = 0;
                lastSendTime = 0L;
            }
            sendCount++;
            // The fourth tap (sendCount 4) starts the 180 s lock through refreshCountdown; a tap
            // while a lock still runs (above 4 and under 180 s) restarts the countdown with the
            // seconds left.
            if (sendCount > 3) {
                refreshCountdown();
            } else {
                // A number that fails isValidPhone sends nothing, and the countdown is stopped and
                // the button re-enabled; the tap still counts in sendCount.
                if (PhoneNumberUtils2.isValidPhone(0, phone)) {
                    final String msisdn = phone;
                    showLoading(true);
                    ((ChangePhoneVerifySMSActivity) hostView).sendTip.setText(R.string.change_phone_sms_resend_tip);
                    LinkedHashMap<String, Object> params = new LinkedHashMap<>();
                    params.put("msisdn", msisdn);
                    ServiceClientFactory.getGatewayService(WalletAccountApi.class)
                            .sendChangeMsisdnCode(params)
                            .subscribeOn(Schedulers.computation())
                            .observeOn(MainThreadScheduler.mainThread())
                            .compose(((ChangePhoneVerifySMSActivity) hostView).bindToDestroyEvent())
                            .subscribe(new SendCodeObserver(this, ((ChangePhoneVerifySMSActivity) hostView).getLoadingDialog()));
                } else {
                    ((ChangePhoneVerifySMSActivity) hostView).countdownButton.stop();
                    ((ChangePhoneVerifySMSActivity) hostView).countdownButton.setEnabled(true);
                }
            }
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence enterString, int start, int before, int count) {
        // Reads the field's full text rather than the callback arguments; exactly 4 characters
        // count as a complete code, and any other length disables and greys the verify button.
        if (((ChangePhoneVerifySMSActivity) hostView).smsInput.getText().length() == 4) {
            // The keyboard is hidden only when the window's softInputMode is 0, that is, both the
            // state and the adjust mode are unspecified.
            if (((ChangePhoneVerifySMSActivity) hostView).getWindow().getAttributes().softInputMode == 0) {
                InputMethodManager imm = (InputMethodManager) ((ChangePhoneVerifySMSActivity) hostView)
                        .getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(((ChangePhoneVerifySMSActivity) hostView).smsInput.getWindowToken(), 0);
            }
            // While sendCount is 4 or more, a complete code still leaves the verify button
            // disabled.
            if (sendCount < 4) {
                ((ChangePhoneVerifySMSActivity) hostView).checkButton.setEnabled(true);
                ((ChangePhoneVerifySMSActivity) hostView).checkButton.setTextColor(((ChangePhoneVerifySMSActivity) hostView).getResources().getColor(R.color.main_efecff));
            }
        } else {
            ((ChangePhoneVerifySMSActivity) hostView).checkButton.setEnabled(false);
            ((ChangePhoneVerifySMSActivity) hostView).checkButton.setTextColor(((ChangePhoneVerifySMSActivity) hostView).getResources().getColor(R.color.main_c4c5ce));
        }
    }

    @Override
    public void afterTextChanged(Editable s) {

    }


    @Override
    public void onTick(long finishedInSmall, long totalInSmall) {
        // When a countdown ends after the third send, the button returns to idle without clearing
        // sendCount. The next tap clears the count once 180 s have passed and sends again.
        if (finishedInSmall == 0 && sendCount >= 3) {
            resetCountdown(false);
        }
    }

    // After three sends the button is locked for 180 seconds
    public final void refreshCountdown() {
        // Three cases: up to 3 sends leave an idle 60 s button; exactly 4 records now as the lock
        // start and locks for 180 s; above 4 either resumes the lock with the seconds left or,
        // once 180 s have passed, clears both values.
        if (sendCount <= 3) {
            resetCountdown(false);
        } else if (sendCount == 4) {
            lastSendTime = System.currentTimeMillis();
            startCountdown(180);
        } else {
            long elapsed = System.currentTimeMillis() - lastSendTime;
            if (elapsed < 180000L) {
                // Integer division drops the partial second. Example: elapsed 100500 ms → (180000
                // − 100500) / 1000 = 79 s left.
                int rest = (int) ((180000L - elapsed) / 1000);
                startCountdown(rest);
            } else {
                sendCount = 0;
                lastSendTime = 0L;
                resetCountdown(false);
            }
        }
    }

    /**
     * Shows the "too frequent" tip and runs a disabled countdown of the given seconds. The
     * increment moves sendCount from 4 to 5 or further, so later checks see a lock in progress
     * rather than the fourth tap.
     */
    public final void startCountdown(int countdown) {
        ((ChangePhoneVerifySMSActivity) hostView).sendTip.setText(R.string.change_phone_operate_frequent);
        ((ChangePhoneVerifySMSActivity) hostView).countdownButton.setCountdown(countdown);
        ((ChangePhoneVerifySMSActivity) hostView).countdownButton.start();
        ((ChangePhoneVerifySMSActivity) hostView).countdownButton.setEnabled(false);
        sendCount++;
    }

    @Override
    public void onSave(Bundle outState) {
        // lastSendTime is only read once sendCount is above 4, so it is stored only when sendCount
        // is above 3.
        outState.putInt(SMS_SEND_TIME, sendCount);
        if (sendCount > 3) {
            outState.putLong(SMS_INVALID_MS, lastSendTime);
        }
    }

    @Override
    public void onDestroy() {
        // Lets a new instance without saved state pick up the same count through onCreate's
        // CacheUtils branch; with 3 or fewer sends, an earlier cached lastSendTime is left as it
        // was.
        CacheUtils.putInt(SMS_SEND_TIME, sendCount);
        if (sendCount > 3) {
            CacheUtils.putLong(SMS_INVALID_MS, lastSendTime);
        }
    }

    /**
     * Handles messages on the Looper of the thread that created it, and holds the activity only
     * weakly so a queued message does not keep a closed screen in memory.
     */
    public static final class ActivityHandler extends Handler {

        public WeakReference<ChangePhoneVerifySMSActivity> activityRef;

        public ActivityHandler(ChangePhoneVerifySMSActivity activity) {
            activityRef = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            final ChangePhoneVerifySMSActivity activity = activityRef.get();
            // Messages are dropped when the activity is gone, finishing or has no presenter; the
            // version check guards isDestroyed, which exists only from API 17.
            if (null == activity || activity.isFinishing() || null == activity.getPresenter())
                return;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1 && activity.isDestroyed()) {
                // activity是否已释放
                return;
            }
            try {
                activity.hideLoading();
                // Codes: 6 opens ChangePhoneSuccessActivity with the new number; 5 shows the "code
                // sent" text with the number on screen and as a toast; 2 and 3 show a toast and
                // close this screen; 1 shows the send failure; 7 reports no network and re-enables
                // the send button; any other code shows a generic failure.
                switch (msg.what) {
                    case 6:
                        Intent intent = new Intent(activity, ChangePhoneSuccessActivity.class);
                        intent.putExtra("newPhone", activity.getPresenter().phone);
                        activity.startActivity(intent);
                        break;
                    case 5:
                        // The tip string is a format pattern that takes the phone number as its
                        // argument.
                        String fullTip = String.format(activity.getString(R.string.change_phone_sms_sent_tip), activity.getPresenter().phone);
                        activity.sendTip.setText(fullTip);
                        Toast.makeText(AppContextHolder.getAppContext(), fullTip, Toast.LENGTH_SHORT).show();
                        break;
                    case 2:
                        Toast.makeText(AppContextHolder.getAppContext(), R.string.change_phone_phone_has_been_used_fail, Toast.LENGTH_SHORT).show();
                        activity.finish();
                        break;
                    case 1:
                        Toast.makeText(AppContextHolder.getAppContext(), R.string.change_phone_send_sms_fail, Toast.LENGTH_SHORT).show();
                        activity.sendTip.setText(R.string.change_phone_send_sms_fail);
                        break;
                    case 3:
                        Toast.makeText(AppContextHolder.getAppContext(), R.string.change_phone_time_ran_out, Toast.LENGTH_SHORT).show();
                        activity.finish();
                        break;
                    case 7:
                        Toast.makeText(AppContextHolder.getAppContext(), R.string.net_network_disconnected, Toast.LENGTH_SHORT).show();
                        // Stopping and re-enabling lets the user tap send again; sendCount is not
                        // rolled back.
                        activity.countdownButton.stop();
                        activity.countdownButton.setEnabled(true);
                        break;
                    default:
                        Toast.makeText(AppContextHolder.getAppContext(), R.string.change_phone_other_fail_tip, Toast.LENGTH_SHORT).show();
                        activity.sendTip.setText(R.string.change_phone_other_fail_tip);
                        break;
                }
            } catch (Exception e) {
                // An exception while updating the screen is printed and swallowed, so the handler
                // keeps running.
                e.printStackTrace();
            }

        }
    }
}
