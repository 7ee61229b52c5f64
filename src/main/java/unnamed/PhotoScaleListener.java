/*
 * On each animator frame, sets the stored DragPhotoView's horizontal scale to the animator's
 * current value, which must be a Float or the cast throws ClassCastException.
 */
package unnamed;

import android.animation.ValueAnimator;

import asia.bluepay.client.business.common.view.DragPhotoActivity;

import com.wingsofts.dragphotoview.DragPhotoView;

public class PhotoScaleListener implements ValueAnimator.AnimatorUpdateListener {
    public final DragPhotoView photoView;

    public PhotoScaleListener(DragPhotoActivity activity, DragPhotoView photoView) {
        this.photoView = photoView;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        photoView.setScaleX((Float) animation.getAnimatedValue());
    }
}
