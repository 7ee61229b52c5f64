package asia.bluepay.wallet.home.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import asia.bluepay.wallet.base.widget.TypefaceTextView;

/**
 * 圈子商品
 */
public final class HomeItemCircleshopGoodsBinding implements ViewBinding {
    @NonNull
    @Override
    public View getRoot() {
        return null;
    }

    /**
     * These fields are public and non-final, and this class never assigns them, so each one must
     * be set before it is read.
     */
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
}
