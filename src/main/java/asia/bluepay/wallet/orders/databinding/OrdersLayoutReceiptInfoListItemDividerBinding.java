/*
 * Inflates the orders_layout_receipt_info_list_item_divider layout and wraps its LinearLayout
 * root; it exposes no child views, only getRoot.
 */
package asia.bluepay.wallet.orders.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import asia.bluepay.client.R;

public final class OrdersLayoutReceiptInfoListItemDividerBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    public OrdersLayoutReceiptInfoListItemDividerBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static OrdersLayoutReceiptInfoListItemDividerBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent means no LayoutParams are generated for the root.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static OrdersLayoutReceiptInfoListItemDividerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater returns the unattached root; adding it to the parent is a separate step.
        View root = inflater.inflate(R.layout.orders_layout_receipt_info_list_item_divider, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static OrdersLayoutReceiptInfoListItemDividerBinding bind(@NonNull View rootView) {
        // Null fails here with the message rootView; a non-LinearLayout root fails on the cast
        // below.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        return new OrdersLayoutReceiptInfoListItemDividerBinding((LinearLayout) rootView);
    }
}
