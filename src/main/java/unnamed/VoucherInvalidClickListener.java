/*
 * Click handler for clearing invalid vouchers. When there is no adapter or the list is empty, it
 * only shows a notice dialog with an OK button. Otherwise it shows a confirm dialog whose OK calls
 * presenter.onClearConfirm and whose Cancel calls VoucherInvalidPresenter.onClearCancel.
 * presenter.view must be a Context on both paths.
 */
package unnamed;

import android.content.Context;
import android.content.DialogInterface;
import android.view.View;

import asia.bluepay.client.R;
import asia.bluepay.client.business.module.voucher.VoucherInvalidPresenter;
import asia.bluepay.client.business.module.voucher.adapter.VoucherInvalidAdapter;

public class VoucherInvalidClickListener implements View.OnClickListener {

    public final VoucherInvalidPresenter presenter;

    public VoucherInvalidClickListener(VoucherInvalidPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onClick(View view) {
        VoucherInvalidAdapter adapter = presenter.adapter;
        if (adapter == null || adapter.getItemCount() <= 0) {
            // The notice dialog is built by hand: Params fields are filled first and then copied
            // onto the dialog, and the key listener is set only when one exists.
            Context context = (Context) presenter.view;
            ConfirmDialog.Params params = new ConfirmDialog.Params(null);
            params.context = context;
            params.message = context.getResources().getString(R.string.no_expire_voucher_tip);
            params.positiveText = params.context.getResources().getString(R.string.ok);
            // A null positive listener means OK has no handler attached here.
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

        } else {
            // The Builder path sets only the message and the two buttons, leaving everything else
            // at the Builder's own settings.
            ConfirmDialog.Builder builder = new ConfirmDialog.Builder((Context) presenter.view);
            builder.setMessage(R.string.clear_tip);
            builder.setPositiveButton(R.string.ok, (dialog, which) -> presenter.onClearConfirm(dialog, which));
            builder.setNegativeButton(R.string.cancel, VoucherInvalidPresenter::onClearCancel);
            builder.show();
        }

    }


}
