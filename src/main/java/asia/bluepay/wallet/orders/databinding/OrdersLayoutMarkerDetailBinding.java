/*
 * Binds orders_layout_marker_detail: two TextViews under a LinearLayout root. bind() resolves them
 * in order and throws a NullPointerException naming the first missing id.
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

public final class OrdersLayoutMarkerDetailBinding implements ViewBinding {
    /**
     * marker 标注距离
     */
    @NonNull
    public TextView tvMarkerDistance;

    /**
     * marker 标注名称
     */
    @NonNull
    public TextView tvMarkerName;

    @NonNull
    private final LinearLayout rootView;

    /**
     * Both parameters are TextViews, so swapping distance and name would still compile; the order
     * must be distance first, then name.
     */
    public OrdersLayoutMarkerDetailBinding(@NonNull LinearLayout rootView,
            @NonNull TextView tvMarkerDistance, @NonNull TextView tvMarkerName) {
        this.rootView = rootView;
        this.tvMarkerDistance = tvMarkerDistance;
        this.tvMarkerName = tvMarkerName;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static OrdersLayoutMarkerDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // Detached inflation with no parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static OrdersLayoutMarkerDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Root stays the inflated layout root. addView requires a non-null parent when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.orders_layout_marker_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static OrdersLayoutMarkerDetailBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // If tv_marker_distance is missing, tv_marker_name is never checked and only the former is
        // reported.
        missingId: {
            id = R.id.tv_marker_distance;
            TextView tvMarkerDistance = rootView.findViewById(id);
            if (tvMarkerDistance == null) {
                break missingId;
            }

            id = R.id.tv_marker_name;
            TextView tvMarkerName = rootView.findViewById(id);
            if (tvMarkerName == null) {
                break missingId;
            }

            // The root cast requires a LinearLayout and throws ClassCastException otherwise.
            return new OrdersLayoutMarkerDetailBinding((LinearLayout) rootView, tvMarkerDistance,
                    tvMarkerName);
        }
        // The message names the id by its resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
