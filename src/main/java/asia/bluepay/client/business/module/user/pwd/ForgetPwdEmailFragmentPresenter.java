/*
 * Runs the email-code step of password recovery. onAttachView reads backupEmail and orderId from
 * the fragment's arguments and disables the check button. The send button requests a code, limited
 * to once every three minutes by a cached timestamp. Typing seven characters hides the keyboard
 * and enables checking, and the check button sends the order id and code. EmailHandler maps result
 * codes 1 to 7 to toasts, closing the activity, or reporting step 3. It holds the fragment weakly
 * and is cleared in onDestroy.
 */
package asia.bluepay.client.business.module.user.pwd;

import android.content.Context;
import android.os.Build;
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
import asia.bluepay.wallet.baseactivity.beam.expansion.BeamBasePresenter;

import java.lang.ref.WeakReference;
import java.util.LinkedHashMap;

import unnamed.AppContextHolder;
import unnamed.AppSchedulers;
import unnamed.CacheUtils;
import unnamed.Analytics;
import unnamed.ForgetPwdCallback;
import unnamed.ForgetPwdEmailCallback;
import unnamed.MainThreadScheduler;
import unnamed.ServiceClientFactory;
import unnamed.StringUtils;
import unnamed.OrderService;

public class ForgetPwdEmailFragmentPresenter extends BeamBasePresenter implements View.OnClickListener, TextWatcher {

    /**
     * Code 1 means the code was sent, 4 means sending failed, and 5 means the code matched. Codes
     * 2, 3, 6 and 7 show a toast and close the activity.
     */
    public static final class EmailHandler extends Handler {

        public WeakReference<ForgetPwdEmailFragment> fragmentRef;

        public EmailHandler(ForgetPwdEmailFragment fragment) {
            fragmentRef = new WeakReference<>(fragment);
        }

        @Override
        public void handleMessage(Message msg) {
            final ForgetPwdEmailFragment fragment = fragmentRef.get();
            if (fragment == null || fragment.getActivity() == null || fragment.getActivity().isFinishing()) {
                return;
            }

            // Activity.isDestroyed only exists from API 17, hence the SDK guard.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                if (fragment.getActivity().isDestroyed()) {
                    return;
                }
            }
            if (fragment.delegate.presenter == null) {
                return;
            }
            fragment.hideLoading();

