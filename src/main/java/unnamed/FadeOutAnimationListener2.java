/*
 * Animation listener tied to a LoverContectsView. When the animation starts it makes the view's
 * addOneLayout visible, and when it ends it clears that layout's animation and cancels the
 * AlphaAnimation it was built with.
 */
package unnamed;

import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;

import asia.bluepay.client.business.common.view.LoverContectsView;

public class FadeOutAnimationListener2 implements Animation.AnimationListener {
    public final LoverContectsView view;
    public final AlphaAnimation animation;

    public FadeOutAnimationListener2(LoverContectsView view, AlphaAnimation animation) {
        this.view = view;
        this.animation = animation;
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        // The layout is not hidden again here, so it stays visible after the animation ends.
        view.addOneLayout.clearAnimation();
        this.animation.cancel();
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }

    @Override
    public void onAnimationStart(Animation animation) {
        view.addOneLayout.setVisibility(View.VISIBLE);
    }
}
