/*
 * Gives typed access to the six named views of orders_activity_search_address under its
 * LinearLayout root. They are a BlueSmartRefreshLayout, an EditText, a LinearLayout, a ListView, a
 * TextView and an ImageView. Callers inflate through one of the two inflate() overloads or wrap an
 * existing tree with bind(). On every path bind() does the lookups and rejects a tree that lacks
 * any of the six ids.
 */
package asia.bluepay.wallet.orders.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import asia.bluepay.client.R;
import asia.bluepay.wallet.base.widget.refresh.BlueSmartRefreshLayout;

public final class OrdersActivitySearchAddressBinding implements ViewBinding {
    @NonNull
    public BlueSmartRefreshLayout bsrlAddressLoadMore;

    @NonNull
    public EditText etAddressSearch;

    @NonNull
    public LinearLayout llAddressNoData;

    /**
     * ListView under lv_address_result; it shows rows only once the caller sets an adapter.
     */
    @NonNull
    public ListView lvAddressResult;

    @NonNull
    public TextView tvAddressCancel;

    /**
     * Typed as ImageView, so the view under tv_address_close must be an ImageView or bind() throws
     * ClassCastException at this assignment.
     */
    @NonNull
    public ImageView tvAddressClose;

    @NonNull
    private final LinearLayout rootView;

    public OrdersActivitySearchAddressBinding(@NonNull LinearLayout rootView,
            @NonNull BlueSmartRefreshLayout bsrlAddressLoadMore, @NonNull EditText etAddressSearch,
            @NonNull LinearLayout llAddressNoData, @NonNull ListView lvAddressResult,
            @NonNull TextView tvAddressCancel, @NonNull ImageView tvAddressClose) {
        this.rootView = rootView;
        this.bsrlAddressLoadMore = bsrlAddressLoadMore;
        this.etAddressSearch = etAddressSearch;
        this.llAddressNoData = llAddressNoData;
        this.lvAddressResult = lvAddressResult;
        this.tvAddressCancel = tvAddressCancel;
        this.tvAddressClose = tvAddressClose;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static OrdersActivitySearchAddressBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent and false, so the view is created detached and the root's layout_
        // attributes are dropped.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static OrdersActivitySearchAddressBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Using parent only for layout params keeps root as the layout's LinearLayout. With
        // attachToParent true, the caller must pass a non-null parent or addView throws
        // NullPointerException.
        View root = inflater.inflate(R.layout.orders_activity_search_address, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static OrdersActivitySearchAddressBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // Lookups run top to bottom and stop at the first absent view, with id left naming it;
        // later ids are not checked. If et_address_search is missing, the message names it even
        // when tv_address_close is missing too.
        missingId: {
            id = R.id.bsrl_address_load_more;
            BlueSmartRefreshLayout bsrlAddressLoadMore = rootView.findViewById(id);
            if (bsrlAddressLoadMore == null) {
                break missingId;
            }

            id = R.id.et_address_search;
            EditText etAddressSearch = rootView.findViewById(id);
            if (etAddressSearch == null) {
                break missingId;
            }

            id = R.id.ll_address_no_data;
            LinearLayout llAddressNoData = rootView.findViewById(id);
            if (llAddressNoData == null) {
                break missingId;
            }

            id = R.id.lv_address_result;
            ListView lvAddressResult = rootView.findViewById(id);
            if (lvAddressResult == null) {
                break missingId;
            }

            id = R.id.tv_address_cancel;
            TextView tvAddressCancel = rootView.findViewById(id);
            if (tvAddressCancel == null) {
                break missingId;
            }

            id = R.id.tv_address_close;
            ImageView tvAddressClose = rootView.findViewById(id);
            if (tvAddressClose == null) {
                break missingId;
            }

            // The root must be a LinearLayout; otherwise the cast throws ClassCastException after
            // all six lookups have passed.
            return new OrdersActivitySearchAddressBinding((LinearLayout) rootView, bsrlAddressLoadMore,
                    etAddressSearch, llAddressNoData, lvAddressResult, tvAddressCancel, tvAddressClose);
        }
        // The exception text carries the id's resource name rather than its integer value.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
