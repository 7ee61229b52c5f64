/*
 * Drives the email-binding screen. setView restores the last email this user typed and wires the
 * text watcher and both buttons. onTextChanged enables sending only for plausible input. onClick
 * caches the email and sends it to the gateway, with SendEmailObserver handling the reply.
 * EmailHandler is the presenter's handler for result messages: what 0 records the pending email
 * and its timestamp and opens the loading screen, what 1 opens the error screen.
 */
package asia.bluepay.client.business.module.user.safeverify;

import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import androidx.annotation.NonNull;

import asia.bluepay.client.R;
import asia.bluepay.client.router.AppEvent;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.LinkedHashMap;

import unnamed.AccountCompleteApi;
import unnamed.AppHelper;
import unnamed.AppContextHolder;
import unnamed.Analytics;
import unnamed.BasePresenter;
import unnamed.CacheUtils;
import unnamed.MainThreadScheduler;
import unnamed.UserConfig;
import unnamed.SendEmailObserver;
import unnamed.Schedulers;
import unnamed.ServiceClientFactory;
import unnamed.StringUtils;
import unnamed.UserContactPrefs;

public class SetEmailActivityPresenter extends BasePresenter implements View.OnClickListener, TextWatcher {
    /**
     * Created in setView and cleared in onDestroy; it holds the activity only weakly.
     */
    public Handler handler;

    @Override
    public void setView(@NonNull Object v) {
        view = (EmailSetActivity) v;
        handler = new EmailHandler((EmailSetActivity) view);
        // The cache key includes the user id, so each account keeps its own draft; the empty
        // default means nothing is restored.
        String inputedEmail = CacheUtils.getString2("inputedEmail" + UserConfig.getInstance().getUid(), "");
        if (!TextUtils.isEmpty(inputedEmail)) {
            ((EmailSetActivity) view).emailEdit.setText(inputedEmail);
        }
        ((EmailSetActivity) view).emailEdit.addTextChangedListener(this);
        ((EmailSetActivity) view).sendButton.setOnClickListener(this);
        ((EmailSetActivity) view).deleteButton.setOnClickListener(this);
    }

    @Override
    public void onDestroy() {
        // Drops pending messages so none reach the activity after teardown; the null check makes a
        // second call harmless.
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
            handler = null;
        }
    }

    @Override
    public void onClick(View v) {
        int viewId = v.getId();
        switch (viewId) {
            case R.id.bt_send_email:
                Analytics.getInstance().onEvent("page_factor_email", "view_factor_email_send", null);
                // The loading state is cleared again by EmailHandler through hideLoading.
                showLoadingState(true);
                String newEmail = StringUtils.getText(((EmailSetActivity) view).emailEdit);
                // Cached before the request, so the draft is restored on the next visit even if
                // sending fails.
                CacheUtils.putString2("inputedEmail" + UserConfig.getInstance().getUid(), newEmail);
                // LinkedHashMap keeps the parameters in insertion order.
                HashMap<String, Object> params = new LinkedHashMap<>();
                params.put("keep_params", "true");
                params.put("email", newEmail);
                params.put("app_from", "0");
                params.put("app_version", String.valueOf(AppHelper.getVersionCode(AppContextHolder.getAppContext())));
                params.put("sdk", AppHelper.getSignatureDigest(AppContextHolder.getAppContext()));
                params.put("secret", UserConfig.getInstance().getLoginToken());
                // The request runs on the computation scheduler and delivers on the main thread;
                // bindToDestroyEvent ends the subscription when the activity is destroyed.
                ServiceClientFactory.getGatewayService(AccountCompleteApi.class)
                        .completeEmail(params)
                        .subscribeOn(Schedulers.computation())
                        .observeOn(MainThreadScheduler.get())
                        .compose(((EmailSetActivity) view).bindToDestroyEvent())
                        .subscribe(new SendEmailObserver(this, ((EmailSetActivity) view).getLoadingDialog()));
                break;
            // Clearing the text fires onTextChanged, which hides this button and disables send.
            case R.id.ib_delete_email:
                ((EmailSetActivity) view).emailEdit.setText("");
                break;
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        String email = s.toString();
        // Needs more than three characters and an "@": "a@b" (length 3) keeps send disabled, while
        // "a@bc" (length 4) enables it.
        if (!TextUtils.isEmpty(email) && email.length() > 3 && email.contains("@")) {
            ((EmailSetActivity) view).deleteButton.setVisibility(View.VISIBLE);
            ((EmailSetActivity) view).sendButton.setEnabled(true);
        } else {
            ((EmailSetActivity) view).deleteButton.setVisibility(View.GONE);
            ((EmailSetActivity) view).sendButton.setEnabled(false);
        }
    }

    @Override
    public void afterTextChanged(Editable s) {

    }

    /**
     * Static, so it keeps no reference to the presenter; the activity is reached only through a
     * WeakReference.
     */
    public static final class EmailHandler extends Handler {
        public WeakReference<EmailSetActivity> activityRef;

        public EmailHandler(EmailSetActivity activity) {
            this.activityRef = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            EmailSetActivity activity = activityRef.get();
            // Skips the message if the activity was collected, is finishing, or has lost its
            // presenter.
            if (activity != null && !activity.isFinishing() && activity.getPresenter() != null) {
                // isDestroyed exists only from API 17, hence the version check.
                if (Build.VERSION.SDK_INT >= 17 && activity.isDestroyed()) {
                    return;
                }
                activity.hideLoading();
                switch (msg.what) {
                    case 0:
                        // msg.obj must be the email String, or this cast throws.
                        UserContactPrefs.setInactiveEmail((String) msg.obj);
                        // Stored in seconds: 1700000000123 ms becomes 1700000000.
                        long timeMillis = System.currentTimeMillis() / 1000;
                        CacheUtils.putLong(UserContactPrefs.getEmailTimeKey(activity), timeMillis);
                        AppEvent.startActivity(activity, EmailLoadingActivity.class);
                        break;
                    case 1:
                        AppEvent.startActivity(activity, EmailErrorActivity.class);
                        break;
                }
            }
        }
    }
}
