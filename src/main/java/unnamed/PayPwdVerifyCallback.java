/*
 * Handles the server reply to a payment password check for the fragment held as presenter.view. On
 * success it may start a follow-up activity named by presenter.verifyToWhere, signals the flow
 * named by presenter.verifyFromWhere, hides the warning tip and, except in the McDonald's flow,
 * closes the activity. Failures clear the entered password and report the error inline, except in
 * the fingerprint flow, which shows dialogs instead. The verifyFromWhere checks compare the exact
 * strings "from_fingerprint" and "from_mcdonalds".
 */
package unnamed;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.fragment.app.FragmentActivity;

import asia.bluepay.client.R;
import asia.bluepay.client.business.module.user.pwd.PayPwdVerifyFragment;
import asia.bluepay.client.business.module.user.pwd.PayPwdVerifyFragmentPresenter;
import asia.bluepay.client.business.module.user.pwd.entity.PwdErrorEntity;
import asia.bluepay.netlib.exception.BlueNoDataException;

import com.google.gson.JsonObject;

import org.greenrobot.eventbus.EventBus;

public class PayPwdVerifyCallback extends ApiCallback {
    /**
     * The password just entered; it is passed on only to a SetPwdActivity target.
     */
    public final String password;
    public final PayPwdVerifyFragmentPresenter presenter;

    public PayPwdVerifyCallback(PayPwdVerifyFragmentPresenter presenter, Dialog dialog, String password) {
        super(dialog);
        this.presenter = presenter;
        this.password = password;
    }

    @Override
    public void onSuccess(Object data) {
        JsonObject result = (JsonObject) data;
        // An empty target means no follow-up activity is started.
        String jumpTarget = presenter.verifyToWhere;
        if (!TextUtils.isEmpty(jumpTarget)) {
            // Target activity class name is relative to the app's business module package
            String className = ((PayPwdVerifyFragment) presenter.view).getActivity().getPackageName() + ".business.module." + jumpTarget;
            // E.g. a target of "user.pwd.SetPwdActivity" becomes the app package plus
            // ".business.module.user.pwd.SetPwdActivity".
            Intent intent = new Intent();
            try {
                intent.setClassName(((PayPwdVerifyFragment) presenter.view).getActivity(), className);
                // The extras depend only on the suffix of the target name: SetPwdActivity gets
                // "pwd", RegisterCreditCardActivity gets bankType "1".
                if (jumpTarget.endsWith("SetPwdActivity")) {
                    intent.putExtra("pwd", password);
                } else if (jumpTarget.endsWith("RegisterCreditCardActivity")) {
                    intent.putExtra("bankType", "1");
                }
                ((PayPwdVerifyFragment) presenter.view).startActivity(intent);
            } catch (ActivityNotFoundException e) {
                // A missing activity is only logged; the steps below still run.
                Logger.log("Your Activity not found!", new Object[0]);
            }
        }
        // The fingerprint flow marks the fingerprint manager verified and posts SafeUpdateEvent;
        // the McDonald's flow posts McDonaldsEvent instead.
        if ("from_fingerprint".equals(presenter.verifyFromWhere)) {
            FingerprintPayManager.getInstance().setVerified(true);
            EventBus.getDefault().post(new SafeUpdateEvent());
        } else if ("from_mcdonalds".equals(presenter.verifyFromWhere)) {
            EventBus.getDefault().post(new McDonaldsEvent());
        }
        ((PayPwdVerifyFragment) presenter.view).warnTipView.setVisibility(View.GONE);
        // The McDonald's flow keeps the activity open; every other source finishes it, even after
        // a follow-up activity was started.
        if (!"from_mcdonalds".equals(presenter.verifyFromWhere))
            ((PayPwdVerifyFragment) presenter.view).getActivity().finish();
    }

