/*
 * Decides whether a view may be swiped left or right. A non-null boundary answers both questions;
 * otherwise RefreshScrollUtil runs its refresh and load-more checks against the touch point held
 * in mActionEvent.
 */
package unnamed;

import android.graphics.PointF;
import android.view.View;

public class RefreshBoundaryChecker implements SwipeCallback {

    public SwipeCallback boundary;

    public PointF mActionEvent;

    /**
     * Passed to canLoadMore as its third argument whenever no boundary delegate is set.
     */
    public boolean mEnableLoadMoreWhenContentNotFull = true;

    @Override
    public boolean canSwipeLeft(View view) {
        if (boundary != null) {
            return boundary.canSwipeLeft(view);
        }
        return RefreshScrollUtil.canRefresh(view, mActionEvent);
    }

    @Override
    public boolean canSwipeRight(View view) {
        if (boundary != null) {
            return boundary.canSwipeRight(view);
        }
        return RefreshScrollUtil.canLoadMore(view, mActionEvent, mEnableLoadMoreWhenContentNotFull);
    }

}
