package unnamed;

import android.content.Context;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.animation.Interpolator;
import android.widget.OverScroller;

import asia.bluepay.wallet.find.widget.FindScrollLayout;

import java.util.Arrays;

/**
 * The drag state of FindScrollLayout, which runs the touch handling itself: which pointer holds
 * which view, where each pointer went down and last moved, and the settling after a release
 * (dragState 0 idle, 1 dragging, 2 settling). A released view settles at the left edge or, when
 * flung or dragged past half its width to the right, at the right edge.
 */
public class DragHelper {
    public static final int STATE_IDLE = 0;
    public static final int STATE_DRAGGING = 1;
    public static final int STATE_SETTLING = 2;
    public static final int INVALID_POINTER = -1;

    private static final Interpolator QUINTIC = t -> {
        t -= 1.0f;
        return t * t * t * t * t + 1.0f;
    };

    public final ViewGroup parentView;
    public final Callback callback;
    public final OverScroller scroller;
    public final int touchSlop;
    public final float maxVelocity;
    public final float minVelocity;
    public int edgeSize;

    public int dragState = STATE_IDLE;
    public int activePointerId = INVALID_POINTER;
    public View capturedView;
    public VelocityTracker velocityTracker;
    public float[] initialMotionX;
    public float[] initialMotionY;
    public float[] lastMotionX;
    public float[] lastMotionY;
    public int pointersDown;

    public final Runnable setIdleRunnable = () -> setDragState(STATE_IDLE);

    public DragHelper(Context context, ViewGroup parentView, Callback callback) {
        this.parentView = parentView;
        this.callback = callback;
        ViewConfiguration vc = ViewConfiguration.get(context);
        touchSlop = vc.getScaledTouchSlop();
        maxVelocity = vc.getScaledMaximumFlingVelocity();
        minVelocity = vc.getScaledMinimumFlingVelocity();
        edgeSize = (int) (20 * context.getResources().getDisplayMetrics().density + 0.5f);
        scroller = new OverScroller(context, QUINTIC);
    }

    /** Ends the gesture: pointer history and velocity are dropped. */
    public void cancel() {
        activePointerId = INVALID_POINTER;
        if (initialMotionX != null) {
            Arrays.fill(initialMotionX, 0);
            Arrays.fill(initialMotionY, 0);
            Arrays.fill(lastMotionX, 0);
            Arrays.fill(lastMotionY, 0);
        }
        pointersDown = 0;
        if (velocityTracker != null) {
            velocityTracker.recycle();
            velocityTracker = null;
        }
    }

    private void ensureMotionHistory(int pointerId) {
        if (initialMotionX == null || initialMotionX.length <= pointerId) {
            int size = pointerId + 1;
            initialMotionX = initialMotionX == null ? new float[size] : Arrays.copyOf(initialMotionX, size);
            initialMotionY = initialMotionY == null ? new float[size] : Arrays.copyOf(initialMotionY, size);
            lastMotionX = lastMotionX == null ? new float[size] : Arrays.copyOf(lastMotionX, size);
            lastMotionY = lastMotionY == null ? new float[size] : Arrays.copyOf(lastMotionY, size);
        }
    }

    public void saveInitialMotion(float x, float y, int pointerId) {
        ensureMotionHistory(pointerId);
        initialMotionX[pointerId] = lastMotionX[pointerId] = x;
        initialMotionY[pointerId] = lastMotionY[pointerId] = y;
        pointersDown |= 1 << pointerId;
    }

    public void saveLastMotion(MotionEvent ev) {
        for (int i = 0; i < ev.getPointerCount(); i++) {
            int pointerId = ev.getPointerId(i);
            if (isPointerDown(pointerId)) {
                lastMotionX[pointerId] = ev.getX(i);
                lastMotionY[pointerId] = ev.getY(i);
            }
        }
    }

    public void clearMotionHistory(int pointerId) {
        if (initialMotionX == null || !isPointerDown(pointerId)) {
            return;
        }
        initialMotionX[pointerId] = 0;
        initialMotionY[pointerId] = 0;
        lastMotionX[pointerId] = 0;
        lastMotionY[pointerId] = 0;
        pointersDown &= ~(1 << pointerId);
    }

    public boolean isPointerDown(int pointerId) {
        return pointerId >= 0 && (pointersDown & (1 << pointerId)) != 0;
    }

    /** The topmost child under the point, in the parent's coordinates. */
    public View findTopChildUnder(int x, int y) {
        for (int i = parentView.getChildCount() - 1; i >= 0; i--) {
            View child = parentView.getChildAt(i);
            if (child.getVisibility() == View.VISIBLE && x >= child.getLeft() && x < child.getRight()
                    && y >= child.getTop() && y < child.getBottom()) {
                return child;
            }
        }
        return null;
    }

    /** True once the move is past the touch slop sideways (the only direction a view is dragged). */
    public boolean checkTouchSlop(View child, float dx, float dy) {
        return child != null && Math.abs(dx) > touchSlop && Math.abs(dx) > Math.abs(dy);
    }

    /** Edge drags start nothing here; the parent drags only its registered children. */
    public void reportNewEdgeDrags(float dx, float dy, int pointerId) {
    }

    /** Takes the view for dragging by the pointer when the parent lets it be dragged. */
    public boolean tryCaptureViewForDrag(View toCapture, int pointerId) {
        if (toCapture == null) {
            return false;
        }
        if (toCapture == capturedView && activePointerId == pointerId) {
            return true;
        }
        if (!canDrag(toCapture)) {
            return false;
        }
        activePointerId = pointerId;
        capturedView = toCapture;
        setDragState(STATE_DRAGGING);
        return true;
    }

    private boolean canDrag(View view) {
        if (parentView instanceof FindScrollLayout) {
            int[] ids = ((FindScrollLayout) parentView).childIds;
            if (ids == null) {
                return false;
            }
            for (int id : ids) {
                if (id == view.getId()) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    /** Lets go of the dragged view with the pointer's current velocity. */
    public void releaseViewForPointerUp() {
        float xvel = 0;
        float yvel = 0;
        if (velocityTracker != null) {
            velocityTracker.computeCurrentVelocity(1000, maxVelocity);
            xvel = velocityTracker.getXVelocity(activePointerId);
            yvel = velocityTracker.getYVelocity(activePointerId);
        }
        dispatchViewReleased(xvel, yvel);
    }

    /** Settles the released view at an edge; the parent's computeScroll runs the settling. */
    public void dispatchViewReleased(float xvel, float yvel) {
        View view = capturedView;
        if (view == null) {
            setDragState(STATE_IDLE);
            return;
        }
        int width = view.getWidth();
        boolean toRight = xvel > minVelocity || (Math.abs(xvel) <= minVelocity && view.getLeft() > width / 2);
        int finalLeft = toRight ? width : 0;
        int dx = finalLeft - view.getLeft();
        int dy = -view.getTop();
        if (dx == 0 && dy == 0) {
            setDragState(STATE_IDLE);
            return;
        }
        scroller.startScroll(view.getLeft(), view.getTop(), dx, dy, 300);
        setDragState(STATE_SETTLING);
        parentView.invalidate();
    }

    public void setDragState(int state) {
        parentView.removeCallbacks(setIdleRunnable);
        if (dragState != state) {
            dragState = state;
            if (state == STATE_IDLE) {
                capturedView = null;
            }
        }
    }

    /** Told how the dragged view moves. */
    public abstract static class Callback {
        public void onViewPositionChanged(View changedView, int left, int top, int dx, int dy) {
        }
    }
}
