/*
 * Binds a list of ticket entities to RecyclerView rows inflated from item_ticket, loading each
 * row's icon through AppHelper.loadBitmap and filling in its name, note and expiry time. Callers
 * assign ticketList and the listener fields directly, and a null list shows no rows. Each bind
 * attaches a TicketClickListener to the row background and a lambda to the delete button that
 * passes the bound position and holder to buttonClickListener when one is set. clearItems empties
 * the list in place and refreshes the view.
 */
package asia.bluepay.client.business.module.voucher.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import asia.bluepay.client.R;
import asia.bluepay.client.business.module.voucher.bean.TicketItemEntity;

import java.util.List;

import unnamed.AppHelper;
import unnamed.TicketIconLoadCallback;
import unnamed.TicketClickListener;

public class TicketAdapter extends RecyclerView.Adapter {

    public Context context;

    public TicketItemClickListener itemClickListener;
    /**
     * Stays null until a caller assigns it, and the bound position indexes it directly.
     */
    public List<TicketItemEntity> ticketList = null;

    public TicketButtonListener buttonClickListener;

    public interface TicketItemClickListener {
        void onItemClick(int pos, TicketItemEntity entity);
    }

    // Notified when the delete button of an item is clicked
    public interface TicketButtonListener {
        void onButtonClick(int pos, ViewHolder viewHolder);
    }

    public TicketAdapter(Context context) {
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
        ViewHolder viewHolder = (ViewHolder)holder;
        final TicketItemEntity entity = ticketList.get(position);

        AppHelper.loadBitmap(context, entity.getIcon(), new TicketIconLoadCallback(this, viewHolder));

        viewHolder.ticketName.setText(entity.getCard_name());

        viewHolder.ticketDesc.setText(entity.getCard_note());
        viewHolder.ticketDate.setText(entity.getExpired_time());

        // Status "2" shows the expire label. Every other value, including null, hides it with
        // GONE, so a recycled row does not keep the label from an earlier item.
        if ("2".equals(entity.getVoucherStatus())) {
            viewHolder.expireLabel.setVisibility(View.VISIBLE);
        } else {
            viewHolder.expireLabel.setVisibility(View.GONE);
        }
        viewHolder.ticketBackground.setOnClickListener(new TicketClickListener(this, position, entity));

        // The listener field is read when the click happens, not at bind time, so a listener
        // assigned later still receives clicks.
        viewHolder.deleteButton.setOnClickListener(v -> {
            if (null != buttonClickListener) {
                buttonClickListener.onButtonClick(position, viewHolder);
            }
        });
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = View.inflate(context, R.layout.item_ticket, null);

        ViewHolder viewHolder = new ViewHolder(v);
        return viewHolder;
    }

    public void clearItems() {
        // A null or empty list is left alone and triggers no refresh. Otherwise the same list
        // object is cleared, so any caller holding it also sees it empty.
        if (!AppHelper.isEmptyCollection(ticketList)) {
            ticketList.clear();
            notifyDataSetChanged();
        }
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public final LinearLayout ticketBackground;
        public final TextView ticketName;
        public final TextView ticketDesc;
        public final TextView ticketDate;
        public final TextView expireLabel;
        public RelativeLayout deleteButton;

        public ViewHolder(final View view) {
            super(view);

            ticketBackground = (LinearLayout)view.findViewById(R.id.ll_ticket_bg);
            ticketName = (TextView)view.findViewById(R.id.tv_ticket_name);
            ticketDesc = (TextView)view.findViewById(R.id.tv_ticket_desc);
            ticketDate = (TextView)view.findViewById(R.id.tv_ticket_date);
            expireLabel = (TextView)view.findViewById(R.id.tv_ticket_to_be_expire);
            deleteButton = (RelativeLayout) itemView.findViewById(R.id.btn_delete);

            // Stores the holder as the root view's tag so code holding only the view can get its
            // widgets back.
            view.setTag(this);
        }
    }

}
