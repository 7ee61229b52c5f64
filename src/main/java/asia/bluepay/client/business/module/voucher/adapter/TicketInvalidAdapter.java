/*
 * Binds ticket entities to rows inflated from item_ticket_invalid, showing each ticket's icon,
 * name, note and creation time. Callers set ticketList and clickListener directly, and a null list
 * yields zero rows. Each bind attaches to the row background a TicketInvalidItemClickListener
 * built from this adapter, the position and the entity. Unlike TicketAdapter, these rows have no
 * delete button or expire label and offer no way to clear the list.
 */
package asia.bluepay.client.business.module.voucher.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import asia.bluepay.client.R;
import asia.bluepay.client.business.module.voucher.bean.TicketItemEntity;

import java.util.List;

import unnamed.AppHelper;
import unnamed.TicketInvalidIconLoadCallback;
import unnamed.TicketInvalidItemClickListener;

public class TicketInvalidAdapter extends RecyclerView.Adapter {

    public Context context;
    public List<TicketItemEntity> ticketList = null;

    public interface InvalidTicketClickListener {
        void onItemClick(int pos, TicketItemEntity entity);
    }
    public InvalidTicketClickListener clickListener;

    public TicketInvalidAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getItemCount() {
        return ticketList == null ? 0 : ticketList.size();
    }

    @Override
    public long getItemId(int position) {
        // Returns the position itself, so an id is tied to the row's place in the list, not to the
        // entity.
        return position;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        // The cast holds because onCreateViewHolder only ever creates this adapter's ViewHolder.
        ViewHolder viewHolder = (ViewHolder)holder;
        final TicketItemEntity entity = ticketList.get(position);

        // The callback is built with this adapter and the holder being bound.
        AppHelper.loadBitmap(context, entity.getIcon(), new TicketInvalidIconLoadCallback(this, viewHolder));

        viewHolder.ticketName.setText(entity.getCard_name());

        viewHolder.ticketDesc.setText(entity.getCard_note());
        // Shows the creation time in the slot where TicketAdapter shows the expiry time.
        viewHolder.ticketDate.setText(entity.getCreate_time());
        viewHolder.ticketBackground.setOnClickListener(new TicketInvalidItemClickListener(this, position, entity));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = View.inflate(context, R.layout.item_ticket_invalid, null);

        ViewHolder viewHolder = new ViewHolder(v);
        return viewHolder;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public final LinearLayout ticketBackground;
        public final TextView ticketName;
        public final TextView ticketDesc;
        public final TextView ticketDate;

        public ViewHolder(final View view) {
            super(view);

            ticketBackground = (LinearLayout)view.findViewById(R.id.ll_ticket_bg);
            ticketName = (TextView)view.findViewById(R.id.tv_ticket_name);
            ticketDesc = (TextView)view.findViewById(R.id.tv_ticket_desc);
            ticketDate = (TextView)view.findViewById(R.id.tv_ticket_date);

            // Keeps the holder on the root view's tag so its widgets can be recovered from the
            // view alone.
            view.setTag(this);
        }
    }

}
