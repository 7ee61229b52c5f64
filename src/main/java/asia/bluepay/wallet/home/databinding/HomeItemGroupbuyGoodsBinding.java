/*
 * Holds the views of a group-buy product cell under a LinearLayout root. These are an inner
 * LinearLayout, product icon and label images, a FrameLayout image container, a name text, and
 * current, old and currency price texts. The class does no inflating or lookup: its creator finds
 * the nine views in its own inflated tree and passes them to the constructor. All fields are
 * public and final.
 */
package asia.bluepay.wallet.home.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import asia.bluepay.wallet.base.widget.TypefaceTextView;

// GroupBuy 商品
public final class HomeItemGroupbuyGoodsBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    /**
     * Declared with the same type as rootView, so the two arguments can be swapped without a
     * compile error. The constructor takes rootView first.
     */
    @NonNull
    public final LinearLayout itemRoot;

    @NonNull
    public final ImageView ivProductIcon;

    @NonNull
    public final ImageView ivProductLabel;

    @NonNull
    public final FrameLayout rlIvContainer;

    @NonNull
    public final TextView tvProductName;

    @NonNull
    public final TypefaceTextView tvProductNowPrice;

    @NonNull
    public final TextView tvProductOldPrice;

    @NonNull
    public final TypefaceTextView tvProductPriceCurrency;

    /**
     * Stores the nine arguments without checks; the NonNull annotations here are advisory only.
     */
    public HomeItemGroupbuyGoodsBinding(@NonNull LinearLayout rootView,
                                         @NonNull LinearLayout itemRoot,
                                         @NonNull ImageView ivProductIcon,
                                         @NonNull ImageView ivProductLabel, @NonNull FrameLayout rlIvContainer,
                                         @NonNull TextView tvProductName,
                                         @NonNull TypefaceTextView tvProductNowPrice,
                                         @NonNull TextView tvProductOldPrice,
                                         @NonNull TypefaceTextView tvProductPriceCurrency) {
        this.rootView = rootView;
        this.itemRoot = itemRoot;
        this.ivProductIcon = ivProductIcon;
        this.ivProductLabel = ivProductLabel;
        this.rlIvContainer = rlIvContainer;
        this.tvProductName = tvProductName;
        this.tvProductNowPrice = tvProductNowPrice;
        this.tvProductOldPrice = tvProductOldPrice;
        this.tvProductPriceCurrency = tvProductPriceCurrency;
    }

    @Override
    @NonNull
    public View getRoot() {
        // Returns rootView, not itemRoot.
        return rootView;
    }
}
