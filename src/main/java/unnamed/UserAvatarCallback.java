/*
 * Observer for a user avatar upload. A response with a non-empty URL caches it under "user_icon",
 * shows it in the fragment's header and toasts success. An empty URL, or an error on the stream,
 * shows a confirm dialog with the upload-failed message and an OK button that has no listener.
 * Both dialog paths build the same AlertParams and copy its cancel, touch-outside,
 * cancel-listener, dismiss-listener and optional key-listener settings onto the dialog before
 * showing it.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;

import asia.bluepay.wallet.common.function.applog.PostUrlResp;
import asia.bluepay.wallet.me.ui.UserFragment;

public class UserAvatarCallback extends DialogObserver {
    public final UserFragment fragment;

    public UserAvatarCallback(UserFragment fragment, Dialog dialog) {
        super(dialog);

        this.fragment = fragment;
    }

    @Override
    public void onData(Object result) {
        // The cast requires the stream to emit a PostUrlResp.
        PostUrlResp response = (PostUrlResp) result;

        // TextUtils.isEmpty treats null and "" alike, so either one leads to the failure dialog.
        if (!TextUtils.isEmpty(response.getUrl())) {
            CacheUtils.putString("user_icon", response.getUrl());
            fragment.headerView.setUserAvatar(response.getUrl());
            ToastUtils.show(ResourceIds4.me_upload_success);
        } else {
            // The fragment must be attached: getActivity returns null otherwise and the
            // getResources call below throws.
            Context activity = fragment.getActivity();
            ConfirmDialog.AlertParams params = new ConfirmDialog.AlertParams(null);
            params.context = activity;
            params.message = activity.getResources().getString(ResourceIds4.me_upload_icon_bg_failed);
            // The OK text is looked up through params.context, which was just set to the same
            // activity.
            params.positiveText = params.context.getResources().getString(ResourceIds4.ok);
            params.positiveListener = null;
            ConfirmDialog confirmDialog = new ConfirmDialog(params.context, null);
            // cancelable, canceledOnTouchOutside and the listeners are never assigned above, so
            // the dialog gets whatever values AlertParams starts with.
            confirmDialog.setCancelable(params.cancelable);
            confirmDialog.setCanceledOnTouchOutside(params.canceledOnTouchOutside);
            confirmDialog.setOnCancelListener(params.cancelListener);
            confirmDialog.setOnDismissListener(params.dismissListener);
            // A key listener is installed only when one is set.
            if (params.keyListener != null) {
                confirmDialog.setOnKeyListener(params.keyListener);
            }
            confirmDialog.params = params;
            confirmDialog.show();
        }
    }

    @Override
    public void onError(Throwable throwable) {
        // The parent's error handling runs first, then the same failure dialog as in onData is
        // shown.
        super.onError(throwable);

        // Built from getContext rather than getActivity; the fragment must still be attached, or
        // the resource lookups below throw.
        final Context context = fragment.getContext();
        ConfirmDialog.AlertParams params = new ConfirmDialog.AlertParams(null);
        params.context = context;
        params.message = params.context.getResources().getString(ResourceIds4.me_upload_icon_bg_failed);
        params.positiveText = params.context.getResources().getString(ResourceIds4.ok);
        params.positiveListener = null;
        ConfirmDialog confirmDialog = new ConfirmDialog(params.context, null);
        confirmDialog.setCancelable(params.cancelable);
        confirmDialog.setCanceledOnTouchOutside(params.canceledOnTouchOutside);
        confirmDialog.setOnCancelListener(params.cancelListener);
        confirmDialog.setOnDismissListener(params.dismissListener);
        if (params.keyListener != null) {
            confirmDialog.setOnKeyListener(params.keyListener);
        }
        confirmDialog.params = params;
        confirmDialog.show();
    }
}
