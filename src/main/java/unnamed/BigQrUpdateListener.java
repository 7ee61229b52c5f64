package unnamed;

import android.animation.ValueAnimator;

import asia.bluepay.client.business.module.voucher.other.OtherTicketDetailActivity;

/**
 * Drives the enlarging QR code from the animator's "scale", "alpha" and "ty" values: the big QR
 * grows and moves, the content fades out and the overlay in.
 */
public class BigQrUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final OtherTicketDetailActivity activity;

    public BigQrUpdateListener(OtherTicketDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        float scale = (float) animation.getAnimatedValue("scale");
        activity.bigQrImage.setScaleX(scale);
        activity.bigQrImage.setScaleY(scale);
        float alpha = (float) animation.getAnimatedValue("alpha");
        activity.contentView.setAlpha(alpha);
        activity.bigContainer.setAlpha(1 - alpha);
        activity.bigQrImage.setTranslationY((float) animation.getAnimatedValue("ty"));
    }
}
