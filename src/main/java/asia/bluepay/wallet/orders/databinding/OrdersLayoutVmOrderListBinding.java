/*
 * Inflates the orders_layout_vm_order_list layout, wraps its LinearLayout root and, in bind, finds
 * the tab strip and the ViewPager by id. The two lookups are independent of each other; only bind
 * performs them, so the public constructor alone leaves both fields unset.
 */
package asia.bluepay.wallet.orders.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import asia.bluepay.client.R;
import asia.bluepay.wallet.base.widget.PagerSlidingTabStrip;

public final class OrdersLayoutVmOrderListBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    public OrdersLayoutVmOrderListBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }

    @NonNull public PagerSlidingTabStrip tabOrdersList;

    @NonNull public ViewPager vpOrdersList;

    @NonNull
    public static OrdersLayoutVmOrderListBinding inflate(@NonNull LayoutInflater inflater) {
        // Without a parent the root element's layout_* attributes are not applied.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static OrdersLayoutVmOrderListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached so the returned view is the root and not the parent.
        View root = inflater.inflate(R.layout.orders_layout_vm_order_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static OrdersLayoutVmOrderListBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        OrdersLayoutVmOrderListBinding binding =
                new OrdersLayoutVmOrderListBinding((LinearLayout) rootView);
        // The explicit casts behave as the implicit one would: a view of another type throws
        // ClassCastException, and a missing id gives null.
        binding.tabOrdersList = (PagerSlidingTabStrip) rootView.findViewById(R.id.tab_orders_list);
        // Must be a ViewPager or subclass; the reference is captured once and not refreshed.
        binding.vpOrdersList = (ViewPager) rootView.findViewById(R.id.vp_orders_list);
        return binding;
    }
}
