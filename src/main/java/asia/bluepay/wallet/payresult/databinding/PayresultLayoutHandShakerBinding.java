package asia.bluepay.wallet.payresult.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import asia.bluepay.wallet.payresult.view.HandShakeSurfaceView;

/**
 * a {@link ViewBinding} for {@link R.layout#payresult_layout_hand_shaker}
 *
 * Replace findViewById function.
 */
public final class PayresultLayoutHandShakerBinding implements ViewBinding {

    /**
     * Four left and three right coin images, then two voucher images per side. Numbering starts at
     * 1 on each side.
     */
    @NonNull
    public ImageView ivCoinLeft1;

    @NonNull
    public ImageView ivCoinLeft2;

    @NonNull
    public ImageView ivCoinLeft3;

    @NonNull
    public ImageView ivCoinLeft4;

    @NonNull
    public ImageView ivCoinRight1;

    @NonNull
    public ImageView ivCoinRight2;

    @NonNull
    public ImageView ivCoinRight3;

    /**
     * Despite the iv prefix, the hand is a HandShakeSurfaceView, not an ImageView.
     */
    @NonNull
    public HandShakeSurfaceView ivHand;

    @NonNull
    public ImageView ivHandClose;

    @NonNull
    public ImageView ivVoucherLeft1;

    @NonNull
    public ImageView ivVoucherLeft2;

    @NonNull
    public ImageView ivVoucherRight1;

    @NonNull
    public ImageView ivVoucherRight2;

    @NonNull
    public RelativeLayout rlHandShakeContainer;

    @NonNull
    public ImageView tvHandShakerCircleBg;

    @Override
    @NonNull
    public View getRoot() {
        return null;
    }
}
