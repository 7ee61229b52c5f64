/*
 * Adapter over ListItem entries whose view types come from each entry's type field through
 * BaseAdapter.getItemViewType. It tracks which holders are on screen and forwards attach, detach
 * and recycle events to holders that are BaseMultipleTypeVH, so rows can start or stop work as
 * they appear and disappear.
 */
package asia.bluepay.wallet.base.widget.recyclerview;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.LinkedList;
import java.util.List;

import unnamed.ListItem;

public abstract class BaseMultipleTypeAdapter extends BaseAdapter<ListItem, RecyclerView.ViewHolder> {
    public static final int TYPE_DEFAULT = 144962;
    /**
     * Holders between their attach and detach callbacks, kept in attach order.
     */
    public List<RecyclerView.ViewHolder> attachedHolders = new LinkedList<>();

    public BaseMultipleTypeAdapter() {
        super();
    }

    @Override
    public void onViewAttachedToWindow(@NonNull RecyclerView.ViewHolder holder) {
        super.onViewAttachedToWindow(holder);
        attachedHolders.add(holder);
        if (holder instanceof BaseMultipleTypeVH) {
            ((BaseMultipleTypeVH) holder).onViewAttached();
        }
    }

    @Override
    public void onViewDetachedFromWindow(@NonNull RecyclerView.ViewHolder holder) {
        super.onViewDetachedFromWindow(holder);
        attachedHolders.remove(holder);
        if (holder instanceof BaseMultipleTypeVH) {
            ((BaseMultipleTypeVH) holder).onViewDetached();
        }
    }

    @Override
    public void onViewRecycled(@NonNull RecyclerView.ViewHolder holder) {
        super.onViewRecycled(holder);
        if (holder instanceof BaseMultipleTypeVH) {
            ((BaseMultipleTypeVH) holder).onViewRecycled();
        }
    }

    public BaseMultipleTypeAdapter(List<ListItem> data) {
        super(data);
    }
}
