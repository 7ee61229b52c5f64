/*
 * Inflates the orders_layout_vm_confirm_address_item layout and wraps its LinearLayout root; bind
 * checks and casts the root, and the public fields are typed references for the row's text views.
 */
package asia.bluepay.wallet.orders.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import asia.bluepay.client.R;

public final class OrdersLayoutVmConfirmAddressItemBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    public OrdersLayoutVmConfirmAddressItemBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }

    @NonNull public TextView tvAddressTitle;

    @NonNull public TextView tvAddressDetail;

    @NonNull public TextView tvAddressDistance;

    @NonNull public TextView tvLocationRecommendTag;

    @NonNull
    public static OrdersLayoutVmConfirmAddressItemBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent leaves the root without generated LayoutParams.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static OrdersLayoutVmConfirmAddressItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The root is returned unattached so bind always receives it; attaching happens by hand.
        View root = inflater.inflate(R.layout.orders_layout_vm_confirm_address_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static OrdersLayoutVmConfirmAddressItemBinding bind(@NonNull View rootView) {
        // A null root fails here with the message rootView; a non-LinearLayout root fails on the
        // cast below.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        return new OrdersLayoutVmConfirmAddressItemBinding((LinearLayout) rootView);
    }
}
