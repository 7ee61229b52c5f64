/*
 * Generic view holder for BaseSimpleRecyclerAdapter.
 */
package asia.bluepay.wallet.orders.adapter;

import android.view.View;

import asia.bluepay.wallet.base.widget.recyclerview.BaseMultipleTypeVH;

public class BaseSimpleVH<T> extends BaseMultipleTypeVH<T> {
    public BaseSimpleVH(View itemView) {
        super(itemView);
    }

    /**
     * Stores only the item and position. The selected, isFirst and isLast flags are left for
     * subclasses to use.
     */
    public void bind(T item, boolean selected, int position, boolean isFirst, boolean isLast) {
        this.item = item;
        this.position = position;
    }

}
