package unnamed;

import android.view.View;

/**
 * Tells a ScrollableLayout whether the scrolling view inside it (given by scrollableContainer) is
 * at its top, so that the layout knows when to bring its header back.
 */
public class ScrollTargetHelper {

    public interface ScrollTargetProvider {
        View getScrollTarget();
    }

    public ScrollTargetProvider scrollableContainer;

    public boolean isTop() {
        View target = scrollableContainer == null ? null : scrollableContainer.getScrollTarget();
        return target == null || !target.canScrollVertically(-1);
    }
}