            switch (msg.what) {
                case 1: {
                    // The tip is formatted with backupEmail, so it appears both in the screen's
                    // tip view and as a toast.
                    String tip = String.format(fragment.getString(R.string.change_phone_sms_sent_tip), fragment.delegate.presenter.backupEmail);
                    fragment.sendTip.setText(tip);
                    Toast.makeText(AppContextHolder.getAppContext(), tip, Toast.LENGTH_SHORT).show();
                    // The time of a successful send is what onClick uses for its three-minute
                    // wait. Failed sends store nothing, so they can be retried at once.
                    CacheUtils.putLong(CODE_EMAIL_INVALID_MS, System.currentTimeMillis());
                }
                break;
                case 2: {
                    Toast.makeText(AppContextHolder.getAppContext(), R.string.BC500, Toast.LENGTH_SHORT).show();
                    fragment.getActivity().finish();
                }
                break;
                case 3: {
                    Toast.makeText(AppContextHolder.getAppContext(), R.string.BC524, Toast.LENGTH_SHORT).show();
                    fragment.getActivity().finish();
                }
                break;
                case 4: {//发送邮件失败
                    StringUtils.showToast(R.string.change_phone_send_sms_fail, Toast.LENGTH_SHORT);
                }
                break;

                case 5: {//校验成功
                    ((ForgetPwdVerifyActivityPresenter)((ForgetPwdVerifyActivity)fragment.getActivity()).getPresenter()).onStepResult(3, null);
                }
                break;
                case 6: {//验证码已过期
                    Toast.makeText(AppContextHolder.getAppContext(), R.string.forget_pwd_email_code_expire, Toast.LENGTH_SHORT).show();
                    fragment.getActivity().finish();
                }
                break;
                case 7: {
                    Toast.makeText(AppContextHolder.getAppContext(), R.string.forget_pwd_not_complete_verify, Toast.LENGTH_SHORT).show();
                    fragment.getActivity().finish();
                }
                break;
                default:
                    break;
            }
        }
    }

    public Handler handler;
    public String backupEmail;
    public String orderId;

    @Override
    public void onAttachView(@NonNull Object o) {
        fragment = (ForgetPwdEmailFragment)o;
        handler = new EmailHandler((ForgetPwdEmailFragment)fragment);
        backupEmail = ((ForgetPwdEmailFragment)fragment).getArguments().getString("backupEmail");
        orderId = ((ForgetPwdEmailFragment)fragment).getArguments().getString("orderId");

        // If either argument is missing, the activity switches to page 4. Otherwise, checking
        // stays disabled until a full code is typed.
        if (TextUtils.isEmpty(backupEmail) || TextUtils.isEmpty(orderId)) {
            ((ForgetPwdVerifyActivity)((ForgetPwdEmailFragment)fragment).getActivity()).getPresenter().showPage(4);
        } else {
            ((ForgetPwdEmailFragment)fragment).checkButton.setEnabled(false);
        }
    }

    @Override
    public void onDestroy() {
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
            handler = null;
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.btn_send) {
            Analytics.getInstance().track("page_forgetpwd_verify_email", "view_forgetpwd_verify_email_send", null);
            // With the default of 0, the first send is always allowed. A tap 100 s after a send
            // gives 100000 < 180000 and shows the too-frequent toast.
            long duration = CacheUtils.getLong(CODE_EMAIL_INVALID_MS, 0L);
            long cur = System.currentTimeMillis();
            if ((cur - duration) < 3 * 60 * 1000) {
                StringUtils.showToast(R.string.forget_pwd_email_operate_frequent, Toast.LENGTH_SHORT);
            } else {
                showLoading(true);
                ((ForgetPwdEmailFragment)fragment).sendTip.setText(R.string.change_phone_sms_resend_tip);
                // The send request carries an empty parameter map.
                ServiceClientFactory.create(OrderService.class)
                        .sendEmailCode(new LinkedHashMap<String, String>())
                        .subscribeOn(AppSchedulers.computationScheduler)
                        .observeOn(MainThreadScheduler.get())
                        .compose(((ForgetPwdEmailFragment)fragment).bindToDestroyEvent())
                        .subscribe(new ForgetPwdCallback(this, ((ForgetPwdEmailFragment)fragment).getLoadingDialog()));
            }
        } else if (id == R.id.check) {
            Analytics.getInstance().track("page_forgetpwd_verify_email", "view_forgetpwd_verify_email_confirm", null);
            showLoading(true);
            // The code is sent untrimmed, while onTextChanged measures it after trimming.
            String code = ((ForgetPwdEmailFragment)fragment).codeInput.getText().toString();
            LinkedHashMap<String, String> pairs = StringUtils.mapOf("order_id", orderId, "code", code);
            ServiceClientFactory.create(OrderService.class)
                    .verifyEmailCode(pairs)
                    .subscribeOn(AppSchedulers.computationScheduler)
                    .observeOn(MainThreadScheduler.get())
                    .compose(((ForgetPwdEmailFragment)fragment).bindToDestroyEvent())
                    .subscribe(new ForgetPwdEmailCallback(this, ((ForgetPwdEmailFragment)fragment).getLoadingDialog(), code));
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Only the trimmed length is counted. At exactly 7, the soft keyboard is hidden and the
        // check button is enabled.
        if (((ForgetPwdEmailFragment)fragment).codeInput.getText().toString().trim().length() == 7 ) {
            InputMethodManager imm = (InputMethodManager) ((ForgetPwdEmailFragment)fragment).getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(((ForgetPwdEmailFragment)fragment).codeInput.getWindowToken(), 0);
            ((ForgetPwdEmailFragment)fragment).checkButton.setEnabled(true);
        }
    }

    @Override
    public void afterTextChanged(Editable s) {
    }

    /**
     * CacheUtils key that holds the time of the last successful send.
     */
    public static final String CODE_EMAIL_INVALID_MS = "sms_invalid_ms_forget_pwd_email";
}
