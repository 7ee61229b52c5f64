package unnamed;

import android.view.View;

import asia.bluepay.client.business.module.voucher.adapter.TicketInvalidAdapter;
import asia.bluepay.client.business.module.voucher.bean.TicketItemEntity;

/**
 * Hands a tapped invalid ticket, with the position it was bound at, to the adapter's listener.
 */
public class TicketInvalidItemClickListener implements View.OnClickListener {
    public final TicketInvalidAdapter adapter;
    public final int position;
    public final TicketItemEntity item;

    public TicketInvalidItemClickListener(TicketInvalidAdapter adapter, int position, TicketItemEntity item) {
        this.adapter = adapter;
        this.position = position;
        this.item = item;
    }

    @Override
    public void onClick(View v) {
        if (adapter.clickListener != null) {
            adapter.clickListener.onItemClick(position, item);
        }
    }
}
