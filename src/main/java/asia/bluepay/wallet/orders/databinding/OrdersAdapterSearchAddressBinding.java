package asia.bluepay.wallet.orders.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * View binding for one address search result row: select icon, name, content, distance and
 * recommend texts.
 */
public final class OrdersAdapterSearchAddressBinding implements ViewBinding {
    @NonNull
    public ImageView ivSelect;

    @NonNull
    public TextView tvAddressContent;

    @NonNull
    public TextView tvAddressDisM;

    @NonNull
    public TextView tvAddressName;

    @NonNull
    public TextView tvAddressRecommend;

    @Override
    @NonNull
    public View getRoot() {
        return null;
    }
}
