/*
 * On each frame of a ValueAnimator, applies its named values to MajorTicketBowlingKTVActivity:
 * "scale" to both axes of bigQrImage, "alpha" to contentView3 and "ty" to bigQrImage's vertical
 * translation.
 */
package unnamed;

import android.animation.ValueAnimator;

import asia.bluepay.client.business.module.voucher.majorTicket.MajorTicketBowlingKTVActivity;

public class TicketAnimatorUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final MajorTicketBowlingKTVActivity activity;
    public TicketAnimatorUpdateListener(MajorTicketBowlingKTVActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        // The animator must define float values named scale, alpha and ty; a missing or non-float
        // value fails the cast.
        float mCurrentScaleValue = (float) animation.getAnimatedValue("scale");

        //缩放
        activity.bigQrImage.setScaleX(mCurrentScaleValue);
        activity.bigQrImage.setScaleY(mCurrentScaleValue);

        //淡入淡出
        activity.contentView3.setAlpha((float) animation.getAnimatedValue("alpha"));

        //上下位移动画
        activity.bigQrImage.setTranslationY((float) animation.getAnimatedValue("ty"));
    }
}
