/*
 * Inflates the orders_layout_receipt_info_list layout, wraps its LinearLayout root and, inside
 * bind, finds the three child views by id. The order of the lookups does not matter, since each
 * one searches the same subtree on its own. Building with the constructor alone skips the lookups
 * and leaves those fields unset.
 */
package asia.bluepay.wallet.orders.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import asia.bluepay.client.R;

public final class OrdersLayoutReceiptInfoListBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    public OrdersLayoutReceiptInfoListBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }

    @NonNull public TextView tvAddButton;

    @NonNull public NestedScrollView svItemLayout;

    @NonNull public RecyclerView rvReceiptList;

    @NonNull
    public static OrdersLayoutReceiptInfoListBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent, so the root element's layout_* attributes are not applied.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static OrdersLayoutReceiptInfoListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Returns the unattached root; attaching is handled by hand so bind always receives the
        // root.
        View root = inflater.inflate(R.layout.orders_layout_receipt_info_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static OrdersLayoutReceiptInfoListBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        OrdersLayoutReceiptInfoListBinding binding =
                new OrdersLayoutReceiptInfoListBinding((LinearLayout) rootView);
        // A missing id yields null for this field; a view of the wrong type throws
        // ClassCastException at the assignment.
        binding.tvAddButton = rootView.findViewById(R.id.tv_add_button);
        binding.svItemLayout = rootView.findViewById(R.id.sv_item_layout);
        // Must be a RecyclerView or subclass; the reference is taken once, so a view swapped into
        // the tree later is not reflected here.
        binding.rvReceiptList = rootView.findViewById(R.id.rv_receipt_list);
        return binding;
    }
}
