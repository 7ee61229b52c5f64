/*
 * Inflates the orders_layout_receipt_info_empty layout, wraps its LinearLayout root and, in bind,
 * looks up the two child views by id. Only bind fills the view fields, so an instance made with
 * the public constructor holds just the root.
 */
package asia.bluepay.wallet.orders.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import asia.bluepay.client.R;

public final class OrdersLayoutReceiptInfoEmptyBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    public OrdersLayoutReceiptInfoEmptyBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }

    @NonNull public TextView tvAddAddress;

    @NonNull public ScrollView svEmptyData;

    /**
     * A null parent means the root's layout_* attributes are not applied.
     */
    @NonNull
    public static OrdersLayoutReceiptInfoEmptyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static OrdersLayoutReceiptInfoEmptyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The root comes back unattached; it is added by hand on the next step when asked.
        View root = inflater.inflate(R.layout.orders_layout_receipt_info_empty, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static OrdersLayoutReceiptInfoEmptyBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        OrdersLayoutReceiptInfoEmptyBinding binding =
                new OrdersLayoutReceiptInfoEmptyBinding((LinearLayout) rootView);
        // findViewById searches the root's subtree; a missing id leaves the field null, and a view
        // of a type other than TextView throws ClassCastException on assignment.
        binding.tvAddAddress = rootView.findViewById(R.id.tv_add_address);
        // Must be a ScrollView or a subclass of it, or this assignment throws ClassCastException.
        binding.svEmptyData = rootView.findViewById(R.id.sv_empty_data);
        return binding;
    }
}
