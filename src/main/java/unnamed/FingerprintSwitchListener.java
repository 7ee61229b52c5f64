/*
 * Reacts to taps on the fingerprint-payment switch by comparing the agreement view's checked state
 * with FingerprintManager's enabled flag. A checked view with fingerprint on prepares a close
 * confirmation, and with it off opens the pay-password screen; an unchecked view turns fingerprint
 * off if it is on, or otherwise shows the agree-to-open message with a single OK button.
 */
package unnamed;

import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;

import asia.bluepay.client.R;
import asia.bluepay.client.business.module.casher.view.FingerprintAgreementView;
import asia.bluepay.client.business.module.user.pwd.PayPwdVerifyActivity;
import asia.bluepay.client.business.module.user.setup.SafeSetUpActivity;

public class FingerprintSwitchListener implements View.OnClickListener {
    public final SafeSetUpActivity activity;
    public final FingerprintAgreementView view;

    public FingerprintSwitchListener(SafeSetUpActivity activity, FingerprintAgreementView view) {
        this.activity = activity;
        this.view = view;
    }

    @Override
    public void onClick(View v) {
        if (view.getChecked()) {
            if (FingerprintManager.getInstance().isEnabled()) {
                ConfirmDialog.Builder dialogBuilder = new ConfirmDialog.Builder(activity);
                dialogBuilder.setMessage(R.string.fingerprint_pay_sure_close);
                // Confirming switches the drawable to off and disables fingerprint; cancelling
                // puts the on drawable back, so the switch image follows the manager's state.
                dialogBuilder.setPositiveButton(R.string.ok, (dialog, which) -> {
                    activity.fingerprintSwitch.setBackgroundResource(R.drawable.common_off_btn);
                    FingerprintManager.getInstance().setEnabled(false);

                });
                dialogBuilder.setNegativeButton(R.string.cancel, (dialog, which) -> {
                    activity.fingerprintSwitch.setBackgroundResource(R.drawable.common_on_btn);

                });
                dialogBuilder.create();
            } else {
                // The extras carry SafeSetUpActivity as the to-where value and from_fingerprint as
                // the from-where value.
                Intent intent = new Intent(activity, PayPwdVerifyActivity.class);
                intent.putExtra("VERIFY_PWD_TO_WHERE", "SafeSetUpActivity");
                intent.putExtra("VERIFY_PWD_FROM_WHERE", "from_fingerprint");
                activity.startActivity(intent);
            }

        } else {
            if (FingerprintManager.getInstance().isEnabled()) {
                activity.fingerprintSwitch.setBackgroundResource(R.drawable.common_off_btn);
                FingerprintManager.getInstance().setEnabled(false);
            } else {
                // The dialog is assembled by hand from AlertParams: only message and OK text are
                // filled, OK has no listener, and the cancel, dismiss and key settings come from
                // the params' defaults.
                ConfirmDialog.AlertParams params = new ConfirmDialog.AlertParams(null);
                params.context = activity;
                params.message = params.context.getResources().getString(R.string.fingerprint_pay_agree_open_dialog);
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
    }
}
