/*
 * Holds typed references to the views of the home_item_circleshop_goods layout, so a product cell
 * can be filled without repeated lookups. Callers get an instance from either inflate overload or
 * by passing an already inflated root to bind. Every path ends in bind, which looks up seven child
 * views by id and hands them, with the root, to the constructor. The lookups stop at the first
 * absent view, and bind then throws with that view's resource name instead of returning a partly
 * filled binding.
 */
package asia.bluepay.wallet.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import asia.bluepay.client.R;
import asia.bluepay.wallet.base.widget.TypefaceTextView;

/**
 * 圈子商品
 */
public final class HomeItemCircleshopGoodsBinding implements ViewBinding {
    /**
     * Private and reachable only through getRoot. The child view fields below are public and not
     * final, so callers can read them and can also reassign them.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * Stores each argument as passed, with no lookup or null check. A caller that builds an
     * instance directly must supply views from the same inflated tree.
     */
    public HomeItemCircleshopGoodsBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView ivProductIcon, @NonNull RelativeLayout rlIvContainer,
            @NonNull TextView tvProductName, @NonNull TextView tvProductOldPrice,
            @NonNull TextView tvSoldOut, @NonNull TypefaceTextView tvProductNowPrice,
            @NonNull LinearLayout llProductLabel) {
        this.rootView = rootView;
        this.ivProductIcon = ivProductIcon;
        this.rlIvContainer = rlIvContainer;
        this.tvProductName = tvProductName;
        this.tvProductOldPrice = tvProductOldPrice;
        this.tvSoldOut = tvSoldOut;
        this.tvProductNowPrice = tvProductNowPrice;
        this.llProductLabel = llProductLabel;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public ImageView ivProductIcon;
    @NonNull
    public RelativeLayout rlIvContainer;
    @NonNull
    public TextView tvProductName;
    @NonNull
    public TextView tvProductOldPrice;
    @NonNull
    public TextView tvSoldOut;
    @NonNull
    public TypefaceTextView tvProductNowPrice;
    @NonNull
    public LinearLayout llProductLabel;

    @NonNull
    public static HomeItemCircleshopGoodsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HomeItemCircleshopGoodsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent goes to the inflater only for layout params, and attaching is forced off. The
        // call therefore returns the inflated root rather than the parent, and bind needs that
        // root. When attaching is asked for, it happens by hand just after.
        View root = inflater.inflate(R.layout.home_item_circleshop_goods, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HomeItemCircleshopGoodsBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // Each step stores its id in id before the lookup, so after a break id still holds the id
        // that was not found. Example: if tv_sold_out is absent, the first four lookups succeed,
        // the fifth breaks with id equal to R.id.tv_sold_out, and the exception names that
        // resource.
        missingId: {
            id = R.id.iv_product_icon;
            ImageView ivProductIcon = rootView.findViewById(id);
            if (ivProductIcon == null) {
                break missingId;
            }

            id = R.id.rl_iv_container;
            RelativeLayout rlIvContainer = rootView.findViewById(id);
            if (rlIvContainer == null) {
                break missingId;
            }

            id = R.id.tv_product_name;
            TextView tvProductName = rootView.findViewById(id);
            if (tvProductName == null) {
                break missingId;
            }

            id = R.id.tv_product_old_price;
            TextView tvProductOldPrice = rootView.findViewById(id);
            if (tvProductOldPrice == null) {
                break missingId;
            }

            id = R.id.tv_sold_out;
            TextView tvSoldOut = rootView.findViewById(id);
            if (tvSoldOut == null) {
                break missingId;
            }

            id = R.id.tv_product_now_price;
            TypefaceTextView tvProductNowPrice = rootView.findViewById(id);
            if (tvProductNowPrice == null) {
                break missingId;
            }

            id = R.id.ll_product_label;
            LinearLayout llProductLabel = rootView.findViewById(id);
            if (llProductLabel == null) {
                break missingId;
            }

            // The cast requires the layout root to be a LinearLayout. Any other root type throws
            // ClassCastException here, even though every child was found.
            return new HomeItemCircleshopGoodsBinding((LinearLayout) rootView, ivProductIcon,
                    rlIvContainer, tvProductName, tvProductOldPrice, tvSoldOut, tvProductNowPrice,
                    llProductLabel);
        }
        // Reached only through a break. getResourceName turns the numeric id into its full
        // package:type/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
