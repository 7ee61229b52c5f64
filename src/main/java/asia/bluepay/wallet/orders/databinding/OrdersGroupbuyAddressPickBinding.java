/*
 * Binds orders_groupbuy_address_pick: an ImageView, a RecyclerView, a BlueSmartRefreshLayout and
 * an EditText under a LinearLayout root. It also holds a nested binding for the view found under
 * vs_no_delivery_result. bind() resolves the four typed views first. It then passes the fifth view
 * to OrdersLayoutPayConfirmNoDeliveryBinding.bind() and stores the object returned, not the view
 * itself.
 */
package asia.bluepay.wallet.orders.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import asia.bluepay.client.R;
import asia.bluepay.wallet.base.widget.refresh.BlueSmartRefreshLayout;

public final class OrdersGroupbuyAddressPickBinding implements ViewBinding {
    @NonNull
    public ImageView image;

    /**
     * RecyclerView under rv_confirm_address_list; it stays empty until the caller sets a layout
     * manager and an adapter.
     */
    @NonNull
    public RecyclerView rvConfirmAddressList;

    /**
     * The view under smart_confirm_address_list must be a BlueSmartRefreshLayout, or the
     * assignment cast throws ClassCastException.
     */
    @NonNull
    public BlueSmartRefreshLayout smartConfirmAddressList;

    @NonNull
    public EditText tvAddressSearch;

    /**
     * Holds the object returned by OrdersLayoutPayConfirmNoDeliveryBinding.bind() for the view
     * under vs_no_delivery_result, not that view itself.
     */
    @NonNull
    public OrdersLayoutPayConfirmNoDeliveryBinding vsNoDeliveryResult;

    @NonNull
    private final LinearLayout rootView;

    public OrdersGroupbuyAddressPickBinding(@NonNull LinearLayout rootView, @NonNull ImageView image,
            @NonNull RecyclerView rvConfirmAddressList,
            @NonNull BlueSmartRefreshLayout smartConfirmAddressList, @NonNull EditText tvAddressSearch,
            @NonNull OrdersLayoutPayConfirmNoDeliveryBinding vsNoDeliveryResult) {
        this.rootView = rootView;
        this.image = image;
        this.rvConfirmAddressList = rvConfirmAddressList;
        this.smartConfirmAddressList = smartConfirmAddressList;
        this.tvAddressSearch = tvAddressSearch;
        this.vsNoDeliveryResult = vsNoDeliveryResult;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static OrdersGroupbuyAddressPickBinding inflate(@NonNull LayoutInflater inflater) {
        // Detached inflation with no parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static OrdersGroupbuyAddressPickBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot false keeps root as the layout root. Attaching is a separate addView that
        // needs a non-null parent.
        View root = inflater.inflate(R.layout.orders_groupbuy_address_pick, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static OrdersGroupbuyAddressPickBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // The four typed lookups and the vs_no_delivery_result lookup share the missingId error
        // path. A null at any of them leaves id naming that view.
        missingId: {
            id = R.id.image;
            ImageView image = rootView.findViewById(id);
            if (image == null) {
                break missingId;
            }

            id = R.id.rv_confirm_address_list;
            RecyclerView rvConfirmAddressList = rootView.findViewById(id);
            if (rvConfirmAddressList == null) {
                break missingId;
            }

            id = R.id.smart_confirm_address_list;
            BlueSmartRefreshLayout smartConfirmAddressList = rootView.findViewById(id);
            if (smartConfirmAddressList == null) {
                break missingId;
            }

            id = R.id.tv_address_search;
            EditText tvAddressSearch = rootView.findViewById(id);
            if (tvAddressSearch == null) {
                break missingId;
            }

            id = R.id.vs_no_delivery_result;
            View vsNoDeliveryResult = rootView.findViewById(id);
            if (vsNoDeliveryResult == null) {
                break missingId;
            }
            // Nothing here catches exceptions from the nested bind(); whatever it throws leaves
            // this method directly instead of going through the missingId message below.
            OrdersLayoutPayConfirmNoDeliveryBinding binding_vsNoDeliveryResult = OrdersLayoutPayConfirmNoDeliveryBinding.bind(vsNoDeliveryResult);

            // The root cast requires a LinearLayout and throws ClassCastException otherwise.
            return new OrdersGroupbuyAddressPickBinding((LinearLayout) rootView, image,
                    rvConfirmAddressList, smartConfirmAddressList, tvAddressSearch,
                    binding_vsNoDeliveryResult);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
