/*
 * Click handler for one ticket item: it captures the adapter, the position and the entity when
 * created, and on click passes the position and entity to the adapter's item listener, or does
 * nothing if none is set.
 */
package unnamed;

import android.view.View;

import asia.bluepay.client.business.module.voucher.adapter.TicketAdapter;
import asia.bluepay.client.business.module.voucher.bean.TicketItemEntity;

/**
 * Item Click
 **/
public class TicketClickListener implements View.OnClickListener {
    public final TicketAdapter adapter;
    /**
     * The position is fixed at construction, so a click reports the index the item had when this
     * listener was made.
     */
    public final int position;
    public final TicketItemEntity item;

    public TicketClickListener(TicketAdapter adapter, int position, TicketItemEntity item) {
        this.adapter = adapter;
        this.position = position;
        this.item = item;
    }

    @Override
    public void onClick(View v) {
        // The listener is read at click time, so one set after binding still receives the click.
        if (adapter.itemClickListener != null) {
            adapter.itemClickListener.onItemClick(position, item);
        }
    }
}
