package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import asia.bluepay.client.business.common.view.beyondimageview.BeyondImageView;

public class LayerResetAnimatorListener extends AnimatorListenerAdapter {
    public final BeyondImageView view;

    public LayerResetAnimatorListener(BeyondImageView view) {
        this.view = view;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        // 0 is View.LAYER_TYPE_NONE, which drops the layer used while the animation ran.
        this.view.setLayerType(0, null);
    }
}
