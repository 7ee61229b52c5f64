/*
 * Drives the screen where a user enters a new six-digit payment password twice and submits it for
 * the order whose id came in the launching intent. Clicks on the reset button are checked here:
 * both entries must be non-empty and equal, and after trimming each must be six characters long
 * and pass PasswordChecker before a ResetPwdCallback is asked to submit. Results come back as
 * messages to the nested ResetPwdHandler, which shows a toast per result code and then, directly
 * or after a delay, opens SetUpActivity and closes this screen. onDestroy clears pending messages
 * so a delayed navigation cannot fire afterwards.
 */
package asia.bluepay.client.business.module.user.pwd;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import androidx.annotation.NonNull;

import asia.bluepay.client.R;
import asia.bluepay.client.business.common.view.PasswordView;
import asia.bluepay.client.business.module.user.setup.SetUpActivity;
import asia.bluepay.client.router.AppEvent;

import java.lang.ref.WeakReference;

import unnamed.AppContextHolder;
import unnamed.Analytics;
import unnamed.BasePresenter;
import unnamed.CacheUtils;
import unnamed.PasswordChecker;
import unnamed.ResetPwdCallback;

public class ResetPwdActivityPresenter extends BasePresenter<ResetPwdActivity>
        implements View.OnClickListener, PasswordView.OnPasswordChangedListener {

    /**
     * Order id read from the intent extra "orderId" in onCreate; an empty or missing value closes
     * the screen at once.
     */
    public String orderId;
    public Handler handler;

    @Override
    public void onTakeView(@NonNull ResetPwdActivity view) {
        this.view = view;
        // The handler is created per attached view and holds the activity only weakly, so messages
        // still queued after the activity goes away do not keep it alive.
        handler = new ResetPwdHandler(view);
    }

    @Override
    public void onCreate(@NonNull ResetPwdActivity activity, Bundle savedState) {
        this.orderId = view.getIntent().getStringExtra("orderId");
        if (TextUtils.isEmpty(orderId)) {
            // finish() does not return early, so the rest of the method still runs with an empty
            // orderId; nothing follows here, so nothing else uses it.
            view.finish();
        }
    }

    @Override
    public void onDestroy() {
        if (handler != null) {
            // Dropping every queued message, including the two-second delayed "what = 2"
            // navigations, stops SetUpActivity being started after this presenter is destroyed.
            handler.removeCallbacksAndMessages(null);
            handler = null;
        }
    }

    @Override
    public void onClick(View v) {
        int viewId = v.getId();
        if (viewId == R.id.forget_pwd_reset_btn) {
            Analytics.getInstance().logEvent("page_reset_pwd",
                    "view_forgetpwd_reset_pwd_confirm", null);

            String pwd = view.newPwdView.getPassword();
            String pwd2 = view.newPwdAgainView.getPassword();

            // The first check compares the raw, untrimmed entries; any mismatch or empty field
            // shows the "input differ" toast and stops.
            if (TextUtils.isEmpty(pwd) || TextUtils.isEmpty(pwd2) || !pwd.equals(pwd2)) {
                Toast.makeText(view.getApplicationContext(), R.string.forget_pwd_input_differ, Toast.LENGTH_SHORT).show();
            } else {
                Context context = view;
                String trimmedPwd = pwd.trim();
                String trimmedPwd2 = pwd2.trim();
                // The callback receives the untrimmed password, while the length and strength
                // checks below use the trimmed copies.
                ResetPwdCallback callback = new ResetPwdCallback(this, pwd);
                // Length is checked after trimming, so "123456 " passes as six characters, while
                // "12345" goes to onLengthInvalid.
                if (trimmedPwd.length() == 6 && trimmedPwd2.length() == 6) {
                    // Trimmed entries can differ only through surrounding spaces, because the raw
                    // strings were already equal.
                    if (!trimmedPwd.equals(trimmedPwd2)) {
                        Toast.makeText(context, R.string.edit_pwd_not_same_text, Toast.LENGTH_SHORT).show();
                    } else if (PasswordChecker.isSafe(trimmedPwd)) {
                        callback.submitReset();
                    } else {
                        Toast.makeText(context, R.string.edit_pwd_not_safe, Toast.LENGTH_LONG).show();
                    }
                } else {
                    callback.onLengthInvalid();
                }
            }
        }
    }


    @Override
    public void onPasswordChanged(String pwd, int viewId) {
        // Hides the keyboard once either password box holds six characters, but only while the
        // window's soft-input mode is SOFT_INPUT_STATE_UNSPECIFIED.
        if (!TextUtils.isEmpty(pwd) && pwd.length() == 6) {
            WindowManager.LayoutParams layoutParams = view.getWindow().getAttributes();
            int softInputMode = layoutParams.softInputMode;
            if (softInputMode == WindowManager.LayoutParams.SOFT_INPUT_STATE_UNSPECIFIED) {
                InputMethodManager imm = (InputMethodManager) view.getSystemService(Context.INPUT_METHOD_SERVICE);
                // The viewId tells which box just changed; its window token is what
                // hideSoftInputFromWindow needs.
                View currentFocusView = viewId == R.id.new_pwd_view ? view.newPwdView : view.newPwdAgainView;
                imm.hideSoftInputFromWindow(currentFocusView.getWindowToken(), 0); //强制隐藏键盘
            }
        }
    }

    /**
     * 处理重置密码结果的Handler
     */
    public static final class ResetPwdHandler extends Handler {

        public WeakReference<ResetPwdActivity> activityRef;

        public ResetPwdHandler(ResetPwdActivity activity) {
            activityRef = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            ResetPwdActivity view = activityRef.get();
            // Messages that arrive after the activity is gone, finishing, or detached from its
            // presenter are dropped.
            if (null == view || view.isFinishing() || null == view.getPresenter()) {
                return;
            }

            // Activity.isDestroyed exists only from API 17, so older devices skip this check.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1 && view.isDestroyed()) {
                return;
            }

            // Every result code first hides the loading indicator shown while the reset request
            // ran.
            view.hideLoading();
            switch (msg.what) {
                case 1:
                    Analytics.getInstance().logEvent("page_reset_pwd",
                            "view_reset_pwd", null);
                    // On success the cache records that a payment password now exists, and
                    // navigation is queued as a separate "what = 2" message.
                    CacheUtils.putBoolean("user_pmtpwdexist", true);
                    Toast.makeText(view.getApplicationContext(), R.string.forget_pwd_change_success, Toast.LENGTH_SHORT).show();
                    Message.obtain(this, 2).sendToTarget();
                    break;

                case 2:
                    AppEvent.startActivity(view, SetUpActivity.class);
                    view.finish();
                    break;

                case 3: {
                    // Each failure code shows its own message and then queues "what = 2" two
                    // seconds later, so the user sees the toast before SetUpActivity opens.
                    Toast.makeText(AppContextHolder.getContext(),
                            R.string.BC500,
                            Toast.LENGTH_SHORT).show();
                    Message m = obtainMessage();
                    m.what = 2;
                    sendMessageDelayed(m, 2000);
                    break;
                }

                case 4: {
                    Toast.makeText(AppContextHolder.getContext(),
                            R.string.BC524,
                            Toast.LENGTH_SHORT).show();
                    Message m = obtainMessage();
                    m.what = 2;
                    sendMessageDelayed(m, 2000);
                    break;
                }

                case 5: {
                    Toast.makeText(AppContextHolder.getContext(),
                            R.string.net_request_timeout,
                            Toast.LENGTH_SHORT).show();
                    Message m = obtainMessage();
                    m.what = 2;
                    sendMessageDelayed(m, 2000);
                    break;
                }

                case 6:
                // Code 6 and any code not listed above share this branch.
                default: {
                    Toast.makeText(AppContextHolder.getContext(),
                            R.string.forget_pwd_not_complete_verify,
                            Toast.LENGTH_SHORT).show();
                    Message m = obtainMessage();
                    m.what = 2;
                    sendMessageDelayed(m, 2000);
                    break;
                }
            }
        }
    }

    /**
     * Does the same work as message code 2, but through a presenter instead of a handler message.
     */
    public static void finishPage(ResetPwdActivityPresenter presenter) {
        AppEvent.startActivity(presenter.view, SetUpActivity.class);
        presenter.view.finish();
    }

}
