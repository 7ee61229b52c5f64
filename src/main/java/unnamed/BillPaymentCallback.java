/*
 * Handles the result of a bill lookup for BillPaymentInputActivityPresenter: data opens the bill
 * detail screen, while no data or a failure shows a one-button confirm dialog. Every handler casts
 * the presenter's view to Context, so that view must be an Android Context. The dialog is handed
 * to DialogObserver.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;

import asia.bluepay.client.R;
import asia.bluepay.client.business.module.billpayment.BillPaymentInputActivityPresenter;
import asia.bluepay.client.business.module.billpayment.DirectBpDetailActivity;
import asia.bluepay.client.business.module.billpayment.bean.DirectBpDetail;
import asia.bluepay.netlib.exception.BlueNoDataException;

public class BillPaymentCallback extends DialogObserver {
    public final BillPaymentInputActivityPresenter presenter;

    public BillPaymentCallback(BillPaymentInputActivityPresenter presenter, Dialog dialog) {
        super(dialog);
        this.presenter = presenter;
    }

    @Override
    public void onData(Object o) {
        // The result is cast to DirectBpDetail, and the detail screen also receives the
        // presenter's inputEntity, so it gets the entered input along with the bill found.
        DirectBpDetail detail = (DirectBpDetail) o;
        DirectBpDetailActivity.start(
                ((Context) presenter.view),
                presenter.inputEntity,
                detail);
    }

    @Override
    public void onNoData(BlueNoDataException e) {
        // No data shows an invalid-bill message with an OK button that has no listener.
        Context context = (Context) presenter.view;
        ConfirmDialog.Params params = new ConfirmDialog.Params(null);
        params.context = context;
        params.message = params.context.getResources().getString(R.string.billpayment_payee_invalid_bill);
        params.positiveText = params.context.getResources().getString(R.string.ok);
        params.positiveListener = null;
        // Params are copied onto the dialog one by one. The key listener is set only when present,
        // and the params are attached before show().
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

    @Override
    public void onFail(String code, String msg) {
        Context context = (Context) presenter.view;
        ConfirmDialog.Params params = new ConfirmDialog.Params(null);
        params.context = context;
        // Same dialog as above, but its text is the message passed to the failure, whatever the
        // caller gives, null included.
        params.message = msg;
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
