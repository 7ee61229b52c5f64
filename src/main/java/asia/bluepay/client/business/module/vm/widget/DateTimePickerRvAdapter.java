/*
 * Adapter for a date picker list that inflates one layout for every view type and binds DateItem
 * entries, highlighting the selected one. The base adapter passes the entity, the selection flag
 * and the position to each holder's bind. The holder stores them and updates its single TextView.
 */
package asia.bluepay.client.business.module.vm.widget;

import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import asia.bluepay.client.R;
import asia.bluepay.wallet.base.widget.recyclerview.BaseMultipleTypeAdapter;
import asia.bluepay.wallet.base.widget.recyclerview.BaseMultipleTypeVH;

import unnamed.DateItem;

public class DateTimePickerRvAdapter extends BaseMultipleTypeAdapter {
    @Override
    public RecyclerView.ViewHolder createItemViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The parent is passed with attachToRoot false so the RecyclerView can attach the row
        // itself.
        DateViewHolder dateViewHolder = new DateViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.view_date_picker_item, parent, false));
        // Holders start without a listener, so bind adds no click handler until one is assigned.
        dateViewHolder.listener = null;
        return dateViewHolder;
    }

    /**
     * Callback that receives the clicked row's position and its DateItem timestamp string.
     */
    public interface OnDateClickListener {
        void onItemClick(int position, String timeStamp);
    }

    public static class DateViewHolder extends BaseMultipleTypeVH{
        public TextView textView;

        public OnDateClickListener listener;

        public DateViewHolder(@NonNull View itemView) {
            super(itemView);
            textView = itemView.findViewById(R.id.tv_data);
        }

        @Override
        public void bind(Object entity, boolean isSelect, int position) {
            // The cast assumes every entity given to this adapter is a DateItem; any other type
            // throws ClassCastException.
            final DateItem dateItem = (DateItem) entity;
            this.item = dateItem;
            this.position = position;
            textView.setText(dateItem.getDateStr());
            // Selected rows use bold text and one opaque ARGB colour, and other rows use normal
            // weight and a different colour. Both branches set both properties so that a recycled
            // row does not keep the previous row's styling.
            if (isSelect) {
                textView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                textView.setTextColor(0xff0055f1);
            } else {
                textView.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                textView.setTextColor(0xff969799);
            }
            if (listener != null) {
                // The lambda captures this bind's position and item, so a later rebind replaces
                // the handler with current values.
                textView.setOnClickListener(v -> listener.onItemClick(position, dateItem.getTimeStamp()));
            }
        }
    }
}
