/*
 * Handles the result of an avatar upload for the contact-set screen. A non-empty upload URL is
 * sent to the activity's handler as message 17, with the URL as the message object. An empty URL,
 * or an error, shows a confirm dialog with the avatar-change failure text and an OK button that
 * has no listener. Both failure paths build that dialog the same way, copying the params' cancel
 * and touch-outside flags and their cancel and dismiss listeners onto it before showing it.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Message;
import android.text.TextUtils;

import asia.bluepay.client.R;
import asia.bluepay.client.business.module.main.topup.ui.activity.ContactSetNewActivity;

/**
 * The dialog given to the constructor goes to DialogObserver, while the activity is kept for its
 * handler, its resources and as the dialog's context.
 */
public class AvatarUploadCallback extends DialogObserver {
    public final ContactSetNewActivity activity;

    public AvatarUploadCallback(ContactSetNewActivity activity, Dialog dialog) {
        super(dialog);
        this.activity = activity;
    }

    @Override
    public void onData(Object o) {
        UploadResponse data = (UploadResponse) o;
        // TextUtils.isEmpty treats both null and "" as no URL, so either one leads to the failure
        // dialog.
        if (!TextUtils.isEmpty(data.uploadUrl)) {
            // Message.obtain reuses a pooled message, and sendToTarget posts it to mHandler, so
            // the URL is handled later on that handler's thread rather than inside this call.
            Message.obtain(this.activity.mHandler, 17, data.uploadUrl).sendToTarget();
        } else {
            Context context = this.activity;
            ConfirmDialog.AlertParams params = new ConfirmDialog.AlertParams(null);
            params.context = context;
            params.message = context.getResources().getString(R.string.user_head_change_icon_bg_failed);
            params.positiveText = params.context.getResources().getString(R.string.ok);
            params.positiveListener = null;
            ConfirmDialog dialog = new ConfirmDialog(params.context, null);
            dialog.setCancelable(params.cancelable);
            dialog.setCanceledOnTouchOutside(params.canceledOnTouchOutside);
            dialog.setOnCancelListener(params.onCancelListener);
            dialog.setOnDismissListener(params.onDismissListener);
            // Only the key listener is guarded for null; the cancel and dismiss listeners above
            // are set even when they are null.
            DialogInterface.OnKeyListener keyListener = params.onKeyListener;
            if (keyListener != null) {
                dialog.setOnKeyListener(keyListener);
            }
            dialog.params = params;
            dialog.show();
        }
    }

    @Override
    public void onError(Throwable th) {
        // The base observer's error handling runs before the failure dialog is built.
        super.onError(th);
        ContactSetNewActivity context = this.activity;
        ConfirmDialog.AlertParams params = new ConfirmDialog.AlertParams(null);
        params.context = context;
        params.message = params.context.getResources().getString(R.string.user_head_change_icon_bg_failed);
        params.positiveText = params.context.getResources().getString(R.string.ok);
        params.positiveListener = null;
        ConfirmDialog dialog = new ConfirmDialog(params.context, null);
        dialog.setCancelable(params.cancelable);
        dialog.setCanceledOnTouchOutside(params.canceledOnTouchOutside);
        dialog.setOnCancelListener(params.onCancelListener);
        dialog.setOnDismissListener(params.onDismissListener);
        DialogInterface.OnKeyListener keyListener = params.onKeyListener;
        if (keyListener != null) {
            dialog.setOnKeyListener(keyListener);
        }
        dialog.params = params;
        dialog.show();
    }
}
