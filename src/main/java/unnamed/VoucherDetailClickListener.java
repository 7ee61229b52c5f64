/*
 * A listener is created for each bound row and captures the row's position and entity at bind
 * time. On a tap it passes both to the adapter's clickListener, and when no listener is set the
 * tap is ignored.
 */
package unnamed;

import android.view.View;

import asia.bluepay.client.business.module.voucher.adapter.VoucherInvalidAdapter;
import asia.bluepay.client.business.module.voucher.bean.VoucherItemEntity;

/**
 * Hands a tapped voucher row, with the position it was bound at, to the adapter's listener.
 */
public class VoucherDetailClickListener implements View.OnClickListener {
    public final VoucherInvalidAdapter adapter;
    /**
     * This is the position at bind time, so it can be stale if the list changes without the row
     * being bound again.
     */
    public final int position;
    public final VoucherItemEntity entity;

    public VoucherDetailClickListener(VoucherInvalidAdapter adapter, int position, VoucherItemEntity entity) {
        this.adapter = adapter;
        this.position = position;
        this.entity = entity;
    }

    @Override
    public void onClick(View v) {
        if (adapter.clickListener != null) {
            adapter.clickListener.onVoucherClick(position, entity);
        }
    }
}
