package unnamed;

import android.view.View;

import asia.bluepay.client.R;
import asia.bluepay.client.business.module.voucher.VoucherInvalidPresenter;

/**
 * The clear icon of the invalid vouchers: asks before clearing them all, and only logs a cancel.
 */
public class ClearClickListener implements View.OnClickListener {
    public final VoucherInvalidPresenter presenter;

    public ClearClickListener(VoucherInvalidPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onClick(View v) {
        ConfirmDialog.Builder builder = new ConfirmDialog.Builder(presenter.attachedView);
        builder.setMessage(R.string.clear_tip);
        builder.setPositiveButton(R.string.ok, presenter::onClearConfirm);
        builder.setNegativeButton(R.string.cancel, VoucherInvalidPresenter::onClearCancel);
        builder.create();
    }
}
