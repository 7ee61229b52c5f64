/*
 * Moves the photo view sideways as an animation runs, setting its x to each animated value. The
 * animator must produce Float values, or the cast fails. The activity argument is not kept.
 */
package unnamed;

import android.animation.ValueAnimator;

import asia.bluepay.client.business.common.view.DragPhotoActivity;

import com.wingsofts.dragphotoview.DragPhotoView;

public class DragPhotoAnimatorListener2 implements ValueAnimator.AnimatorUpdateListener {

    public final DragPhotoView photoView;

    public DragPhotoAnimatorListener2(DragPhotoActivity activity, DragPhotoView photoView) {
        this.photoView = photoView;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        photoView.setX((float) animation.getAnimatedValue());
    }
}
