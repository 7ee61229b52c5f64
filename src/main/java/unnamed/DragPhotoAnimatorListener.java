/*
 * Moves a DragPhotoView vertically, setting its Y on each animation frame; the activity argument
 * is not kept.
 */
package unnamed;

import android.animation.ValueAnimator;

import asia.bluepay.client.business.common.view.DragPhotoActivity;

import com.wingsofts.dragphotoview.DragPhotoView;

public class DragPhotoAnimatorListener implements ValueAnimator.AnimatorUpdateListener {
    public final DragPhotoView view;

    public DragPhotoAnimatorListener(DragPhotoActivity dragPhotoActivity, DragPhotoView dragPhotoView) {
        this.view = dragPhotoView;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        // The animator must produce floats, since the cast throws ClassCastException on any other
        // type.
        float v = (float) animation.getAnimatedValue();
        view.setY(v);
    }
}
