/*
 * Copies each animated value onto a DragPhotoView's vertical scale. The activity argument is not
 * kept.
 */
package unnamed;

import android.animation.ValueAnimator;

import asia.bluepay.client.business.common.view.DragPhotoActivity;

import com.wingsofts.dragphotoview.DragPhotoView;

public class DragPhotoScaleListener implements ValueAnimator.AnimatorUpdateListener
{
    public final DragPhotoView view;

    public DragPhotoScaleListener(final DragPhotoActivity dragPhotoActivity, final DragPhotoView view) {
        this.view = view;
    }

    public void onAnimationUpdate(final ValueAnimator valueAnimator) {
        // The cast needs the animator to produce Float values, such as from ofFloat.
        this.view.setScaleY((float)valueAnimator.getAnimatedValue());
    }
}
