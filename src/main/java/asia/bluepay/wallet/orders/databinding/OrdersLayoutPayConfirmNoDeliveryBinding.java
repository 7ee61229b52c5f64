/*
 * Inflates the orders_layout_pay_confirm_no_delivery layout and wraps its LinearLayout root.
 * Besides its own inflate path, OrdersLayoutVmPayConfirmAddressBinding.bind calls bind here on a
 * view found inside its layout, so bind must accept any already-inflated LinearLayout.
 */
package asia.bluepay.wallet.orders.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import asia.bluepay.client.R;
import asia.bluepay.wallet.base.widget.TypefaceTextView;

public final class OrdersLayoutPayConfirmNoDeliveryBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    public OrdersLayoutPayConfirmNoDeliveryBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }

    @NonNull public ImageView iconRequestErrorPicture;

    @NonNull public TypefaceTextView tvRequestErrorTips;

    @NonNull
    public static OrdersLayoutPayConfirmNoDeliveryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static OrdersLayoutPayConfirmNoDeliveryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching so the returned view is the root; attaching to a null parent
        // would throw NullPointerException.
        View root = inflater.inflate(R.layout.orders_layout_pay_confirm_no_delivery, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static OrdersLayoutPayConfirmNoDeliveryBinding bind(@NonNull View rootView) {
        // When called from OrdersLayoutVmPayConfirmAddressBinding, a missing view id reaches here
        // as null and fails with NullPointerException rather than producing a binding.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        return new OrdersLayoutPayConfirmNoDeliveryBinding((LinearLayout) rootView);
    }
}
