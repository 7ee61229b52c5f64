/*
 * Drives the feedback screen. attachView stores the activity, creates a Handler bound to it and
 * adds an OK menu item whose FeedBackSubmitListener holds this presenter. Results arrive on the
 * handler as messages; each one hides the loading indicator and shows either an error dialog or a
 * success dialog that closes the screen. As the message box's TextWatcher, the presenter rewrites
 * the "n/200" counter on every change, and onDestroy drops queued messages so that none run after
 * teardown.
 */
package asia.bluepay.client.business.module.appinfo;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextWatcher;

import androidx.annotation.NonNull;

import asia.bluepay.client.R;

import java.lang.ref.WeakReference;

import unnamed.Analytics;
import unnamed.BasePresenter;
import unnamed.ConfirmDialog;
import unnamed.FeedBackSubmitListener;

public class FeedBackActivityPresenter extends BasePresenter implements TextWatcher {
    /**
     * These are the Message.what values read by ActivityHandler. A failure message carries its
     * error text in obj as a String.
     */
    private static final int FEED_BACK_SUCCEED = 1;
    private static final int FEED_BACK_FAILED  = 2;

    /**
     * Set 'view' to the target's view reference.
     *
     * @param target A view reference.
     */
    @Override
    public void attachView(@NonNull Object target) {
        this.view = (FeedBackActivity) target;
        handler = new ActivityHandler((FeedBackActivity) this.view);
        ((FeedBackActivity) view).getActionBarView().addMenuItem(
                0,
                R.string.ok,
                new FeedBackSubmitListener(this)
        );
    }

    /**
     * The class is static and holds only a weak reference, so queued messages do not keep a closed
     * activity in memory.
     */
    public static final class ActivityHandler extends Handler {
        public WeakReference<FeedBackActivity> activityRef;

        public ActivityHandler(FeedBackActivity activity) {
            this.activityRef = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            FeedBackActivity activity = activityRef.get();
            // The message is dropped if the activity was garbage-collected, is finishing, or has
            // no presenter.
            if(activity == null ||
                    activity.isFinishing() ||
                    activity.getPresenter() == null) {
                return;
            }
            // isDestroyed exists only from API 17, so older devices skip that check.
            if(Build.VERSION.SDK_INT < 17 || !activity.isDestroyed()) {
                // The loading indicator is hidden for every message that passes the checks,
                // including what values not handled below.
                activity.hideLoading();
                switch (msg.what) {
                    case FEED_BACK_FAILED:
                        String errorMsg = (String) msg.obj;
                        activity.getPresenter().showErrorDialog(errorMsg);
                        break;
                    case FEED_BACK_SUCCEED:
                        Analytics.getInstance().logEvent("page_feedback", "view_send_feedback", null);
                        showSuccessDialog(activity.getPresenter());
                        break;
                    default:
                        break;
                }
            }
        }
    }
    public Handler handler;

    /**
     * The method is static and takes the presenter as a parameter so the handler can call it. The
     * dialog's only button finishes the activity. Cancelability and the cancel, dismiss and key
     * listeners come from the defaults of a fresh AlertParams.
     */
    public static void showSuccessDialog(FeedBackActivityPresenter fback) {
        DialogInterface.OnClickListener listener = (dialog, which) -> {
            ((FeedBackActivity)fback.view).finish();
        };
        Context context = ((Context) fback.view);
        ConfirmDialog.AlertParams alertParams = new ConfirmDialog.AlertParams(null);
        alertParams.context = context;
        alertParams.message = context.getResources().getString(R.string.feedback_success_content);
        alertParams.positiveText = alertParams.context.getResources().getString(R.string.ok);
        alertParams.positiveListener = listener;
        ConfirmDialog dialog = new ConfirmDialog(alertParams.context, null);
        dialog.setCancelable(alertParams.cancelable);
        dialog.setCanceledOnTouchOutside(alertParams.canceledOnTouchOutside);
        dialog.setOnCancelListener(alertParams.cancelListener);
        dialog.setOnDismissListener(alertParams.dismissListener);
        DialogInterface.OnKeyListener mKeyListener = alertParams.keyListener;
        if(mKeyListener != null) {
            dialog.setOnKeyListener(mKeyListener);
        }
        // The params carrying the message, button text and listener are attached before show() is
        // called.
        dialog.params = alertParams;
        dialog.show();
    }

    /**
     * Builds the same kind of dialog as the success case, but with the given message and no button
     * listener, so pressing OK leaves the activity open.
     */
    public final void showErrorDialog(String errorMsg) {
        Context context = ((Context) this.view);
        ConfirmDialog.AlertParams alertParams = new ConfirmDialog.AlertParams(null);
        alertParams.context = context;
        alertParams.message = errorMsg;
        alertParams.positiveText = alertParams.context.getResources().getString(R.string.ok);
        alertParams.positiveListener = null;
        ConfirmDialog dialog = new ConfirmDialog(alertParams.context, null);
        dialog.setCancelable(alertParams.cancelable);
        dialog.setCanceledOnTouchOutside(alertParams.canceledOnTouchOutside);
        dialog.setOnCancelListener(alertParams.cancelListener);
        dialog.setOnDismissListener(alertParams.dismissListener);
        DialogInterface.OnKeyListener mKeyListener = alertParams.keyListener;
        if(mKeyListener != null) {
            dialog.setOnKeyListener(mKeyListener);
        }
        dialog.params = alertParams;
        dialog.show();
    }

    @Override
    public void onDestroy() {
        // A null token removes every pending message and callback. Clearing the field then makes a
        // repeated call a no-op.
        if (this.handler != null) {
            handler.removeCallbacksAndMessages(null);
            handler = null;
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        ((FeedBackActivity)this.view).lengthText.setText(((FeedBackActivity)this.view).contentEdit2.getText().length() + "/200");
    }

    @Override
    public void afterTextChanged(Editable s) {

    }
}
