/*
 * Holds the five child views of the orders_adapter_search_address item layout, an ImageView and
 * four TextViews, under its LinearLayout root. inflate() creates the item and delegates to bind().
 * bind() either returns an instance with all five views resolved or throws a NullPointerException
 * naming the first missing id.
 */
package asia.bluepay.wallet.orders.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import asia.bluepay.client.R;

public final class OrdersAdapterSearchAddressBinding implements ViewBinding {
    /**
     * Resolved from iv_select; non-null in any instance built by bind().
     */
    @NonNull
    public ImageView ivSelect;

    @NonNull
    public TextView tvAddressContent;

    @NonNull
    public TextView tvAddressDisM;

    @NonNull
    public TextView tvAddressName;

    @NonNull
    public TextView tvAddressRecommend;

    /**
     * Root of the item, returned by getRoot().
     */
    @NonNull
    private final LinearLayout rootView;

    public OrdersAdapterSearchAddressBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView ivSelect, @NonNull TextView tvAddressContent,
            @NonNull TextView tvAddressDisM, @NonNull TextView tvAddressName,
            @NonNull TextView tvAddressRecommend) {
        this.rootView = rootView;
        this.ivSelect = ivSelect;
        this.tvAddressContent = tvAddressContent;
        this.tvAddressDisM = tvAddressDisM;
        this.tvAddressName = tvAddressName;
        this.tvAddressRecommend = tvAddressRecommend;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static OrdersAdapterSearchAddressBinding inflate(@NonNull LayoutInflater inflater) {
        // Detached inflation with no parent, so root layout params from the XML are dropped.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static OrdersAdapterSearchAddressBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated with parent for layout params only. addView runs when attachToParent is true,
        // and then parent must be non-null.
        View root = inflater.inflate(R.layout.orders_adapter_search_address, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static OrdersAdapterSearchAddressBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // id is reassigned before each lookup, so a break leaves it naming the missing view.
        // Example: a tree lacking tv_address_dis_m stops there, and tv_address_name is never
        // examined.
        missingId: {
            id = R.id.iv_select;
            ImageView ivSelect = rootView.findViewById(id);
            if (ivSelect == null) {
                break missingId;
            }

            id = R.id.tv_address_content;
            TextView tvAddressContent = rootView.findViewById(id);
            if (tvAddressContent == null) {
                break missingId;
            }

            id = R.id.tv_address_dis_m;
            TextView tvAddressDisM = rootView.findViewById(id);
            if (tvAddressDisM == null) {
                break missingId;
            }

            id = R.id.tv_address_name;
            TextView tvAddressName = rootView.findViewById(id);
            if (tvAddressName == null) {
                break missingId;
            }

            id = R.id.tv_address_recommend;
            TextView tvAddressRecommend = rootView.findViewById(id);
            if (tvAddressRecommend == null) {
                break missingId;
            }

            // All five views were found. The root cast requires a LinearLayout and throws
            // ClassCastException otherwise.
            return new OrdersAdapterSearchAddressBinding((LinearLayout) rootView, ivSelect,
                    tvAddressContent, tvAddressDisM, tvAddressName, tvAddressRecommend);
        }
        // The message names the view by its resource name, not the integer id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
