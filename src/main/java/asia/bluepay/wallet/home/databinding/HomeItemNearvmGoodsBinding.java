package asia.bluepay.wallet.home.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import asia.bluepay.wallet.base.widget.TypefaceTextView;

public final class HomeItemNearvmGoodsBinding implements ViewBinding {
    @NonNull
    @Override
    public View getRoot() {
        return null;
    }

    /**
     * These fields are public and non-final, and nothing here assigns them, so each must be set
     * before it is read.
     */
    @NonNull
    public FrameLayout rlIvContainer;
    @NonNull
    public TextView title;
    @NonNull
    public ImageView ivSoldOut;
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

}
