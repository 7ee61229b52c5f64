/*
 * Holds the views of a flash-sale product cell under a LinearLayout root. These are a fire image,
 * icon, label and sold-out images, a progress bar with its title, current and old prices, and a
 * currency text and a status text. The class does no inflating or lookup of its own: whoever
 * creates it finds each view in its own inflated tree and passes it to the constructor. Every
 * field is public and final, so callers read the views directly and none can be replaced after
 * construction.
 */
package asia.bluepay.wallet.home.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import asia.bluepay.wallet.base.widget.TypefaceTextView;

// flash 商品
public final class HomeItemFlashsaleGoodsBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final ImageView fire;

    @NonNull
    public final ImageView ivProductIcon;

    @NonNull
    public final ImageView ivProductLabel;

    @NonNull
    public final ImageView ivSoldOut;

    @NonNull
    public final ProgressBar progress;

    @NonNull
    public final TextView progressTitle;

    /**
     * Declared as FrameLayout, so the view passed for it must be a FrameLayout or a subclass of
     * one.
     */
    @NonNull
    public final FrameLayout rlIvContainer;

    @NonNull
    public final TypefaceTextView tvProductNowPrice;

    @NonNull
    public final TextView tvProductOldPrice;

    @NonNull
    public final TypefaceTextView tvProductPriceCurrency;

    @NonNull
    public final TypefaceTextView tvProductStatus;

    /**
     * Assigns the twelve arguments in parameter order, with no null checks. The NonNull
     * annotations only inform tools and do not stop a null at runtime.
     */
    public HomeItemFlashsaleGoodsBinding(@NonNull LinearLayout rootView,
                                         @NonNull ImageView fire, @NonNull ImageView ivProductIcon,
                                         @NonNull ImageView ivProductLabel, @NonNull ImageView ivSoldOut,
                                         @NonNull ProgressBar progress, @NonNull TextView progressTitle,
                                         @NonNull FrameLayout rlIvContainer,
                                         @NonNull TypefaceTextView tvProductNowPrice,
                                         @NonNull TextView tvProductOldPrice,
                                         @NonNull TypefaceTextView tvProductPriceCurrency,
                                         @NonNull TypefaceTextView tvProductStatus) {
        this.rootView = rootView;
        this.fire = fire;
        this.ivProductIcon = ivProductIcon;
        this.ivProductLabel = ivProductLabel;
        this.ivSoldOut = ivSoldOut;
        this.progress = progress;
        this.progressTitle = progressTitle;
        this.rlIvContainer = rlIvContainer;
        this.tvProductNowPrice = tvProductNowPrice;
        this.tvProductOldPrice = tvProductOldPrice;
        this.tvProductPriceCurrency = tvProductPriceCurrency;
        this.tvProductStatus = tvProductStatus;
    }

    @Override
    @NonNull
    public View getRoot() {
        // Returns the LinearLayout passed as rootView, the outermost view of the cell.
        return rootView;
    }

}
