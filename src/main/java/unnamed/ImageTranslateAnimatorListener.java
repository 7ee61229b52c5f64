/*
 * Pans an image view on each animation frame: it applies the change in the animator's "x" and "y"
 * values to the view's display matrix, then redraws.
 */
package unnamed;

import android.animation.ValueAnimator;

import asia.bluepay.client.business.common.view.beyondimageview.BeyondImageView;

public class ImageTranslateAnimatorListener implements ValueAnimator.AnimatorUpdateListener {
    public float lastX;
    public float lastY;
    public final boolean lockX;
    public final boolean lockY;
    public final BeyondImageView imageView;

    public ImageTranslateAnimatorListener(BeyondImageView imageView, boolean lockX, boolean lockY) {
        this.imageView = imageView;
        this.lockX = lockX;
        this.lockY = lockY;
        lastX = 0;
        lastY = 0;
    }

    /**
     * Steps are deltas against the last value seen, starting from 0. For x values 0, 30, 50 the
     * matrix moves by 30 and then 20, a total of 50. A locked axis is never read and never moves.
     * The animator must supply float values under these property names.
     */
    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        float x;
        float y;
        if (!lockX) {
            x = (float) animation.getAnimatedValue("x");
            imageView.displayMatrix.postTranslate(x - lastX, 0);
            lastX = x;
        }

        if (!lockY) {
            y = (float) animation.getAnimatedValue("y");
            imageView.displayMatrix.postTranslate(0, y - lastY);
            lastY = y;
        }

        imageView.invalidate();
    }
}
