package unnamed;

import android.text.TextUtils;
import android.view.View;

import asia.bluepay.client.R;
import asia.bluepay.client.business.module.voucher.adapter.VoucherInvalidAdapter;

/**
 * Runs once a row's description is laid out: a description longer than one line is collapsed to
 * one line with the arrow to open it; a short one hides the arrow.
 */
public class VoucherDescPostRunnable implements Runnable {
    public final VoucherInvalidAdapter adapter;
    public final VoucherInvalidAdapter.VoucherViewHolder holder;

    public VoucherDescPostRunnable(VoucherInvalidAdapter adapter, VoucherInvalidAdapter.VoucherViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void run() {
        if (holder.descView.getLineCount() > 1) {
            holder.openCloseIcon.setVisibility(View.VISIBLE);
            holder.openCloseIcon.setImageResource(R.drawable.arrows_down_hui_n);
            holder.descView.setSingleLine(true);
            holder.descView.setEllipsize(TextUtils.TruncateAt.END);
        } else {
            holder.openCloseIcon.setVisibility(View.GONE);
        }
    }
}
