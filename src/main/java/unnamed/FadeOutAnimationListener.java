package unnamed;

import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;

import asia.bluepay.client.business.common.view.LoverContectsView;

/**
 * Fades addOneLayout out as the row expands. At the end it clears the animation, cancels the
 * stored one and hides the layout, which FadeOutAnimationListener2 shows again on collapse.
 */
public class FadeOutAnimationListener implements Animation.AnimationListener {
    public final LoverContectsView view;
    public final AlphaAnimation animation;

    public FadeOutAnimationListener(LoverContectsView view, AlphaAnimation animation) {
        this.view = view;
        this.animation = animation;
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        view.addOneLayout.clearAnimation();
        this.animation.cancel();
        view.addOneLayout.setVisibility(View.GONE);
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }
}
