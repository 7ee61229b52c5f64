package asia.bluepay.wallet.payresult.view;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.TimeInterpolator;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import asia.bluepay.wallet.payresult.databinding.PayresultLayoutHandShakerBinding;

import unnamed.HandShakerClickListener;
import unnamed.HandShakerClickListener2;

/**
 * The full-screen "shake your phone" overlay of the pay result page: an animated hand (frame
 * surface) over a turning halo, from which coins and vouchers fly out once it has faded in. The
 * hand is tapped instead of shaking; the close icon leaves the overlay.
 */
public class HandShakerView extends RelativeLayout {

    public boolean initialized;
    public boolean offsetApplied;
    public int viewWidth;
    public int viewHeight;
    public float startY;

    public HandShakeSurfaceView surfaceView;
    public ImageView haloView;
    public TimeInterpolator interpolator = new LinearInterpolator();
    public AnimatorSet animatorSet = new AnimatorSet();

    public ImageView topRightImage;
    public ImageView rightEdgeImage;
    public ImageView leftEdgeImage;
    public ImageView leftMiddleImage;
    public ImageView rightUpperImage;
    public ImageView rightMiddleImage;
    public ImageView rightLowerImage;
    public ImageView leftUpperImage;
    public ImageView centerImage;
    public ImageView leftCenterImage;
    public ImageView nearLeftEdgeImage;

    public AnimatorSet topRightAnimation = new AnimatorSet();
    public AnimatorSet rightEdgeAnimation = new AnimatorSet();
    public AnimatorSet leftEdgeAnimation = new AnimatorSet();
    public AnimatorSet leftMiddleAnimation = new AnimatorSet();
    public AnimatorSet rightUpperAnimation = new AnimatorSet();
    public AnimatorSet rightMiddleAnimation = new AnimatorSet();
    public AnimatorSet rightLowerAnimation = new AnimatorSet();
    public AnimatorSet leftUpperAnimation = new AnimatorSet();
    public AnimatorSet centerAnimation = new AnimatorSet();
    public AnimatorSet leftCenterAnimation = new AnimatorSet();
    public AnimatorSet nearLeftEdgeAnimation = new AnimatorSet();

    public IconListener iconListener;

    public HandShakerView(Context context) {
        super(context);
        PayresultLayoutHandShakerBinding binding = PayresultLayoutHandShakerBinding.inflate(LayoutInflater.from(context), this, true);
        surfaceView = binding.ivHand;
        haloView = binding.tvHandShakerCircleBg;
        topRightImage = binding.ivVoucherRight1;
        rightEdgeImage = binding.ivVoucherRight2;
        rightUpperImage = binding.ivCoinRight1;
        rightMiddleImage = binding.ivCoinRight2;
        rightLowerImage = binding.ivCoinRight3;
        leftEdgeImage = binding.ivVoucherLeft1;
        nearLeftEdgeImage = binding.ivVoucherLeft2;
        leftMiddleImage = binding.ivCoinLeft1;
        leftUpperImage = binding.ivCoinLeft2;
        leftCenterImage = binding.ivCoinLeft3;
        centerImage = binding.ivCoinLeft4;
        // The flying images wait, hidden, for the hand to fade in.
        ImageView[] images = {topRightImage, rightEdgeImage, rightUpperImage, rightMiddleImage, rightLowerImage,
                leftEdgeImage, nearLeftEdgeImage, leftMiddleImage, leftUpperImage, leftCenterImage, centerImage};
        for (ImageView image : images) {
            image.setVisibility(View.INVISIBLE);
        }
        surfaceView.setOnClickListener(new HandShakerClickListener(this));
        binding.ivHandClose.setOnClickListener(new HandShakerClickListener2(this));
    }

    public void setIconListener(IconListener iconListener) {
        this.iconListener = iconListener;
    }

    /**
     * Flies image out of the middle of the overlay to (x, y), fading and growing in; spin adds a
     * full turn on the way.
     */
    public void animateImage(ImageView image, long x, long y, boolean spin, AnimatorSet set) {
        if (image == null) {
            return;
        }
        image.setVisibility(View.VISIBLE);
        ObjectAnimator moveX = ObjectAnimator.ofFloat(image, "x", viewWidth / 2f, x);
        ObjectAnimator moveY = ObjectAnimator.ofFloat(image, "y", viewHeight / 2f, y);
        ObjectAnimator alpha = ObjectAnimator.ofFloat(image, "alpha", 0f, 1f);
        ObjectAnimator scaleX = ObjectAnimator.ofFloat(image, "scaleX", 0.3f, 1f);
        ObjectAnimator scaleY = ObjectAnimator.ofFloat(image, "scaleY", 0.3f, 1f);
        if (spin) {
            set.playTogether(moveX, moveY, alpha, scaleX, scaleY, ObjectAnimator.ofFloat(image, "rotation", 0f, 360f));
        } else {
            set.playTogether(moveX, moveY, alpha, scaleX, scaleY);
        }
        set.setDuration(600);
        set.start();
    }

    /** Stops the hand: its frames and the halo and hand animations. */
    public void stopShake() {
        animatorSet.cancel();
        if (surfaceView != null) {
            surfaceView.drawing.set(false);
            surfaceView.running = false;
        }
    }

    /** Stops everything the overlay animates, before it is taken off the screen. */
    public void dismiss() {
        stopShake();
        AnimatorSet[] sets = {topRightAnimation, rightEdgeAnimation, leftEdgeAnimation, leftMiddleAnimation,
                rightUpperAnimation, rightMiddleAnimation, rightLowerAnimation, leftUpperAnimation, centerAnimation,
                leftCenterAnimation, nearLeftEdgeAnimation};
        for (AnimatorSet set : sets) {
            set.cancel();
        }
    }

    /** Told when the hand is tapped (in place of a shake) or the close icon is. */
    public interface IconListener {

        void onHandClick();

        void onClose();
    }
}
