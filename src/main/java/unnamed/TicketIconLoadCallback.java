package unnamed;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

import asia.bluepay.client.business.module.voucher.adapter.TicketAdapter;

/**
 * Puts a ticket's loaded icon behind its row; a failed load keeps the row's background.
 */
public class TicketIconLoadCallback implements ResultCallback3<Bitmap> {
    public final TicketAdapter adapter;
    public final TicketAdapter.ViewHolder holder;

    public TicketIconLoadCallback(TicketAdapter adapter, TicketAdapter.ViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onResult(Bitmap result) {
        holder.ticketBackground.setBackground(new BitmapDrawable(adapter.context.getResources(), result));
    }

    @Override
    public void onError() {
    }
}
