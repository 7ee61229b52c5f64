/*
 * Shows a list of order rows in a RecyclerView. onCreateViewHolder inflates one row layout and
 * wraps it in an OrderViewHolder, which finds each child view once. onBindViewHolder then reads
 * the entity at the given position, fills those views and puts a new click handler on the row
 * background, built from the adapter, the position and the entity. The items list starts as null
 * and counts as zero rows until a caller sets it.
 */
package asia.bluepay.client.business.module.skootar.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import asia.bluepay.client.R;
import asia.bluepay.client.business.module.skootar.entity.SkootarOrderItemEntity;

import java.util.List;

import unnamed.SkootarOrderItemClickListener;

public class SkootarOrderAdapter extends RecyclerView.Adapter {
    public Context context;
    /**
     * Stays null until a caller assigns a list; getItemCount reports 0 for null, so no bind runs
     * before that.
     */
    public List<SkootarOrderItemEntity> items = null;

    public SkootarOrderAdapter(Context context) {
        this.context = context;
    }

    /**
     * Callback for a row click, carrying the clicked view, its position and the entity bound
     * there.
     */
    public interface OnOrderItemClickListener {
        void onOrderItemClick(View view, int position, SkootarOrderItemEntity entity);
    }

    public OnOrderItemClickListener listener;

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only ever returns OrderViewHolder instances.
        OrderViewHolder viewHolder = (OrderViewHolder) holder;
        SkootarOrderItemEntity entity = items.get(position);
        // The resource label is followed directly by the id, with no separator added: a label "L"
        // and jobId "123" show "L123".
        viewHolder.jobIdView.setText(new StringBuilder(context.getString(R.string.skootar_job_id))
            .append(entity.jobId));
        viewHolder.statusView.setText(entity.jobStatusTh);
        // Example: date "D", start "9:00" and finish "10:00" give "D 9:00(10:00)"; a null field
        // appears as the text "null".
        viewHolder.timeView.setText(new StringBuilder()
            .append(entity.jobDate).append(" ")
            .append(entity.startTime).append("(")
            .append(entity.finishTime).append(")"));
        viewHolder.startPlaceView.setText(entity.startPlace);
        viewHolder.endPlaceView.setText(entity.endPlace);
        viewHolder.priceView.setText(entity.netPrice);
        viewHolder.payTypeView.setText(entity.paymentType);
        // A new handler is set on every bind, so a recycled row always carries the position and
        // entity of its latest bind.
        viewHolder.bgLayout.setOnClickListener(
            new SkootarOrderItemClickListener(this, position, entity));
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself; the parent only supplies
        // layout params.
        View layout = LayoutInflater.from(context).inflate(R.layout.skootar_order_item, parent, false);
        return new OrderViewHolder(layout);
    }

    @Override
    public long getItemId(int position) {
        // The position is used as the id, so an item's id changes whenever items before it are
        // added or removed.
        return position;
    }

    /**
     * Caches the child views of one row so that binding does not search the view tree each time.
     */
    public class OrderViewHolder extends RecyclerView.ViewHolder {
        public final LinearLayout bgLayout;
        public final TextView jobIdView;
        public final TextView statusView;
        public final TextView timeView;
        public final TextView startPlaceView;
        public final TextView endPlaceView;
        public final TextView priceView;
        public final TextView payTypeView;

        public OrderViewHolder(View itemView) {
            super(itemView);
            bgLayout = (LinearLayout) itemView.findViewById(R.id.ll_order_item_bg);
            jobIdView = (TextView) itemView.findViewById(R.id.tv_order_item_id);
            statusView = (TextView) itemView.findViewById(R.id.tv_order_item_status);
            timeView = (TextView) itemView.findViewById(R.id.tv_order_item_time);
            startPlaceView = (TextView) itemView.findViewById(R.id.tv_order_item_start_place);
            endPlaceView = (TextView) itemView.findViewById(R.id.tv_order_item_end_place);
            priceView = (TextView) itemView.findViewById(R.id.tv_order_item_price);
            payTypeView = (TextView) itemView.findViewById(R.id.tv_order_item_pay_type);
            // Stores the holder as the row view's tag, so code that only has the view can get the
            // holder back.
            itemView.setTag(this);
        }
    }

}
