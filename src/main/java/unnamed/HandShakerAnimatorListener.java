/*
 * Starts the second stage of the hand-shaker animation. When the first animator ends, it sends
 * each of the view's images to a target point computed from the view's current width and height,
 * passing each image's own animation along. Only the end callback does any work.
 */
package unnamed;

import android.animation.Animator;

import asia.bluepay.wallet.payresult.view.HandShakerView;

public class HandShakerAnimatorListener implements Animator.AnimatorListener {
  public final HandShakerView view;

  public HandShakerAnimatorListener(HandShakerView view) {
    this.view = view;
  }

  @Override public void onAnimationStart(Animator animation) {
    // do nothing
  }

  /**
   * Targets are fractions of the size, truncated to long. With viewWidth 1080 and viewHeight 1920,
   * topRight goes to (839, 420), since 0.777f*1080 is about 839.2 and 0.219f*1920 about 420.5.
   * Sizes are read when this callback fires, so a view still at 0x0 sends every fractional target
   * to 0.
   */
  @Override public void onAnimationEnd(Animator animation) {
    // animate each image to its position relative to the view size
    view.animateImage(view.topRightImage, (long)(0.777f * view.viewWidth), (long)(0.219f * view.viewHeight), false, view.topRightAnimation);
    // Three images use fixed pixel offsets instead of fractions for x: rightEdge sits 90 in from
    // the right (990 at width 1080), leftEdge at -25, partly past the left edge, and nearLeftEdge
    // at 28; true is passed only for rightEdge, leftEdge and center.
    view.animateImage(view.rightEdgeImage, view.viewWidth - 90, (long)(0.379f * view.viewHeight), true, view.rightEdgeAnimation);
    view.animateImage(view.leftEdgeImage, -25L, (long)(0.315f * view.viewHeight), true, view.leftEdgeAnimation);
    view.animateImage(view.leftMiddleImage, (long)(0.253f * view.viewWidth), (long)(0.5f * view.viewHeight), false, view.leftMiddleAnimation);
    view.animateImage(view.rightUpperImage, (long)(0.769f * view.viewWidth), (long)(0.333f * view.viewHeight), false, view.rightUpperAnimation);
    view.animateImage(view.rightMiddleImage, (long)(0.817f * view.viewWidth), (long)(0.450f * view.viewHeight), false, view.rightMiddleAnimation);
    view.animateImage(view.rightLowerImage, (long)(0.682f * view.viewWidth), (long)(0.491f * view.viewHeight), false, view.rightLowerAnimation);
    view.animateImage(view.leftUpperImage, (long)(0.27 * view.viewWidth), (long)(0.308 * view.viewHeight), false, view.leftUpperAnimation);
    view.animateImage(view.centerImage, (long)(0.437 * view.viewWidth), (long)(0.380 * view.viewHeight), true, view.centerAnimation);
    view.animateImage(view.leftCenterImage, (long)(0.289 * view.viewWidth), (long)(0.422 * view.viewHeight), false, view.leftCenterAnimation);
    view.animateImage(view.nearLeftEdgeImage, 28L, (long)(0.390 * view.viewHeight), false, view.nearLeftEdgeAnimation);
  }

  /**
   * On Android, Animator.cancel() also calls onAnimationEnd, so a cancelled first stage still
   * starts the second stage.
   */
  @Override public void onAnimationCancel(Animator animation) {
    // do nothing
  }

  @Override public void onAnimationRepeat(Animator animation) {
    // do nothing
  }
}
