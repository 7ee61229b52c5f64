/*
 * Adapter that ignores view types and gives every row a plain BaseViewHolder built by
 * createViewHolder.
 */
package asia.bluepay.wallet.base.widget.recyclerview;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public abstract class BaseSimpleAdapter<T> extends BaseAdapter {
    /**
     * 忽略 viewType，统一创建 BaseViewHolder
     */
    @Override
    public RecyclerView.ViewHolder createItemViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        return createViewHolder(viewGroup);
    }
    
    /**
     * Subclasses can override this to supply the one holder used for all rows.
     */
    public BaseViewHolder createViewHolder(@NonNull ViewGroup viewGroup) {
        BaseViewHolder baseViewHolder = new BaseViewHolder(inflateView(0, viewGroup));
        return baseViewHolder;
    }
}
