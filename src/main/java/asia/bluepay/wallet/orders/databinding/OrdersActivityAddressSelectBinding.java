/*
 * Holds typed references to the eight child views of the orders_activity_address_select layout
 * plus its LinearLayout root, so callers avoid repeated findViewById calls. Either inflate
 * overload creates the view tree and passes it to bind(). bind() looks up every view once and
 * throws if any is absent. After that the object is only a set of fields, and getRoot() gives the
 * view to place on screen.
 */
package asia.bluepay.wallet.orders.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import asia.bluepay.client.R;

public final class OrdersActivityAddressSelectBinding implements ViewBinding {
    /**
     * Found under fl_search. Like every field here, it is non-null in any instance bind() returns,
     * because bind() throws rather than pass on a missing view.
     */
    @NonNull
    public FrameLayout flSearch;

    @NonNull
    public ImageView ivEmpty;

    @NonNull
    public ImageView ivUp;

    @NonNull
    public LinearLayout llBottom;

    @NonNull
    public LinearLayout llEmptyView;

    @NonNull
    public FrameLayout mapContainer;

    @NonNull
    public RecyclerView recyclerView;

    @NonNull
    public TextView tvEmptyTips;

    /**
     * The inflated layout root, kept private and final and exposed only through getRoot().
     */
    @NonNull
    private final LinearLayout rootView;

    public OrdersActivityAddressSelectBinding(@NonNull LinearLayout rootView,
            @NonNull FrameLayout flSearch, @NonNull ImageView ivEmpty, @NonNull ImageView ivUp,
            @NonNull LinearLayout llBottom, @NonNull LinearLayout llEmptyView,
            @NonNull FrameLayout mapContainer, @NonNull RecyclerView recyclerView,
            @NonNull TextView tvEmptyTips) {
        this.rootView = rootView;
        this.flSearch = flSearch;
        this.ivEmpty = ivEmpty;
        this.ivUp = ivUp;
        this.llBottom = llBottom;
        this.llEmptyView = llEmptyView;
        this.mapContainer = mapContainer;
        this.recyclerView = recyclerView;
        this.tvEmptyTips = tvEmptyTips;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static OrdersActivityAddressSelectBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent, LayoutInflater has nothing to build the root's layout params from,
        // so the layout_ attributes on the root tag are dropped.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static OrdersActivityAddressSelectBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false, so inflate() returns the layout root rather than parent;
        // the parent only supplies layout params. attachToParent true with a null parent throws
        // NullPointerException at addView.
        View root = inflater.inflate(R.layout.orders_activity_address_select, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static OrdersActivityAddressSelectBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // Each step stores the id it is about to look up first, so after a break id still names
        // the missing view. Lookups run in the order shown: if both iv_empty and tv_empty_tips
        // were absent, only iv_empty would be reported.
        missingId: {
            id = R.id.fl_search;
            FrameLayout flSearch = rootView.findViewById(id);
            if (flSearch == null) {
                break missingId;
            }

            id = R.id.iv_empty;
            ImageView ivEmpty = rootView.findViewById(id);
            if (ivEmpty == null) {
                break missingId;
            }

            id = R.id.iv_up;
            ImageView ivUp = rootView.findViewById(id);
            if (ivUp == null) {
                break missingId;
            }

            id = R.id.ll_bottom;
            LinearLayout llBottom = rootView.findViewById(id);
            if (llBottom == null) {
                break missingId;
            }

            id = R.id.ll_empty_view;
            LinearLayout llEmptyView = rootView.findViewById(id);
            if (llEmptyView == null) {
                break missingId;
            }

            id = R.id.map_container;
            FrameLayout mapContainer = rootView.findViewById(id);
            if (mapContainer == null) {
                break missingId;
            }

            id = R.id.recycler_view;
            RecyclerView recyclerView = rootView.findViewById(id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.tv_empty_tips;
            TextView tvEmptyTips = rootView.findViewById(id);
            if (tvEmptyTips == null) {
                break missingId;
            }

            // Reached only when all eight lookups succeed. The cast requires the root to be a
            // LinearLayout and throws ClassCastException otherwise.
            return new OrdersActivityAddressSelectBinding((LinearLayout) rootView, flSearch, ivEmpty,
                    ivUp, llBottom, llEmptyView, mapContainer, recyclerView, tvEmptyTips);
        }
        // getResourceName turns the numeric id into its package:type/entry form for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
