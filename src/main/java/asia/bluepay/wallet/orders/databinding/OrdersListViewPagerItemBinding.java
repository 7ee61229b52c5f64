/*
 * Inflates the orders_list_view_pager_item layout, wraps its LinearLayout root and, in bind, finds
 * the refresh layout and the RecyclerView by id. Only bind performs these lookups, so an instance
 * made with the public constructor has just its root set.
 */
package asia.bluepay.wallet.orders.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import asia.bluepay.client.R;
import asia.bluepay.wallet.base.widget.refresh.BlueSmartRefreshLayout;

public final class OrdersListViewPagerItemBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    public OrdersListViewPagerItemBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }

    @NonNull public BlueSmartRefreshLayout refreshLayout;

    @NonNull public RecyclerView recyclerView;

    @NonNull
    public static OrdersListViewPagerItemBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent means no LayoutParams are generated for the root.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static OrdersListViewPagerItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Returns the unattached root so bind can look up its children.
        View root = inflater.inflate(R.layout.orders_list_view_pager_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static OrdersListViewPagerItemBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        OrdersListViewPagerItemBinding binding = new OrdersListViewPagerItemBinding((LinearLayout) rootView);
        // Must be a BlueSmartRefreshLayout or subclass; a missing id leaves null, a wrong type
        // throws ClassCastException.
        binding.refreshLayout = rootView.findViewById(R.id.refresh_layout);
        // Looked up independently of the line above, so their order does not matter.
        binding.recyclerView = rootView.findViewById(R.id.recycler_view);
        return binding;
    }
}
