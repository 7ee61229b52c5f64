/*
 * Inflates the orders_layout_vm_pay_confirm_address layout, wraps its LinearLayout root and, in
 * bind, finds its child views by id. One field is itself a binding: bind hands a found child view
 * to OrdersLayoutPayConfirmNoDeliveryBinding.bind, so that child must already be present in the
 * tree as a LinearLayout. The other fields are direct view references taken once at bind time.
 */
package asia.bluepay.wallet.orders.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import asia.bluepay.client.R;
import asia.bluepay.wallet.base.widget.refresh.BlueSmartRefreshLayout;

public final class OrdersLayoutVmPayConfirmAddressBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    public OrdersLayoutVmPayConfirmAddressBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }

    @NonNull public EditText tvAddressSearch;

    @NonNull public RecyclerView rvConfirmAddressList;

    @NonNull public OrdersLayoutPayConfirmNoDeliveryBinding vsNoDeliveryResult;

    @NonNull public BlueSmartRefreshLayout smartConfirmAddressList;

    @NonNull
    public static OrdersLayoutVmPayConfirmAddressBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent means no LayoutParams are built for the root.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static OrdersLayoutVmPayConfirmAddressBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The root comes back unattached; adding it to the parent is done separately so bind gets
        // the root.
        View root = inflater.inflate(R.layout.orders_layout_vm_pay_confirm_address, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static OrdersLayoutVmPayConfirmAddressBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        OrdersLayoutVmPayConfirmAddressBinding binding =
                new OrdersLayoutVmPayConfirmAddressBinding((LinearLayout) rootView);
        // A wrong view type throws ClassCastException; a missing id leaves null.
        binding.tvAddressSearch = rootView.findViewById(R.id.tv_address_search);
        binding.rvConfirmAddressList = rootView.findViewById(R.id.rv_confirm_address_list);
        // If vs_no_delivery_result is not found, the nested bind receives null and throws
        // NullPointerException, failing this whole bind; a non-LinearLayout view there throws
        // ClassCastException.
        binding.vsNoDeliveryResult = OrdersLayoutPayConfirmNoDeliveryBinding.bind(
                rootView.findViewById(R.id.vs_no_delivery_result));
        // Looked up after the nested binding; since each lookup searches the same subtree
        // independently, the order has no effect on the result.
        binding.smartConfirmAddressList = rootView.findViewById(R.id.smart_confirm_address_list);
        return binding;
    }
}
