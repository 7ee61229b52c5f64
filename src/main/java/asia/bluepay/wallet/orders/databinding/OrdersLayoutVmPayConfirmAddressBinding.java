package asia.bluepay.wallet.orders.databinding;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import asia.bluepay.wallet.base.widget.refresh.BlueSmartRefreshLayout;

/**
 * Binding for the address search screen. tvAddressSearch is an EditText despite the tv prefix.
 */
public final class OrdersLayoutVmPayConfirmAddressBinding implements ViewBinding {

    @NonNull
    @Override
    public View getRoot() {
        return null;
    }

    @NonNull public EditText tvAddressSearch;

    @NonNull public RecyclerView rvConfirmAddressList;

    /**
     * This is a nested binding, not a view. Reach its views through its own fields.
     */
    @NonNull public OrdersLayoutPayConfirmNoDeliveryBinding vsNoDeliveryResult;

    @NonNull public BlueSmartRefreshLayout smartConfirmAddressList;
}
