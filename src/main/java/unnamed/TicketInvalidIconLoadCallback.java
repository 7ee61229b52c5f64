package unnamed;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

import asia.bluepay.client.business.module.voucher.adapter.TicketInvalidAdapter;

/**
 * Puts an invalid ticket's loaded icon behind its row; a failed load keeps the row's background.
 */
public class TicketInvalidIconLoadCallback implements ResultCallback3<Bitmap> {
    public final TicketInvalidAdapter adapter;
    public final TicketInvalidAdapter.ViewHolder holder;

    public TicketInvalidIconLoadCallback(TicketInvalidAdapter adapter, TicketInvalidAdapter.ViewHolder holder) {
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
