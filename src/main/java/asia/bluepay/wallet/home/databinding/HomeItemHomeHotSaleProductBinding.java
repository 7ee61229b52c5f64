/*
 * Holds the views of a hot-sale product cell under a LinearLayout root: an image, a label image,
 * and current and original price texts. It has no lookup of its own; the creator passes the views
 * it found to the constructor. Every field is public and final.
 */
package asia.bluepay.wallet.home.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * 首页 热销 商品
 */
public final class HomeItemHomeHotSaleProductBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final ImageView ivImage;

    @NonNull
    public final ImageView ivLabel;

    @NonNull
    public final TextView tvCurrentPrice;

    @NonNull
    public final TextView tvOriginPrice;

    /**
     * The two images share a type, and so do the two price texts. Each pair must be passed in
     * parameter order, because a swap compiles but binds the wrong view.
     */
    public HomeItemHomeHotSaleProductBinding(@NonNull LinearLayout rootView,
                                             @NonNull ImageView ivImage, @NonNull ImageView ivLabel,
                                             @NonNull TextView tvCurrentPrice,
                                             @NonNull TextView tvOriginPrice) {
        this.rootView = rootView;
        this.ivImage = ivImage;
        this.ivLabel = ivLabel;
        this.tvCurrentPrice = tvCurrentPrice;
        this.tvOriginPrice = tvOriginPrice;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }
}
