/*
 * Holder that keeps a generated ViewBinding next to the item view, so row code reaches child views
 * through binding fields.
 */
package asia.bluepay.wallet.base.widget.recyclerview;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * ClassName: BaseViewBindingHolder
 * Description: BaseViewBindingHolder for ViewBinding
 */
public class BaseViewBindingHolder<V extends ViewBinding> extends RecyclerView.ViewHolder {
    public V binding;
    
    public BaseViewBindingHolder(@NonNull V itemView) {
        // The binding's root view becomes itemView.
        super(itemView.getRoot());
        this.binding = itemView;
    }
}
