/*
 * Slides one child layout of the view horizontally on each animation frame, keeping its top,
 * bottom and width.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.widget.RelativeLayout;

import asia.bluepay.client.business.common.view.LoverContectsView;

public class ChildLayoutAnimator implements ValueAnimator.AnimatorUpdateListener{
    public final LoverContectsView view;
    public final int offset;
    public final int index;

    public ChildLayoutAnimator(LoverContectsView view, int offset, int index) {
        this.view = view;
        this.offset = offset;
        this.index = index;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        // The animator must produce Integer values or this cast fails. For example, offset 100 and
        // value 40 put the left edge at 140 and the right edge at 140 plus the width.
        int value = (int) animation.getAnimatedValue();
        AppLog.debug("", offset + value, view.itemLayouts.get(index).getTop(),
                offset + value + view.itemLayouts.get(index).getWidth(),
                view.itemLayouts.get(index).getBottom());
        RelativeLayout layout = view.itemLayouts.get(index);
        // layout() moves the child directly, so a later full layout pass of the parent can place
        // it back.
        layout.layout(offset + value,
                view.itemLayouts.get(index).getTop(),
                offset + value + view.itemLayouts.get(index).getWidth(),
                view.itemLayouts.get(index).getBottom());
    }
}
