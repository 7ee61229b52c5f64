package asia.bluepay.wallet.orders.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * View binding for one item of the more dialog.
 */
public final class OrdersLayoutMoreDiaItemBinding implements ViewBinding {
    /**
     * 内容区域
     */
    @NonNull
    public TextView tvText;

    @Override
    @NonNull
    public View getRoot() {
        return null;
    }
}
