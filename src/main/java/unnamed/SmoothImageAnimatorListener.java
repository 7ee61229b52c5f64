/*
 * Animator listener for SmoothImageView that acts only when an animation ends. It then resets the
 * view's transform state for end state 1 and reports the end state to the view's transform
 * listener.
 */
package unnamed;

import android.animation.Animator;

import asia.bluepay.client.business.module.sf.view.SmoothImageView;

public class SmoothImageAnimatorListener implements
        Animator.AnimatorListener {

    public final SmoothImageView view;
    public final int endState;

    public SmoothImageAnimatorListener(SmoothImageView view, int endState) {
        this.view = view;
        this.endState = endState;
    }

    @Override
    public void onAnimationStart(Animator animation) {
    }

    @Override
    public void onAnimationRepeat(Animator animation) {
    }

    @Override
    public void onAnimationCancel(Animator animation) {
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        // End state 1 sets transformState back to 0 and any other end state leaves it unchanged,
        // but the listener is told in every case.
        if (endState == 1) {
            view.transformState = 0;
        }

        if (view.transformListener != null) {
            view.transformListener.onTransformEnd(endState);
        }
    }

}
