/*
 * Follows one item's animation inside a LoverContectsView. The first item's start locks the expand
 * icon and sets the animating flag, and the last item's end unlocks it and applies pending
 * contacts. Each listener is built for one item index and its own animator.
 */
package unnamed;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.view.View;

import asia.bluepay.client.business.common.view.LoverContectsView;

public class LoverAnimatorListener implements Animator.AnimatorListener {

    public final LoverContectsView view;
    public final int index;
    public final ValueAnimator animator;

    public LoverAnimatorListener(LoverContectsView loverContectsView, int index, ValueAnimator ofFloat) {
        this.view = loverContectsView;
        this.index = index;
        this.animator = ofFloat;
    }

    @Override
    public void onAnimationStart(Animator animation) {
        view.expandState = 0;
        if (index == 0) {
            view.expandIcon.setClickable(false);
            view.isAnimating = true;
        }
        // Child 1 of the animating item is hidden as soon as the animation begins.
        view.itemLayouts.get(index).getChildAt(1).setVisibility(View.INVISIBLE);
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        view.expandState = 0;
        // Only the last index in itemLayouts releases the icon, so the lock spans every item's
        // animation.
        if (index == view.itemLayouts.size() - 1) {
            view.expandIcon.setClickable(true);
            view.isAnimating = false;
            LoverContectsView.applyPendingContacts(view);
        }
        // Items past index 4 stay hidden once their animation ends.
        if (index > 4) {
            view.itemLayouts.get(index).setVisibility(View.INVISIBLE);
        }
        // The finished animator is cancelled and stripped of its update and state listeners, so it
        // no longer calls back into this view.
        animator.cancel();
        animator.removeAllUpdateListeners();
        animator.removeAllListeners();
    }

    @Override
    public void onAnimationCancel(Animator animation) {

    }

    @Override
    public void onAnimationRepeat(Animator animation) {

    }
}
