/*
 * Binds the home_item_nearvm_goods layout, with everything under a LinearLayout root. The children
 * are a FrameLayout image container, a title text, a sold-out image, current and old price texts,
 * a currency text, a label image, a recommend text and a product icon. Both inflate overloads hand
 * the inflated root to bind. bind looks up the nine children in a fixed order and builds the
 * binding, or throws with the resource name of the first child not found.
 */
package asia.bluepay.wallet.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import asia.bluepay.client.R;
import asia.bluepay.wallet.base.widget.TypefaceTextView;

public final class HomeItemNearvmGoodsBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Stores the views as passed. The three ImageView parameters, ivSoldOut, ivProductLabel and
     * ivProductIcon, are spread through the list, so passing them in the wrong slots compiles but
     * binds the wrong images.
     */
    public HomeItemNearvmGoodsBinding(@NonNull LinearLayout rootView,
            @NonNull FrameLayout rlIvContainer, @NonNull TextView title, @NonNull ImageView ivSoldOut,
            @NonNull TypefaceTextView tvProductNowPrice, @NonNull TextView tvProductOldPrice,
            @NonNull TypefaceTextView tvCurrency, @NonNull ImageView ivProductLabel,
            @NonNull TextView tvRecommend, @NonNull ImageView ivProductIcon) {
        this.rootView = rootView;
        this.rlIvContainer = rlIvContainer;
        this.title = title;
        this.ivSoldOut = ivSoldOut;
        this.tvProductNowPrice = tvProductNowPrice;
        this.tvProductOldPrice = tvProductOldPrice;
        this.tvCurrency = tvCurrency;
        this.ivProductLabel = ivProductLabel;
        this.tvRecommend = tvRecommend;
        this.ivProductIcon = ivProductIcon;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }

    /**
     * Declared as FrameLayout, so the view with id rl_iv_container must be a FrameLayout or a
     * subclass.
     */
    @NonNull
    public FrameLayout rlIvContainer;
    @NonNull
    public TextView title;
    @NonNull
    public ImageView ivSoldOut;
    /**
     * Uses the custom TypefaceTextView, as tvCurrency does. The views with those ids must be of
     * that class for the assignments in bind to succeed.
     */
    @NonNull
    public TypefaceTextView tvProductNowPrice;
    @NonNull
    public TextView tvProductOldPrice;
    @NonNull
    public TypefaceTextView tvCurrency;
    @NonNull
    public ImageView ivProductLabel;
    @NonNull
    public TextView tvRecommend;
    @NonNull
    public ImageView ivProductIcon;

    @NonNull
    public static HomeItemNearvmGoodsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HomeItemNearvmGoodsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is off so the inflater returns the root. The parent only provides layout
        // params until the manual addView below.
        View root = inflater.inflate(R.layout.home_item_nearvm_goods, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HomeItemNearvmGoodsBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // The product icon is searched last, after the eight other children. Example: if
        // iv_product_icon is absent, all eight earlier lookups still run, then the block breaks
        // with id equal to R.id.iv_product_icon.
        missingId: {
            id = R.id.rl_iv_container;
            FrameLayout rlIvContainer = rootView.findViewById(id);
            if (rlIvContainer == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = rootView.findViewById(id);
            if (title == null) {
                break missingId;
            }

            id = R.id.iv_sold_out;
            ImageView ivSoldOut = rootView.findViewById(id);
            if (ivSoldOut == null) {
                break missingId;
            }

            id = R.id.tv_product_now_price;
            TypefaceTextView tvProductNowPrice = rootView.findViewById(id);
            if (tvProductNowPrice == null) {
                break missingId;
            }

            id = R.id.tv_product_old_price;
            TextView tvProductOldPrice = rootView.findViewById(id);
            if (tvProductOldPrice == null) {
                break missingId;
            }

            id = R.id.tv_currency;
            TypefaceTextView tvCurrency = rootView.findViewById(id);
            if (tvCurrency == null) {
                break missingId;
            }

            id = R.id.iv_product_label;
            ImageView ivProductLabel = rootView.findViewById(id);
            if (ivProductLabel == null) {
                break missingId;
            }

            id = R.id.tv_recommend;
            TextView tvRecommend = rootView.findViewById(id);
            if (tvRecommend == null) {
                break missingId;
            }

            id = R.id.iv_product_icon;
            ImageView ivProductIcon = rootView.findViewById(id);
            if (ivProductIcon == null) {
                break missingId;
            }

            // Casting to LinearLayout throws ClassCastException for any other root type.
            return new HomeItemNearvmGoodsBinding((LinearLayout) rootView, rlIvContainer, title,
                    ivSoldOut, tvProductNowPrice, tvProductOldPrice, tvCurrency, ivProductLabel, tvRecommend,
                    ivProductIcon);
        }
        // Reached only via a break. The message names the id that failed by its full resource
        // name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
