/*
 * Holds the views of a limited-buy product cell under a RelativeLayout root. These are a
 * FrameLayout, product and label images, a number label, a name text, and current and old price
 * texts. There is no inflating or lookup here; the creator passes all eight views to the
 * constructor. Each field is public and final.
 */
package asia.bluepay.wallet.home.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class HomeItemLimitBuyGoodsBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final FrameLayout flContent;

    @NonNull
    public final ImageView ivProduct;

    @NonNull
    public final ImageView ivProductLabel;

    @NonNull
    public final TextView tvNumLabel;

    @NonNull
    public final TextView tvProductName;

    @NonNull
    public final TextView tvProductNowPrice;

    @NonNull
    public final TextView tvProductOldPrice;

    /**
     * Four TextView arguments come in a row, and their order must match the parameters: number
     * label, name, current price, old price. A swap compiles silently.
     */
    public HomeItemLimitBuyGoodsBinding(@NonNull RelativeLayout rootView, @NonNull FrameLayout flContent,
                          @NonNull ImageView ivProduct, @NonNull ImageView ivProductLabel,
                          @NonNull TextView tvNumLabel, @NonNull TextView tvProductName,
                          @NonNull TextView tvProductNowPrice,
                          @NonNull TextView tvProductOldPrice) {
        this.rootView = rootView;
        this.flContent = flContent;
        this.ivProduct = ivProduct;
        this.ivProductLabel = ivProductLabel;
        this.tvNumLabel = tvNumLabel;
        this.tvProductName = tvProductName;
        this.tvProductNowPrice = tvProductNowPrice;
        this.tvProductOldPrice = tvProductOldPrice;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