    @Override
    public void onNoData(BlueNoDataException noDataEx) {
        ((PayPwdVerifyFragment) presenter.view).pwdInputView.clearPwd();
        // The no-data message goes to the warning tip after the password is cleared.
        String msg = noDataEx.getErrorMessage();
        ((PayPwdVerifyFragment) presenter.view).showWarnTip(msg);
    }

    @Override
    public void onFail(String exceptionCode, String message) {
        // The fingerprint flow reports the failure in a message dialog; all others clear the input
        // and show the message in the warning tip.
        if ("from_fingerprint".equals(presenter.verifyFromWhere))
            PayPwdVerifyFragmentPresenter.showMessageDialog(presenter, message);
        else {
            ((PayPwdVerifyFragment) presenter.view).pwdInputView.clearPwd();
            PayPwdVerifyFragment fragment = (PayPwdVerifyFragment) presenter.view;
            fragment.warnTipView.setVisibility(View.VISIBLE);
            fragment.warnTipView.setText(message);
        }
    }

    @Override
    public void onFailWithTag(String exceptionCode, String message, Object tag) {
        if ("from_fingerprint".equals(presenter.verifyFromWhere)) {
            // The tag must be non-null JSON that parses as a PwdErrorEntity.
            PwdErrorEntity pwdErrorEntity = JsonUtils.getGson().fromJson(tag.toString(), PwdErrorEntity.class);
            // A pwdLimit of "0" shows the fixed BC809 message; any other value is formatted into
            // the retry dialog text.
            if ("0".equals(pwdErrorEntity.pwdLimit))
                PayPwdVerifyFragmentPresenter.showMessageDialog(presenter, ((PayPwdVerifyFragment) presenter.view).getString(R.string.BC809));
            else {
                FragmentActivity activity = ((PayPwdVerifyFragment) presenter.view).getActivity();
                ConfirmDialog.AlertParams params = new ConfirmDialog.AlertParams(null);
                params.context = activity;
                // pwdLimit is inserted with String.format, so the fingerprint_pay_pwd_error string
                // needs a matching placeholder.
                params.message = String.format(((PayPwdVerifyFragment) presenter.view).getString(R.string.fingerprint_pay_pwd_error), pwdErrorEntity.pwdLimit);
                DialogInterface.OnClickListener onClickPosListener = (dialogInterface, which) -> {
                    ((PayPwdVerifyFragment) presenter.view).pwdInputView.clearPwd();
                    InputMethodManager imm =(InputMethodManager) ((PayPwdVerifyFragment) presenter.view).getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                    // Clears the old input and toggles the soft keyboard so the user can type
                    // again.
                    imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
                };
                params.positiveText = params.context.getResources().getString(R.string.pay_comp_pwd_reinput);
                params.positiveListener = onClickPosListener;
                // Cancel only clears the entered password.
                DialogInterface.OnClickListener onClickNegListener = (dialogInterface, which) -> ((PayPwdVerifyFragment) presenter.view).pwdInputView.clearPwd();
                params.negativeText = params.context.getResources().getString(R.string.cancel);
                params.negativeListener = onClickNegListener;
                // The dialog is built by hand from params, copying cancel behaviour and listeners;
                // the key listener is applied only when one is set.
                ConfirmDialog dialog = new ConfirmDialog(params.context, null);
                dialog.setCancelable(params.cancelable);
                dialog.setCanceledOnTouchOutside(params.canceledOnTouchOutside);
                dialog.setOnCancelListener(params.cancelListener);
                dialog.setOnDismissListener(params.dismissListener);
                if (params.keyListener != null) {
                    dialog.setOnKeyListener(params.keyListener);
                }
                // params is assigned before show so the dialog has its texts and buttons when it
                // is displayed.
                dialog.params = params;
                dialog.show();
            }
        } else {
            ((PayPwdVerifyFragment) presenter.view).pwdInputView.clearPwd();
            PayPwdVerifyFragment fragment = (PayPwdVerifyFragment) presenter.view;
            fragment.warnTipView.setVisibility(View.VISIBLE);
            fragment.warnTipView.setText(message);
        }
    }
}
