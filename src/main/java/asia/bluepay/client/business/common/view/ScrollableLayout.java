/*
 * A vertical layout that scrolls itself (scrollY) from 0 up to the header's height. Its first
 * child is the header and its last child is the scrolling content. onInterceptTouchEvent takes
 * over a drag once it passes the touch slop in two cases: an upward drag while the header still
 * shows, or a downward drag while the header is partly hidden and helper.isTop() says the content
 * is at its top. onTouchEvent then moves scrollY with the finger. The helper's target is set from
 * outside through getHelper().
 */
package asia.bluepay.client.business.common.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.LinearLayout;

import unnamed.ScrollTargetHelper;

/**
 * A vertical layout whose first child is a header that scrolls away: dragging up first hides the
 * header, then the list below scrolls; dragging down at the top of that list brings the header
 * back. The list is told through getHelper().scrollableContainer.
 */
public class ScrollableLayout extends LinearLayout {

    private final ScrollTargetHelper helper = new ScrollTargetHelper();
    /**
     * The distance in px a finger must move before the drag counts as a scroll.
     */
    private final int touchSlop;
    /**
     * Y where the gesture began. The slop test measures the whole drag from here.
     */
    private float downY;
    /**
     * Y of the last move applied by onTouchEvent, so each move scrolls only by the new distance.
     */
    private float lastY;

    public ScrollableLayout(Context context) {
        this(context, null);
    }

    public ScrollableLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ScrollableLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(VERTICAL);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public ScrollTargetHelper getHelper() {
        return helper;
    }

    /**
     * This is the most the layout can scroll. It is 0 with no children or with a GONE header.
     */
    private int headerHeight() {
        View header = getChildCount() > 0 ? getChildAt(0) : null;
        return header == null || header.getVisibility() == GONE ? 0 : header.getMeasuredHeight();
    }

    /**
     * The children below the header get the layout's full height, so they fill it once the header
     * is scrolled away.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        // Runs only under a height limit and with a header plus at least one more child; otherwise
        // the normal LinearLayout result stands.
        if (MeasureSpec.getMode(heightMeasureSpec) != MeasureSpec.UNSPECIFIED && getChildCount() > 1) {
            int contentHeight = height;
            // Children between the header and the last child are subtracted, but the header is
            // not. The last child therefore fills the whole height once the header has scrolled
            // away.
            for (int i = 1; i < getChildCount() - 1; i++) {
                contentHeight -= getChildAt(i).getMeasuredHeight();
            }
            View last = getChildAt(getChildCount() - 1);
            // With height 1000, a 300px header and a 100px tab row, the last child is measured at
            // exactly 900.
            measureChild(last, widthMeasureSpec, MeasureSpec.makeMeasureSpec(Math.max(0, contentHeight), MeasureSpec.EXACTLY));
            int total = getPaddingTop() + getPaddingBottom();
            for (int i = 0; i < getChildCount(); i++) {
                total += getChildAt(i).getMeasuredHeight();
            }
            // The total minus the header keeps the layout a screen tall. In the example, 1300 -
            // 300 = 1000.
            setMeasuredDimension(getMeasuredWidth(), Math.max(height, total - headerHeight()));
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Both values start at the touch-down point; a move that is taken over resets
                // lastY.
                downY = lastY = ev.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                float dy = ev.getY() - downY;
                if (Math.abs(dy) > touchSlop) {
                    boolean up = dy < 0;
                    if (up && getScrollY() < headerHeight()) {
                        // lastY is reset at the takeover point so the first onTouchEvent move does
                        // not jump by the slop distance.
                        lastY = ev.getY();
                        return true;
                    }
                    // A downward drag is taken only when the helper reports its content at the
                    // top; otherwise the content scrolls first.
                    if (!up && getScrollY() > 0 && helper.isTop()) {
                        lastY = ev.getY();
                        return true;
                    }
                }
                break;
            default:
                break;
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_MOVE) {
            // lastY - y is positive when the finger moves up, which scrolls the header away.
            int dy = (int) (lastY - ev.getY());
            lastY = ev.getY();
            // Clamped to 0..headerHeight. With a 300px header, scrollY 290 and dy 20 give 300.
            int target = Math.max(0, Math.min(headerHeight(), getScrollY() + dy));
            scrollTo(0, target);
        }
        // Every event is consumed so the rest of the gesture keeps arriving here.
        return true;
    }
}
