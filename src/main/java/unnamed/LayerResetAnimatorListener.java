/*
 * Returns a BeyondImageView to drawing without a layer when the animation it listens to ends.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import asia.bluepay.client.business.common.view.beyondimageview.BeyondImageView;

public class LayerResetAnimatorListener extends AnimatorListenerAdapter {
    public final BeyondImageView view;

    public LayerResetAnimatorListener(BeyondImageView view) {
        this.view = view;
    }

    /**
     * onAnimationEnd also runs after the animation is cancelled, so the layer is dropped in that
     * case too.
     */
    @Override
    public void onAnimationEnd(Animator animation) {
        // Drops the layer used while the animation ran.
        this.view.setLayerType(View.LAYER_TYPE_NONE, null);
    }
}
