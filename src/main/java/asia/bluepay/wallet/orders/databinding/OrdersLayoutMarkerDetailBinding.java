package asia.bluepay.wallet.orders.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * View binding for a map marker detail with distance and name.
 */
public final class OrdersLayoutMarkerDetailBinding implements ViewBinding {
    /**
     * marker 标注距离
     */
    @NonNull
    public TextView tvMarkerDistance;

    /**
     * marker 标注名称
     */
    @NonNull
    public TextView tvMarkerName;

    @Override
    @NonNull
    public View getRoot() {
        return null;
    }
}
