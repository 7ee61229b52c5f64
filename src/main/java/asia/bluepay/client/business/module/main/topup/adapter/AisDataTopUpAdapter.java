/*
 * Shows data-package offers in a RecyclerView, one row per offer with its traffic and a
 * "/"-prefixed days value, and gives one row at a time the selected look. The adapter tracks the
 * selected holder in selectedHolder. Binding resets a row to the unselected look and drops it from
 * selectedHolder if it was that row, and selectItem moves the selected look from the old holder to
 * the new one. The first row is selected on its first bind. A tap selects the row and reports its
 * item, but only when itemClickListener is set.
 */
package asia.bluepay.client.business.module.main.topup.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import asia.bluepay.client.R;
import asia.bluepay.client.business.module.main.topup.bean.AisDataBean;

import java.util.List;

public class AisDataTopUpAdapter extends RecyclerView.Adapter {
    public List<AisDataBean.DataBean> items;
    /**
     * Holder now drawn with the selected look, or null; it is cleared when that holder is rebound,
     * since it may then show another item.
     */
    public ItemViewHolder selectedHolder;
    /**
     * The constructor sets this to true, so position 0 is auto-selected once per adapter instance.
     */
    public boolean pendingAutoSelect = false;
    public OnItemClickListener itemClickListener;

    public AisDataTopUpAdapter(Context context, List<AisDataBean.DataBean> items) {
        pendingAutoSelect = true;
        this.items = items;
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        ItemViewHolder holder = (ItemViewHolder) viewHolder;
        AisDataBean.DataBean dataBean = items.get(position);
        if (dataBean == null || holder == null) {
            return;
        }
        // itemClickListener is read at click time, so a listener set after binding still works;
        // with none set the tap neither highlights nor reports. The item is fetched with the
        // position captured at bind time.
        holder.containerView.setOnClickListener(view -> {
            if (itemClickListener != null) {
                selectItem(holder);
                itemClickListener.onItemClick(items.get(position));
            }
        });
        holder.trafficView.setText(dataBean.getTraffic());
        holder.daysView.setText("/" + dataBean.getDays());
        // Every bind first restores the unselected look, because a recycled holder may still carry
        // the selected colours from an earlier row.
        holder.containerView.setBackgroundResource(R.drawable.bg_ais_top_up_unselected);
        holder.trafficView.setTextColor(Color.parseColor("#2b98ff"));
        holder.daysView.setTextColor(Color.parseColor("#8190a7"));
        // The holder no longer looks selected, so the reference is dropped; if it were kept,
        // selectItem would treat this holder as already selected and skip restyling it.
        if (holder == selectedHolder) {
            selectedHolder = null;
        }

        // The first item is selected once, on its first bind
        if (position == 0 && pendingAutoSelect) {
            pendingAutoSelect = false;
            selectItem(holder);
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.layout_ais_data_topup_item, parent, false);
        return new ItemViewHolder(inflate);
    }

    /**
     * First restyles the old selection as unselected, then gives the new holder white text on the
     * selected background and remembers it. Passing the holder that is already selected changes
     * nothing.
     */
    public final void selectItem(ItemViewHolder holder) {
        if (selectedHolder != null && holder != selectedHolder) {
            selectedHolder.containerView.setBackgroundResource(R.drawable.bg_ais_top_up_unselected);
            selectedHolder.trafficView.setTextColor(Color.parseColor("#2b98ff"));
            selectedHolder.daysView.setTextColor(Color.parseColor("#8190a7"));
        }
        if (holder != null && (selectedHolder != holder)) {
            holder.containerView.setBackgroundResource(R.drawable.bg_ais_top_up_selected);
            holder.trafficView.setTextColor(Color.parseColor("#ffffff"));
            holder.daysView.setTextColor(Color.parseColor("#ffffff"));
            selectedHolder = holder;
        }
    }

    public class ItemViewHolder extends RecyclerView.ViewHolder {
        public LinearLayout containerView;
        public TextView trafficView;
        public TextView daysView;

        public ItemViewHolder(@NonNull View itemView) {
            super(itemView);
            containerView = itemView.findViewById(R.id.ll_container);
            trafficView = itemView.findViewById(R.id.tv_data_sub);
            daysView = itemView.findViewById(R.id.tv_time_sub);
        }
    }

    public interface OnItemClickListener {
        void onItemClick(AisDataBean.DataBean dataListBean);
    }
}
