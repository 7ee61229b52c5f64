/*
 * Base RecyclerView adapter over a list of ListItem, where each item's type becomes the row's view
 * type. Binding tags each row view with its position, item and holder when clicks are enabled,
 * then passes the item's data and selected flag to BaseSimpleVH.bind together with first-row and
 * last-row flags. Holder creation is delegated to DateTimePickerRvAdapter.
 */
package asia.bluepay.wallet.orders.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import asia.bluepay.wallet.orders.widget.datetimepicker.DateTimePickerRvAdapter;

import java.util.List;

import unnamed.AppHelper;
import unnamed.IdRes6;
import unnamed.ListItem;

public abstract class BaseSimpleRecyclerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public static final int TYPE_DEFAULT = 144962;

    public List<ListItem> items;

    public boolean clickEnabled = true;
    public View.OnClickListener itemClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // only reads back the tags set in onBindViewHolder
            int pos = (int) v.getTag(IdRes6.tag_pos);
            ListItem data = (ListItem) v.getTag(IdRes6.tag_data);
            RecyclerView.ViewHolder vh = (BaseSimpleVH) v.getTag(IdRes6.tag_vh);
        }
    };

    public BaseSimpleRecyclerAdapter(List<ListItem> items) {
        this.items = items;
    }

    @Override
    public int getItemCount() {
        // Counts the items through AppHelper.sizeOf rather than calling items.size() directly.
        return AppHelper.sizeOf(items);
    }

    @Override
    public int getItemViewType(int position) {
        return items.get(position).type;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The cast requires this instance to be a DateTimePickerRvAdapter, whose createViewHolder
        // builds every holder whatever the view type.
        return ((DateTimePickerRvAdapter) this).createViewHolder(parent);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Holders that are not a BaseSimpleVH are left unbound.
        if (!(holder instanceof BaseSimpleVH)) {
            return;
        }

        ListItem item = items.get(position);

        // The three tags are read back by the click listener under the same ids. They are written
        // only while clickEnabled is true.
        if (clickEnabled) {
            holder.itemView.setTag(IdRes6.tag_pos, position);
            holder.itemView.setTag(IdRes6.tag_data, item);
            holder.itemView.setTag(IdRes6.tag_vh, holder);
            holder.itemView.setOnClickListener(itemClickListener);
        }

        ((BaseSimpleVH) holder).bind(item.data, item.selected, position, position == 0, position == getItemCount() - 1);
    }

    @Override
    public void onViewRecycled(@NonNull RecyclerView.ViewHolder holder) {
        super.onViewRecycled(holder);
    }

    @Override
    public void onViewAttachedToWindow(@NonNull RecyclerView.ViewHolder holder) {
        super.onViewAttachedToWindow(holder);
    }
}
