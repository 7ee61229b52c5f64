/*
 * Handles the server reply to the forgot-password OTP request issued by
 * ForgetPwdOTPFragmentPresenter. Success tells the hosting ForgetPwdVerifyActivity's presenter
 * that step 0 finished. An empty response, or any failure code except BC500 and BC648, shows a
 * single-button ConfirmDialog with the server message. BC500 and BC648 toast a fixed string and
 * close the activity. A network failure only re-enables the countdown button. Every UI access goes
 * through presenter.view and the activity it returns.
 */
package unnamed;

import android.app.Dialog;
import android.content.DialogInterface;

import android.widget.Toast;
import androidx.fragment.app.FragmentActivity;

import asia.bluepay.client.R;
import asia.bluepay.client.business.module.user.pwd.ForgetPwdOTPFragment;
import asia.bluepay.client.business.module.user.pwd.ForgetPwdOTPFragmentPresenter;
import asia.bluepay.client.business.module.user.pwd.ForgetPwdVerifyActivity;
import asia.bluepay.netlib.exception.BlueNoDataException;
import asia.bluepay.netlib.exception.BlueNoNetException;

/***
 * 忘记密码 修改密码结果回调
 */
public class ForgetPwdOtpCallback extends ApiCallback {

    //presenter
    public final ForgetPwdOTPFragmentPresenter presenter;

    /**
     * The progress dialog goes to ApiCallback. presenter.view must be hosted in a
     * ForgetPwdVerifyActivity, or the cast in onData throws.
     */
    public ForgetPwdOtpCallback(ForgetPwdOTPFragmentPresenter presenter, Dialog progressDialog) {
        super(progressDialog);
        this.presenter = presenter;
    }

    /**
     * Reports step 0 as finished, with no payload, to the hosting activity's presenter.
     */
    @Override
    public void onData(Object respData) {
        ((ForgetPwdVerifyActivity) presenter.view.getActivity()).getPresenter()
                .onStepResult(0, null);
    }

    @Override
    public void onNoData(BlueNoDataException e) {
        FragmentActivity activity = presenter.view.getActivity();
        // The dialog is built by hand from AlertParams. Only the context, the message and an OK
        // label are set; the cancel flags and listeners keep their AlertParams values and are
        // copied onto the dialog. onFail repeats the same sequence.
        ConfirmDialog.AlertParams params = new ConfirmDialog.AlertParams(null);
        params.context = activity;
        params.message = e.getErrorMessage();
        // params.context is assigned first because the OK label is read through its resources.
        params.positiveText = params.context.getResources().getString(R.string.ok);
        params.positiveListener = null;
        ConfirmDialog dialog = new ConfirmDialog(params.context, null);
        dialog.setCancelable(params.cancelable);
        dialog.setCanceledOnTouchOutside(params.canceledOnTouchOutside);
        dialog.setOnCancelListener(params.onCancelListener);
        dialog.setOnDismissListener(params.onDismissListener);
        DialogInterface.OnKeyListener onKeyListener = params.onKeyListener;
        // The key listener is set only when it is non-null, so the dialog otherwise keeps its
        // default key handling.
        if (onKeyListener != null) {
            dialog.setOnKeyListener(onKeyListener);
        }
        dialog.params = params;
        dialog.show();
    }

    @Override
    public void onFail(String resultCode, String message) {
        // resultCode must be non-null, since equals is called on it. BC500 and BC648 each show
        // their own string resource as a short toast, then finish the activity, which ends the
        // flow.
        if (resultCode.equals("BC500")) {
            GeneralUtils.showToast(R.string.BC500, Toast.LENGTH_SHORT);

            presenter.view.getActivity().finish();
        } else if (resultCode.equals("BC648")) {
            GeneralUtils.showToast(R.string.BC648, Toast.LENGTH_SHORT);

            presenter.view.getActivity().finish();
        } else if (resultCode.equals("BC522")) {
            //正常ERROR
            FragmentActivity activity = presenter.view.getActivity();
            // BC522 and any unlisted code take the same path: the server message in an OK dialog
            // that the user dismisses to stay on the screen.
            ConfirmDialog.AlertParams params = new ConfirmDialog.AlertParams(null);
            params.context = activity;
            params.message = message;
            params.positiveText = params.context.getResources().getString(R.string.ok);
            params.positiveListener = null;
            ConfirmDialog dialog = new ConfirmDialog(params.context, null);
            dialog.setCancelable(params.cancelable);
            dialog.setCanceledOnTouchOutside(params.canceledOnTouchOutside);
            dialog.setOnCancelListener(params.onCancelListener);
            dialog.setOnDismissListener(params.onDismissListener);
            DialogInterface.OnKeyListener onKeyListener = params.onKeyListener;
            if (onKeyListener != null) {
                dialog.setOnKeyListener(onKeyListener);
            }
            dialog.params = params;
            dialog.show();
        } else {
            //正常ERROR
            FragmentActivity activity = presenter.view.getActivity();
            ConfirmDialog.AlertParams params = new ConfirmDialog.AlertParams(null);
            params.context = activity;
            params.message = message;
            params.positiveText = params.context.getResources().getString(R.string.ok);
            params.positiveListener = null;
            ConfirmDialog dialog = new ConfirmDialog(params.context, null);
            dialog.setCancelable(params.cancelable);
            dialog.setCanceledOnTouchOutside(params.canceledOnTouchOutside);
            dialog.setOnCancelListener(params.onCancelListener);
            dialog.setOnDismissListener(params.onDismissListener);
            DialogInterface.OnKeyListener onKeyListener = params.onKeyListener;
            if (onKeyListener != null) {
                dialog.setOnKeyListener(onKeyListener);
            }
            dialog.params = params;
            dialog.show();
        }
    }


    @Override
    public void onNoNet(BlueNoNetException e) {
        //网络错误 重置按钮状态
        presenter.view.countdownButton.reset();
        // Enabling the button after reset lets the user ask for a new code; no error message is
        // shown in this case.
        presenter.view.countdownButton.setEnabled(true);
    }

}
