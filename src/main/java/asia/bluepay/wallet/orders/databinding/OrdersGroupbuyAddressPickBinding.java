package asia.bluepay.wallet.orders.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import asia.bluepay.wallet.base.widget.refresh.BlueSmartRefreshLayout;

/**
 * View binding for the group buy address picker. vsNoDeliveryResult is a nested binding for the
 * no-delivery layout, not a plain view.
 */
public final class OrdersGroupbuyAddressPickBinding implements ViewBinding {
    @NonNull
    public ImageView image;

    @NonNull
    public RecyclerView rvConfirmAddressList;

    @NonNull
    public BlueSmartRefreshLayout smartConfirmAddressList;

    @NonNull
    public EditText tvAddressSearch;

    @NonNull
    public OrdersLayoutPayConfirmNoDeliveryBinding vsNoDeliveryResult;

    @Override
    @NonNull
    public View getRoot() {
        return null;
    }
}
