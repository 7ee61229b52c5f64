/*
 * Central reaction to API failures. handleError casts the error to BlueException and dispatches on
 * its subtype. Forced logout and blocked accounts go to the login service, new-version errors to
 * UpdateManager, and KYC errors start the KYC flow on the current activity. A forced password
 * change opens a confirm dialog. The single instance lives in the nested Holder class behind a
 * private constructor. The password dialog is tracked through a WeakReference in
 * MovieTicketUtils.dialogRef, so a second error while it is showing does not open another.
 */
package unnamed;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Handler;
import android.os.Looper;

import asia.bluepay.client.R;
import asia.bluepay.client.business.module.login.FirstActivity;
import asia.bluepay.client.business.module.privacy.PrivacyActivity;
import asia.bluepay.client.business.module.user.pwd.PayPwdVerifyActivity;
import asia.bluepay.client.business.module.user.pwd.setpwd.SetPwdActivity;
import asia.bluepay.netlib.exception.BlueBlockException;
import asia.bluepay.netlib.exception.BlueException;
import asia.bluepay.netlib.exception.BlueForceLogoutException;
import asia.bluepay.netlib.exception.BlueKycException;
import asia.bluepay.netlib.exception.BlueNewVersionException;
import asia.bluepay.netlib.exception.BluePwdForceChangeException;
import asia.bluepay.wallet.login.ui.activity.PhoneOtpVerificationActivity;

import java.lang.ref.WeakReference;

public class ApiErrorHandler {

    public interface ErrorCallback {

    }

    private ApiErrorHandler() {
    }

    public static class Holder {
        public static final ApiErrorHandler INSTANCE = new ApiErrorHandler();
    }

    public ErrorCallback apiErrorListener;

    /**
     * Handler bound to the main thread's Looper.
     */
    public Handler mainHandler = new Handler(Looper.getMainLooper());

    public void handleError(Throwable error) {
        // Any Throwable that is not a BlueException makes this cast throw ClassCastException. A
        // BlueException subtype not matched below is ignored.
        BlueException e = (BlueException) error;
        if (e instanceof BlueForceLogoutException) {
            Analytics.getLoginService().changePassword(e.getErrorCode(), e.getErrorMessage());
        } else if (e instanceof BlueNewVersionException) {
            // An update check is only requested when UpdateManager reports that its dialog should
            // be shown.
            if (UpdateManager.getInstance().shouldShowUpdateDialog()) {
                UpdateManager.Holder.INSTANCE.requestUpdateCheck(true);
            }
        } else if (e instanceof BlueKycException) {
            Activity activity = ActivityTracker.Holder.INSTANCE.getCurrentActivity();
            // The KYC flow needs a live activity; with no current activity, or one that is
            // finishing, the error is dropped.
            if (activity != null && !activity.isFinishing()) {
                Analytics.getKycService().startKycVerify(activity, null);
            }
        } else if (e instanceof BlueBlockException) {
            Analytics.getLoginService().loginWithPassword(e.getErrorCode(), e.getErrorMessage());
        } else if (e instanceof BluePwdForceChangeException) {
            // A new dialog is built only when the reference is unset, was cleared, or points to a
            // dialog no longer showing.
            Dialog dialog = MovieTicketUtils.dialogRef != null ? MovieTicketUtils.dialogRef.get() : null;
            if (dialog == null || !dialog.isShowing()) {
                Activity activity = ActivityTracker.Holder.INSTANCE.getCurrentActivity();
                // No dialog on the login, privacy, pay-password verify, set-password or OTP
                // screens. The comparison is by exact class, so subclasses of these screens are
                // not excluded.
                if (activity != null && activity.getClass() != FirstActivity.class && activity.getClass() != PrivacyActivity.class && activity.getClass() != PayPwdVerifyActivity.class && activity.getClass() != SetPwdActivity.class && activity.getClass() != PhoneOtpVerificationActivity.class) {
                    // Only context, message and the positive button are set on the builder.
                    // Cancelable flags and cancel, dismiss and key listeners keep the builder's
                    // defaults and are copied onto the dialog by hand below.
                    ConfirmDialog.Builder builder = new ConfirmDialog.Builder(null);
                    builder.context = activity;
                    builder.message = activity.getResources().getString(R.string.force_set_pwd_msg);
                    DialogInterface.OnClickListener listener =
                            (dialogInterface, i) -> MovieTicketUtils.startSetPayPassword(activity, dialogInterface, i);
                    builder.positiveText = builder.context.getResources().getString(R.string.ok);
                    builder.positiveListener = listener;
                    ConfirmDialog forceDialog = new ConfirmDialog(builder.context, null);
                    forceDialog.setCancelable(builder.cancelable);
                    forceDialog.setCanceledOnTouchOutside(builder.canceledOnTouchOutside);
                    forceDialog.setOnCancelListener(builder.onCancelListener);
                    forceDialog.setOnDismissListener(builder.onDismissListener);
                    DialogInterface.OnKeyListener onKeyListener = builder.onKeyListener;
                    if (onKeyListener != null) {
                        forceDialog.setOnKeyListener(onKeyListener);
                    }
                    forceDialog.builder = builder;
                    forceDialog.show();
                    // A weak reference lets the dialog be collected after it is closed, while
                    // still allowing the showing check above.
                    MovieTicketUtils.dialogRef = new WeakReference<>(forceDialog);
                }
            }
        }
    }

}
