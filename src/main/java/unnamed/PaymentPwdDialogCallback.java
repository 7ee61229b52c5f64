/*
 * Handles the outcome of a dialog-bound request for the payment screen's presenter, and picks what
 * the screen does next. Success shows the payment fragment. No data swaps in a password
 * verification fragment. Failure shows a confirm dialog whose button closes the activity, and no
 * network does nothing. The presenter's view is cast to PaymentMainActivity and to Context, so it
 * must be that activity.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import asia.bluepay.client.R;
import asia.bluepay.client.business.module.payment.PaymentMainActivity;
import asia.bluepay.client.business.module.payment.PaymentMainActivityPresenter;
import asia.bluepay.client.business.module.payment.bean.PaymentStatusEntity;
import asia.bluepay.client.business.module.user.pwd.PayPwdVerifyFragment;
import asia.bluepay.netlib.exception.BlueNoDataException;
import asia.bluepay.netlib.exception.BlueNoNetException;

public class PaymentPwdDialogCallback extends DialogObserver {

    public final PaymentMainActivityPresenter presenter;

    public PaymentPwdDialogCallback(PaymentMainActivityPresenter p, Dialog dialog) {
        super(dialog);
        this.presenter = p;
    }

    @Override
    public void onSuccess(Object object) {
        PaymentStatusEntity entity = (PaymentStatusEntity) object;
        // Every success takes the same path, whatever the returned status entity holds.
        PaymentMainActivityPresenter.showPaymentFragment(presenter);

    }

    @Override
    public void onNoData(BlueNoDataException e) {
        Bundle bundle = new Bundle();
        // These two keys give the verification fragment a destination string and an origin string.
        bundle.putString("VERIFY_PWD_TO_WHERE", "mcdonalds.McDonaldMainActivity");
        bundle.putString("VERIFY_PWD_FROM_WHERE", "from_mcdonalds");
        Fragment fragment = new PayPwdVerifyFragment();
        fragment.setArguments(bundle);
        ((PaymentMainActivity) presenter.view).getSupportFragmentManager().beginTransaction()
                .replace(R.id.layout_root, fragment).commitAllowingStateLoss();
    }

    @Override
    public void onFail(String code, String msg) {
        Context context = (Context) presenter.view;
        // The failure message from the server becomes the dialog body; the code argument is not
        // shown.
        ConfirmDialog.AlertParams alertParams = new ConfirmDialog.AlertParams(null);
        alertParams.context = context;
        alertParams.message = msg;
        DialogInterface.OnClickListener onClickListener = new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                ((PaymentMainActivity) presenter.view).finish();
            }
        };
        // The positive button text comes from resources, and tapping the button finishes
        // PaymentMainActivity.
        alertParams.positiveText = alertParams.context.getResources().getString(R.string.payment_code_dialog_btn);
        alertParams.positiveListener = onClickListener;
        ConfirmDialog confirmDialog = new ConfirmDialog(alertParams.context, null);
        // The cancel, outside-touch, cancel-listener and dismiss-listener settings come from
        // whatever alertParams holds by default, since this method never sets them; the key
        // listener is applied only when non-null.
        confirmDialog.setCancelable(alertParams.cancelable);
        confirmDialog.setCanceledOnTouchOutside(alertParams.canceledOnTouchOutside);
        confirmDialog.setOnCancelListener(alertParams.onCancelListener);
        confirmDialog.setOnDismissListener(alertParams.onDismissListener);
        DialogInterface.OnKeyListener onKeyListener = alertParams.onKeyListener;
        if (onKeyListener != null) {
            confirmDialog.setOnKeyListener(onKeyListener);
        }
        confirmDialog.params = alertParams;
        confirmDialog.show();
    }

    @Override
    public void onNoNet(BlueNoNetException e) {

    }

}
