/*
 * Behavior for the ad app bar that clamps its offset between 0 and -(app bar height - collapsed
 * top bar height). It turns the clamped offset into a 0..1 progress that sets the collapsed bar's
 * alpha and, inverted, the arc view's progress. layoutChild finds the views once.
 * onNestedPreScroll reports no vertical consumption when the bar did not move.
 */
package asia.bluepay.wallet.home.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.AppBarLayout;

import unnamed.IdRes9;

public class AdAppLayoutBehavior extends AppBarLayout.Behavior {

    public View collapsedTopBar;
    public View appBar;
    public HomeArcView arcView;
    public View refreshLayout;

    public AdAppLayoutBehavior() {
    }

    public AdAppLayoutBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onStartNestedScroll(CoordinatorLayout parent, AppBarLayout child, View directTargetChild, View target, int nestedScrollAxes, int type) {
        return super.onStartNestedScroll(parent, child, directTargetChild, target, nestedScrollAxes, type);
    }

    @Override
    public boolean setTopAndBottomOffset(int offset) {
        // Before the collapsed bar is found or laid out, the offset passes through unclamped and
        // no fading happens.
        if (collapsedTopBar == null || collapsedTopBar.getHeight() == 0){
            return super.setTopAndBottomOffset(offset);
        }
        if (appBar == null){
            return super.setTopAndBottomOffset(offset);
        }
        // E.g. app bar 300 px and collapsed bar 100 px give distance 200; offset -50 gives
        // progress 0.25, bar alpha 0.25, arc 0.75; offset -260 is clamped to -200, giving progress
        // 1.
        int distance = appBar.getHeight() - collapsedTopBar.getHeight();
        if (offset < -distance){
            offset = -distance;
        }else if (offset > 0){
            offset = 0;
        }
        // Skips the fade when both heights are equal, avoiding a division by zero.
        if (distance != 0){
            float progress = Math.abs((float)offset / distance);
            if (collapsedTopBar != null){
                collapsedTopBar.setAlpha(progress);
            }
            if (arcView != null){
                arcView.setProgress(1 - progress);
            }
        }

        return super.setTopAndBottomOffset(offset);
    }

    @Override
    public void onNestedPreScroll(CoordinatorLayout coordinatorLayout, AppBarLayout child, View target, int dx, int dy, int[] consumed, int type) {
        int pre = getTopAndBottomOffset();
        super.onNestedPreScroll(coordinatorLayout, child, target, dx, dy, consumed, type);
        // If super did not move the bar, vertical consumption is reported as zero so the scrolling
        // child gets the whole dy.
        if (pre == getTopAndBottomOffset()){
            consumed[1] = 0;
        }
    }

    @Override
    public void layoutChild(CoordinatorLayout parent, AppBarLayout child, int layoutDirection) {
        // Views are looked up only while null; ids missing from the parent leave them null, which
        // setTopAndBottomOffset tolerates.
        super.layoutChild(parent, child, layoutDirection);
        if (collapsedTopBar == null){
            collapsedTopBar = parent.findViewById(IdRes9.collapsed_top_bar);
        }
        if (appBar == null){
            appBar = child;
        }
        if (arcView == null){
            arcView = parent.findViewById(IdRes9.arc_view);
        }
        if (refreshLayout == null){
            refreshLayout = parent.findViewById(IdRes9.layout_home_refresh);
        }
    }

}
