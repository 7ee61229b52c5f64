/*
 * Supports a pull-to-refresh container. It reports whether scrollView can still move at its top or
 * bottom edge, and finds the innermost scrollable child under a touch point. It turns an
 * overscroll offset into a bounce that scrolls targetView, and applies the pull offset as
 * translationY to the header, footer and content views. canScrollUp and canScrollDown combine the
 * topEnabled and bottomEnabled switches with RefreshBoundaryChecker. prepareFling and
 * onAnimationUpdate share lastOffset, so prepareFling must run before the animator it returns
 * starts updating.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.graphics.PointF;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.ViewPager;

public class ScrollHelper implements ScrollCallback, CollapsingState, ValueAnimator.AnimatorUpdateListener {
    public View targetView;//内核滑动视图
    public View contentView;//Header + ScrollView + Footer

    public View headerView;
    public View footerView;
    public View scrollView;
    /**
     * Last animated value seen, so each animation frame scrolls only the change since the previous
     * frame.
     */
    public int lastOffset = 0;
    public boolean topEnabled = true;
    public boolean bottomEnabled = true;

    public RefreshBoundaryChecker helper = new RefreshBoundaryChecker();

    /**
     * All three roles start as the same view; headerView and footerView stay null until assigned.
     */
    public ScrollHelper(@NonNull View targetView) {
        this.targetView = targetView;
        contentView = targetView;
        scrollView = targetView;
    }

    /**
     * 找到正确的可滑动的子View
     */
    public View findTargetChild(View view, PointF point, View defaultValue) {
        if (view instanceof ViewGroup && point != null) {
            ViewGroup viewGroup = (ViewGroup) view;
            int i = viewGroup.getChildCount();
            PointF result = new PointF();
            // Children are walked from last to first, so where children overlap the one drawn on
            // top wins.
            while (i > 0) {
                View child = viewGroup.getChildAt(--i);
                if (RefreshScrollUtil.isPointInChild(viewGroup, child, point.x, point.y, result)) {
                    if (child instanceof ViewPager || !RefreshScrollUtil.isSimpleView(child)) {
                        // The point is shifted into the child's coordinates before descending and
                        // shifted back afterwards, so the caller's point is unchanged.
                        point.offset(result.x, result.y);
                        child = findTargetChild(child, point, defaultValue);
                        point.offset(-result.x, -result.y);
                    }
                    return child;
                }
            }
        }
        // Returned for a view that is not a ViewGroup, a null point, or a group where no child
        // contains the point; a nested miss also yields defaultValue.
        return defaultValue;
    }


    @Override
    public boolean canScrollUp() {
        return topEnabled && helper.canSwipeLeft(scrollView);
    }

    @Override
    public boolean canScrollDown() {
        return bottomEnabled && helper.canSwipeRight(scrollView);
    }

    /**
     * 可继续滚动时返回回弹动画监听器(this)，否则返回null
     */
    public ValueAnimator.AnimatorUpdateListener prepareFling(int offset) {
        //动画监听器，完成回弹
        boolean fling = (targetView != null && offset != 0
                && ((offset < 0 && RefreshScrollUtil.canScroll(targetView, 1))
                || (offset > 0 && RefreshScrollUtil.canScroll(targetView, -1))));
        // A zero offset never bounces; a negative offset needs targetView able to scroll in
        // direction 1, a positive one in direction -1; for example -120 with room left returns
        // this and stores -120.
        if (fling) {
            lastOffset = offset;
            return this;
        }
        return null;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        int value = (Integer) animation.getAnimatedValue();
        try {
            //回滚，使用回弹动画
            float levelSize = (value - lastOffset) * targetView.getScaleY();
            // Lists are moved through RefreshScrollUtil.scrollListBy rather than View.scrollBy.
            if (targetView instanceof AbsListView) {
                RefreshScrollUtil.scrollListBy((AbsListView) targetView, (int) levelSize);
            } else {
                targetView.scrollBy(0, (int) levelSize);
            }
        } catch (Throwable e) {
            // A failed frame is only printed; lastOffset still advances below, so the next frame
            // does not replay it.
            e.printStackTrace();
        }
        lastOffset = value;
    }

    /**
     * 刷新HeaderView、FooterView、ContentView的偏移
     */
    public void updateHeaderFooterTranslation(int offset, int headerId, int footerId) {
        // Ids of -1 skip the lookup; aside becomes true when a header is found with a positive
        // offset or a footer with a negative one.
        boolean aside = false;
        if (headerId != -1) {
            View view = contentView.findViewById(headerId);
            if (view != null) {
                // A header found by id takes a positive offset; when the offset is not positive, a
                // header left pushed down is reset to 0.
                if (offset > 0) {
                    aside = true;
                    view.setTranslationY(offset);
                } else if (view.getTranslationY() > 0) {
                    view.setTranslationY(0);
                }
            }
        }
        if (footerId != -1) {
            View view = contentView.findViewById(footerId);
            if (view != null) {
                if (offset < 0) {
                    aside = true;
                    view.setTranslationY(offset);
                } else if (view.getTranslationY() < 0) {
                    view.setTranslationY(0);
                }
            }
        }
        // When a header or footer took the offset, the content stays at 0; otherwise the whole
        // content moves. For example, offset 60 with a header found moves the header to 60 and
        // leaves the content at 0.
        if (!aside) {
            contentView.setTranslationY(offset);
        } else {
            contentView.setTranslationY(0);
        }
        if (headerView != null) {
            // These fields are clamped separately: offset -40 leaves headerView at 0 and moves
            // footerView to -40.
            headerView.setTranslationY(Math.max(0, offset));
        }
        if (footerView != null) {
            footerView.setTranslationY(Math.min(0, offset));
        }
    }
}
