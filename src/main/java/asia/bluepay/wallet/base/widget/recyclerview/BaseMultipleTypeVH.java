/*
 * Multi-type row holder that remembers the data and data index from its last bind and offers empty
 * attach, detach and recycle hooks for subclasses.
 */
package asia.bluepay.wallet.base.widget.recyclerview;

import android.view.View;

import androidx.annotation.CallSuper;

public class BaseMultipleTypeVH<T> extends BaseViewHolder {
    public T item;
    public int position;

    public BaseMultipleTypeVH(View view) {
        super(view);
    }

    @CallSuper
    public void bind(T data, boolean selected, int position) {
        this.item = data;
        this.position = position;
    }

    public void onViewAttached() {
        
    }
    
    public void onViewDetached() {
    
    }
    
    public void onViewRecycled() {
        
    }
}
