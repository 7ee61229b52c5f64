package asia.bluepay.wallet.orders.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import asia.bluepay.wallet.base.widget.refresh.BlueSmartRefreshLayout;

/**
 * Binding for one orders list page: a BlueSmartRefreshLayout and a RecyclerView.
 */
public final class OrdersListViewPagerItemBinding implements ViewBinding {

    @NonNull
    @Override
    public View getRoot() {
        return null;
    }

    @NonNull public BlueSmartRefreshLayout refreshLayout;

    @NonNull public RecyclerView recyclerView;
}
