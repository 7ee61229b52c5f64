/*
 * Binds the fifteen views of the hand shaker layout: seven coin images, four voucher images, the
 * HandShakeSurfaceView hand, a close image, the container and a circle background image. bind
 * fetches them one at a time in alphabetical id order. At the first missing view it leaves the
 * block and throws a NullPointerException that names it; otherwise it wraps them together with the
 * LinearLayout root. inflate creates the layout, adds it to a parent only on request, and always
 * ends in bind.
 */
package asia.bluepay.wallet.payresult.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import asia.bluepay.client.R;
import asia.bluepay.wallet.payresult.view.HandShakeSurfaceView;

/**
 * a {@link ViewBinding} for {@link R.layout#payresult_layout_hand_shaker}
 *
 * Replace findViewById function.
 */
public final class PayresultLayoutHandShakerBinding implements ViewBinding {

    /**
     * Coin images are numbered left1 to left4 and right1 to right3, so the two sides hold
     * different counts, four and three.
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

    @NonNull
    public HandShakeSurfaceView ivHand;

    @NonNull
    public ImageView ivHandClose;

    /**
     * Voucher images come two per side and are separate from the coin images above.
     */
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

    /**
     * Declared as ImageView, and looked up as one in bind.
     */
    @NonNull
    public ImageView tvHandShakerCircleBg;

    @NonNull
    private final LinearLayout rootView;

    /**
     * The parameter order must match the argument order used in bind. Most parameters share the
     * ImageView type, so swapped arguments would compile and wire the wrong views.
     */
    public PayresultLayoutHandShakerBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView ivCoinLeft1, @NonNull ImageView ivCoinLeft2,
            @NonNull ImageView ivCoinLeft3, @NonNull ImageView ivCoinLeft4,
            @NonNull ImageView ivCoinRight1, @NonNull ImageView ivCoinRight2,
            @NonNull ImageView ivCoinRight3, @NonNull HandShakeSurfaceView ivHand,
            @NonNull ImageView ivHandClose, @NonNull ImageView ivVoucherLeft1,
            @NonNull ImageView ivVoucherLeft2, @NonNull ImageView ivVoucherRight1,
            @NonNull ImageView ivVoucherRight2, @NonNull RelativeLayout rlHandShakeContainer,
            @NonNull ImageView tvHandShakerCircleBg) {
        this.rootView = rootView;
        this.ivCoinLeft1 = ivCoinLeft1;
        this.ivCoinLeft2 = ivCoinLeft2;
        this.ivCoinLeft3 = ivCoinLeft3;
        this.ivCoinLeft4 = ivCoinLeft4;
        this.ivCoinRight1 = ivCoinRight1;
        this.ivCoinRight2 = ivCoinRight2;
        this.ivCoinRight3 = ivCoinRight3;
        this.ivHand = ivHand;
        this.ivHandClose = ivHandClose;
        this.ivVoucherLeft1 = ivVoucherLeft1;
        this.ivVoucherLeft2 = ivVoucherLeft2;
        this.ivVoucherRight1 = ivVoucherRight1;
        this.ivVoucherRight2 = ivVoucherRight2;
        this.rlHandShakeContainer = rlHandShakeContainer;
        this.tvHandShakerCircleBg = tvHandShakerCircleBg;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static PayresultLayoutHandShakerBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with no parent and no attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PayresultLayoutHandShakerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // inflate is called with attachToRoot false so that it returns the layout's own root for
        // bind. A given parent still supplies layout params, and adding is done separately below.
        View root = inflater.inflate(R.layout.payresult_layout_hand_shaker, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PayresultLayoutHandShakerBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // Each step stores the id it is about to look for before searching, and break missingId
        // then leaves with that id. For example, if iv_voucher_left2 is absent, the first ten
        // views are found, the eleventh lookup returns null, and the message names
        // iv_voucher_left2.
        missingId: {
            id = R.id.iv_coin_left1;
            ImageView ivCoinLeft1 = rootView.findViewById(id);
            if (ivCoinLeft1 == null) {
                break missingId;
            }

            id = R.id.iv_coin_left2;
            ImageView ivCoinLeft2 = rootView.findViewById(id);
            if (ivCoinLeft2 == null) {
                break missingId;
            }

            id = R.id.iv_coin_left3;
            ImageView ivCoinLeft3 = rootView.findViewById(id);
            if (ivCoinLeft3 == null) {
                break missingId;
            }

            id = R.id.iv_coin_left4;
            ImageView ivCoinLeft4 = rootView.findViewById(id);
            if (ivCoinLeft4 == null) {
                break missingId;
            }

            id = R.id.iv_coin_right1;
            ImageView ivCoinRight1 = rootView.findViewById(id);
            if (ivCoinRight1 == null) {
                break missingId;
            }

            id = R.id.iv_coin_right2;
            ImageView ivCoinRight2 = rootView.findViewById(id);
            if (ivCoinRight2 == null) {
                break missingId;
            }

            id = R.id.iv_coin_right3;
            ImageView ivCoinRight3 = rootView.findViewById(id);
            if (ivCoinRight3 == null) {
                break missingId;
            }

            id = R.id.iv_hand;
            // findViewById is generic, so a view of another class at iv_hand fails with
            // ClassCastException at this assignment, not with the missing-view exception.
            HandShakeSurfaceView ivHand = rootView.findViewById(id);
            if (ivHand == null) {
                break missingId;
            }

            id = R.id.iv_hand_close;
            ImageView ivHandClose = rootView.findViewById(id);
            if (ivHandClose == null) {
                break missingId;
            }

            id = R.id.iv_voucher_left1;
            ImageView ivVoucherLeft1 = rootView.findViewById(id);
            if (ivVoucherLeft1 == null) {
                break missingId;
            }

            id = R.id.iv_voucher_left2;
            ImageView ivVoucherLeft2 = rootView.findViewById(id);
            if (ivVoucherLeft2 == null) {
                break missingId;
            }

            id = R.id.iv_voucher_right1;
            ImageView ivVoucherRight1 = rootView.findViewById(id);
            if (ivVoucherRight1 == null) {
                break missingId;
            }

            id = R.id.iv_voucher_right2;
            ImageView ivVoucherRight2 = rootView.findViewById(id);
            if (ivVoucherRight2 == null) {
                break missingId;
            }

            id = R.id.rl_hand_shake_container;
            RelativeLayout rlHandShakeContainer = rootView.findViewById(id);
            if (rlHandShakeContainer == null) {
                break missingId;
            }

            id = R.id.tv_hand_shaker_circle_bg;
            ImageView tvHandShakerCircleBg = rootView.findViewById(id);
            if (tvHandShakerCircleBg == null) {
                break missingId;
            }

            // Only reached with all fifteen views non-null, so every field of the binding is set.
            return new PayresultLayoutHandShakerBinding((LinearLayout) rootView, ivCoinLeft1, ivCoinLeft2,
                    ivCoinLeft3, ivCoinLeft4, ivCoinRight1, ivCoinRight2, ivCoinRight3, ivHand, ivHandClose,
                    ivVoucherLeft1, ivVoucherLeft2, ivVoucherRight1, ivVoucherRight2, rlHandShakeContainer,
                    tvHandShakerCircleBg);
        }
        // Converts the int id to its package:id/name string for the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
