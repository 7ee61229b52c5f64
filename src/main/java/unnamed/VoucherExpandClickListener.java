/*
 * Click handler that toggles a voucher's expanded state. The flag lives on the entity, and the
 * holder's arrow icon and description line mode are switched to match the new state.
 */
package unnamed;

import android.text.TextUtils;
import android.view.View;

import asia.bluepay.client.R;
import asia.bluepay.client.business.module.voucher.adapter.VoucherInvalidAdapter;
import asia.bluepay.client.business.module.voucher.bean.VoucherItemEntity;

/**
 * View expand click listener
 */

public class VoucherExpandClickListener implements View.OnClickListener {
    public final VoucherInvalidAdapter.VoucherViewHolder holder;
    public final VoucherItemEntity entity;

    public VoucherExpandClickListener(VoucherInvalidAdapter owner, VoucherItemEntity entity,
                                      VoucherInvalidAdapter.VoucherViewHolder holder) {
        this.entity = entity;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        // Collapsing shows the down arrow and limits the description to one line ending in an
        // ellipsis. Expanding shows the up arrow and lets the text wrap over several lines.
        if (entity.isOpen) {
            entity.setOpen(false);
            holder.openCloseIcon.setImageResource(R.drawable.arrows_down_hui_n);
            holder.descView.setSingleLine(true);
            holder.descView.setEllipsize(TextUtils.TruncateAt.END);
        } else {
            entity.setOpen(true);
            holder.openCloseIcon.setImageResource(R.drawable.arrows_top_hui_n);
            holder.descView.setSingleLine(false);
            holder.descView.setEllipsize(TextUtils.TruncateAt.END);
        }

    }
}
