/*
 * Base RecyclerView adapter that keeps its own copy of an item list and can show one optional
 * header row before the items. While the header is shown, every adapter position is one higher
 * than its data index. View-type lookup, binding and the click callbacks all undo that shift, so
 * subclasses and listeners only see data indexes. Subclasses supply item holders through
 * createItemViewHolder, and onCreateViewHolder attaches the click listeners that are set at that
 * moment. The context and inflater are held only while the adapter is attached to a RecyclerView.
 */
package asia.bluepay.wallet.base.widget.recyclerview;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import unnamed.AppContextHolder;
import unnamed.ListItem;
import unnamed.OnItemChildClickListener;

public abstract class BaseAdapter<T, VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public Context context;
    public LayoutInflater layoutInflater;
    /**
     * Optional header row, which counts only while it has at least one child view (see hasHeader).
     */
    public LinearLayout headerLayout;
    public View footerView;
    public OnItemChildClickListener itemClickListener;
    public OnItemChildClickListener childClickListener;
    /**
     * View ids inside each item that are wired to childClickListener when a holder is created.
     */
    public List<Integer> childClickIds = new ArrayList<>();
    public List<Integer> childLongClickIds = new ArrayList<>();
    
    public int getDataSize() {
        return data.size();
    }
    
    @NonNull
    public final List<T> data;
    
    /**
     * Returns null for an index outside data, so callers can pass positions without checking them
     * first.
     */
    public T getItem(int position) {
        if (position >= 0 && position < data.size()) {
            return data.get(position);
        }
        return null;
    }
    
    @Override
    public final int getItemViewType(int position) {
        // Only adapter position 0 is the header, and it gets Integer.MIN_VALUE as its type, which
        // onCreateViewHolder checks for.
        if (hasHeader() && 0 <= position && position < (hasHeader() ? 1 : 0)) {
            return Integer.MIN_VALUE;
        }
        
        // Turns the adapter position into a data index: with a header, adapter position 3 becomes
        // index 2.
        position -= hasHeader() ? 1 : 0;
        if (0 <= position && position < data.size()) {
            return ((ListItem) ((BaseMultipleTypeAdapter) this).getItem(position)).type;
        }
        // Positions past the data get Integer.MIN_VALUE + 1, a type distinct from the header's.
        return Integer.MIN_VALUE + 1;
    }
    
    @Override
    public final int getItemCount() {
        // Adds one row for a shown header, so 5 items plus a header give 6.
        return getDataSize() + (hasHeader() ? 1 : 0) + 0;
    }
    
    @CallSuper
    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        // Taken from the attached RecyclerView; inflateView falls back to other contexts while
        // these are null.
        this.context = recyclerView.getContext();
        layoutInflater = LayoutInflater.from(context);
    }
    
    @CallSuper
    @Override
    public void onDetachedFromRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
        context = null;
        layoutInflater = null;
    }
    
    @NonNull
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        // A view can have only one parent, so the header is taken out of any earlier parent before
        // being wrapped; adding it again would throw IllegalStateException.
        if (Integer.MIN_VALUE == viewType && headerLayout != null) {
            ViewParent parent = headerLayout.getParent();
            if (parent != null && parent instanceof ViewGroup) {
                ((ViewGroup)parent).removeView(headerLayout);
            }
            return new BaseViewHolder(headerLayout);
        }
        
        // Listeners are attached once per holder rather than on every bind, so they read the
        // holder's position at click time instead of capturing it.
        VH holder = createItemViewHolder(viewGroup, viewType);
        if (holder != null) {
            // 点击事件
            View itemView = holder.itemView;
            if (null != itemClickListener) {
                // 检测 ViewHolder 是否被回收了
                itemView.setOnClickListener(view -> {
                    int adapterPosition = holder.getAdapterPosition();
                    // NO_POSITION means the holder was removed or its position is pending, so the
                    // click is dropped.
                    if (adapterPosition == RecyclerView.NO_POSITION) {
                        return;
                    }
                    int position = adapterPosition - (hasHeader() ? 1 : 0);
                    itemClickListener.onItemChildClick(this, itemView, position);
                });
            }
            // 子View的点击事件
            if (null != childClickListener) {
                for (int i = 0; i < childClickIds.size(); i++) {
                    View child = itemView.findViewById(childClickIds.get(i));
                    if (null == child) {
                        // Skips an id not found in this item view, so ids after it are still
                        // wired.
                        continue;
                    }
                    if (!child.isClickable()) {
                        child.setClickable(true);
                    }
                    // 检测 ViewHolder 是否被回收了
                    child.setOnClickListener((view) -> {
                        int adapterPosition = holder.getAdapterPosition();
                        if (adapterPosition == RecyclerView.NO_POSITION) {
                            return;
                        }
                        int position = adapterPosition - (hasHeader() ? 1 : 0);
                        childClickListener.onItemChildClick(this, view, position);
                    });
                }
            }
        }
        return holder;
    }
    
    /**
     * 给 RecyclerView 提供 ViewHolder
     *
     * @param viewGroup Parent viewGroup (RecyclerView instance)
     * @param viewType Item view type
     */
    public abstract VH createItemViewHolder(@NonNull ViewGroup viewGroup, int viewType);
    
    @Override
    public final void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Uses the same header shift as getItemViewType; the header row and any out-of-range
        // position bind nothing.
        position -= hasHeader() ? 1 : 0;
        if (0 <= position && position < data.size()) {
            T item = getItem(position);
            ((BaseMultipleTypeVH)holder).bind(((ListItem)item).data, ((ListItem)item).selected, position);
        }
    }
    
    public BaseAdapter(List<T> data) {
        // Copies the given items into a list the adapter owns, so later changes to the caller's
        // list do not reach it; null or empty input gives an empty list.
        this.data = new ArrayList<>();
        if (null != data && !data.isEmpty()) {
            this.data.addAll(data);
        }
    }
    
    public BaseAdapter() {
        this.data = new ArrayList<>();
    }
    
    public boolean hasHeader() {
        // A header layout with no children adds no row and no position shift.
        return headerLayout != null && headerLayout.getChildCount() > 0;
    }
    
    public void setData(List<T> data) {
        // data is final, so it is cleared and refilled in place, then a full refresh is posted.
        this.data.clear();
        if (null != data && !data.isEmpty()) {
            this.data.addAll(data);
        }
        notifyDataSetChanged();
    }
    
    public void addData(Collection<T> collection) {
        if (collection == null || collection.isEmpty()) {
            return;
        }
        this.data.addAll(collection);
        // Start of the inserted range in adapter positions: with 3 existing items, 2 added and a
        // header, 5 - 2 + 1 = 4, and the count is 2.
        notifyItemRangeInserted(this.data.size() - collection.size() + (hasHeader() ? 1 : 0), collection.size());
    }
    
    public View inflateItemView(@LayoutRes int layoutResId, ViewGroup viewGroup) {
        return inflateView(layoutResId, viewGroup);
    }

    public View inflateView(@LayoutRes int layoutResId, ViewGroup viewGroup) {
        // Uses the cached inflater while attached, otherwise the parent's context, and the
        // application context when there is no parent.
        LayoutInflater inflater;
        if (null != this.layoutInflater) {
            inflater = this.layoutInflater;
        } else {
            Context context;
            if (null != viewGroup) {
                context = viewGroup.getContext();
            } else {
                context = AppContextHolder.getAppContext();
            }
            inflater = LayoutInflater.from(context);
            
        }
        // With attachToRoot false, the view gets the parent's layout params but is not added to
        // it; RecyclerView adds the view itself.
        return inflater.inflate(layoutResId, viewGroup, false);
    }
}
