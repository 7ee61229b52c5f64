/*
 * Animation listener that moves the photo view vertically by setting its Y to each animated value.
 */
package unnamed;

import android.animation.ValueAnimator;

import asia.bluepay.client.business.common.view.DragPhotoActivity;

import com.wingsofts.dragphotoview.DragPhotoView;

public class DragPhotoAnimator implements ValueAnimator.AnimatorUpdateListener {

    public final DragPhotoView photoView;

    public DragPhotoAnimator(DragPhotoActivity activity, DragPhotoView photoView) {
        this.photoView = photoView;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        // The animator must produce Float values, as ValueAnimator.ofFloat does; any other type
        // throws ClassCastException on this cast.
        photoView.setY((Float) animation.getAnimatedValue());
    }
}
