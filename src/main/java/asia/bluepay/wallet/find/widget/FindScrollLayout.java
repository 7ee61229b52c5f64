/*
 * Lets a horizontally draggable child be dragged through DragHelper, while nested lists keep their
 * vertical scrolling and their own horizontal scrolling. onInterceptTouchEvent first routes each
 * gesture. Moves that are mostly vertical, and moves that a child under the finger can scroll
 * itself, are left to the children for the rest of that gesture. Otherwise it runs DragHelper's
 * capture steps and intercepts once a view is captured. onTouchEvent then moves the captured view
 * with its left edge clamped at 0 and its top pinned at 0, releases it on lift, and computeScroll
 * drives the settle. Each position change reaches DragCallback, which slides the other list in
 * step.
 */
package asia.bluepay.wallet.find.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.RecyclerView;

import unnamed.DragHelper;
import unnamed.FindScrollListener;

public class FindScrollLayout extends FrameLayout {
    public DragHelper dragHelper;

    public ScrollListener callback;

    /**
     * True once this gesture has been handed to the children; until the next ACTION_DOWN it makes
     * onInterceptTouchEvent return false at once.
     */
    public boolean intercepted;

    /**
     * Rounded touch position of the current ACTION_DOWN; MOVE deltas are measured from it.
     */
    public int downX = 0;
    public int downY = 0;

    /**
     * 400 dp in pixels, set in init; for example, a density of 2.0 gives 800.
     */
    public int edgeLimit;

    public int[] childIds;

    public FindScrollLayout(@NonNull Context context) {
        super(context);
        init();
    }

    public FindScrollLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public final void init() {
        edgeLimit = (int) (400 * getResources().getDisplayMetrics().density);

        dragHelper = new DragHelper(getContext(), FindScrollLayout.this, new DragCallback());
        // Shrinks the helper's edge size to five sixths of its value: 60 px becomes 49.99998,
        // which the int cast turns into 49.
        dragHelper.edgeSize = (int) (0.8333333F * dragHelper.edgeSize);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Adding 0.5 before the int cast rounds to the nearest pixel, so 12.6 becomes 13.
        int y = (int)(ev.getY() + 0.5f);
        // 触摸点在列表第一项上方（padding 区域）时不处理
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (!(child instanceof RecyclerView)) {
                continue;
            }

            RecyclerView rv = (RecyclerView) child;

            // Only a RecyclerView at rest in its home place (no translation, left edge at 0) with
            // laid-out children is checked, so a list that has been dragged aside never blocks
            // touches.
            if (child.getTranslationX() != 0 || child.getLeft() != 0 || rv.getChildCount() <= 0) {
                continue;
            } else {
                RecyclerView.ViewHolder holder = rv.findViewHolderForAdapterPosition(0);

                if (holder == null || holder.itemView == null) {
                    continue;
                }

                // Returning false on ACTION_DOWN declines the whole gesture. A press above the
                // first item, for example at y 120 when that item's top is at 300, is then left
                // for the parent to offer to views underneath. If position 0 is scrolled out, its
                // holder is null and the touch is dispatched normally.
                if (ev.getActionMasked() == MotionEvent.ACTION_DOWN && y < holder.itemView.getTop()) {
                    return false;
                }
            }
        }

        return super.dispatchTouchEvent(ev);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {

        int y = (int) (ev.getY() + 0.5f);

        int action = ev.getAction() & MotionEvent.ACTION_MASK;

        // Once the children have been given this gesture, later events skip both the routing and
        // DragHelper, so no capture can start partway through.
        if (action != MotionEvent.ACTION_DOWN && intercepted) {
            return false;
        }

        int x = (int) (ev.getX() + 0.5f);

        switch (action) {
            case MotionEvent.ACTION_DOWN:
                intercepted = false;
                downX = x;
                downY = y;
                break;
            case MotionEvent.ACTION_MOVE:
                int deltX = x - downX;
                int deltY = y - downY;

                // The gesture counts as vertical and goes to the children when vertical motion
                // exceeds half the horizontal. With dx 40 and dy 25, 20 < 25 is true, so it is
                // vertical; with dx 60 and dy 25, 30 < 25 is false and checking goes on.
                if (Math.abs(deltX) * 0.5f < Math.abs(deltY)) {
                    intercepted = true;
                    return false;
                }

                // 判断是否本身可以左右移动
                if (canScrollChild(this, false, deltX, x, y)) {
                    intercepted = true;
                    return false;
                }

                break;
            case MotionEvent.ACTION_UP:
            // Ends the routing for this gesture and clears the flag, so the next ACTION_DOWN
            // starts fresh.
            case MotionEvent.ACTION_CANCEL:
                intercepted = false;
                return false;
            default:
                break;
        }

        DragHelper helper = dragHelper;
        int actionMasked = ev.getActionMasked();
        int actionIndex = ev.getActionIndex();

        if (actionMasked == MotionEvent.ACTION_DOWN) {
            // A new gesture clears the helper's earlier pointer state before anything is recorded.
            helper.cancel();
        }
        if (helper.velocityTracker == null) {
            helper.velocityTracker = VelocityTracker.obtain();
        }
        helper.velocityTracker.addMovement(ev);

        // dragState: 0 空闲, 1 拖动中, 2 回弹中
        switch (actionMasked) {
            case MotionEvent.ACTION_DOWN: {
                float pointerX = ev.getX();
                float pointerY = ev.getY();
                int pointerId = ev.getPointerId(0);
                helper.saveInitialMotion(pointerX, pointerY, pointerId);
                View toCapture = helper.findTopChildUnder((int) pointerX, (int) pointerY);
                // A fresh press recaptures a view only when it is settling (state 2) and the press
                // lands on that same view, so a finger can catch an animating view. Otherwise
                // capture waits for enough movement.
                if (toCapture == helper.capturedView && helper.dragState == 2) {
                    helper.tryCaptureViewForDrag(toCapture, pointerId);
                }
                break;
            }
            case MotionEvent.ACTION_POINTER_DOWN: {
                int pointerId = ev.getPointerId(actionIndex);
                float pointerX = ev.getX(actionIndex);
                float pointerY = ev.getY(actionIndex);
                helper.saveInitialMotion(pointerX, pointerY, pointerId);
                if (helper.dragState == 2) {
                    View toCapture = helper.findTopChildUnder((int) pointerX, (int) pointerY);
                    if (toCapture == helper.capturedView) {
                        helper.tryCaptureViewForDrag(toCapture, pointerId);
                    }
                }
                break;
            }
            case MotionEvent.ACTION_MOVE: {
                // Nothing is checked until initial positions have been saved.
                if (helper.initialMotionX != null && helper.initialMotionY != null) {
                    int pointerCount = ev.getPointerCount();
                    for (int i = 0; i < pointerCount; i++) {
                        int pointerId = ev.getPointerId(i);
                        if (!helper.isPointerDown(pointerId)) {
                            continue;
                        }
                        float pointerX = ev.getX(i);
                        float pointerY = ev.getY(i);
                        float dx = pointerX - helper.initialMotionX[pointerId];
                        float dy = pointerY - helper.initialMotionY[pointerId];
                        View toCapture = helper.findTopChildUnder((int) pointerX, (int) pointerY);
                        // toCapture is null when no child is under the pointer, and then slop is
                        // not tested.
                        boolean pastSlop = toCapture != null && helper.checkTouchSlop(toCapture, dx, dy);
                        if (pastSlop) {
                            // 横向不能小于 0，位置不变时不拦截
                            int oldLeft = toCapture.getLeft();
                            // Applies the same clamp that onTouchEvent uses. A view already at
                            // left 0 dragged left by 30 stays at max(0, -30) = 0, which is
                            // unchanged, so the loop stops without capturing and the list under
                            // the finger keeps the gesture.
                            int newLeft = Math.max(0, (int) dx + oldLeft);
                            if (newLeft == oldLeft) {
                                break;
                            }
                        }
                        helper.reportNewEdgeDrags(dx, dy, pointerId);
                        // Stops at the first pointer that captures a view, or as soon as the
                        // helper is already dragging.
                        if (helper.dragState == 1 || pastSlop && helper.tryCaptureViewForDrag(toCapture, pointerId)) {
                            break;
                        }
                    }
                    helper.saveLastMotion(ev);
                }
                break;
            }
            case MotionEvent.ACTION_POINTER_UP:
                helper.clearMotionHistory(ev.getPointerId(actionIndex));
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                helper.cancel();
                break;
            default:
                break;
        }

        // Intercepts only once a view is captured and being dragged; after that, events come to
        // onTouchEvent.
        return helper.dragState == 1;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        DragHelper helper = dragHelper;
        int actionMasked = event.getActionMasked();
        int actionIndex = event.getActionIndex();

        if (actionMasked == MotionEvent.ACTION_DOWN) {
            helper.cancel();
        }
        if (helper.velocityTracker == null) {
            helper.velocityTracker = VelocityTracker.obtain();
        }
        helper.velocityTracker.addMovement(event);

        switch (actionMasked) {
            case MotionEvent.ACTION_DOWN: {
                float x = event.getX();
                float y = event.getY();
                int pointerId = event.getPointerId(0);
                View toCapture = helper.findTopChildUnder((int) x, (int) y);
                helper.saveInitialMotion(x, y, pointerId);
                // A press on a child tries to capture it at once; the final return true keeps
                // later events coming here even when capture fails.
                helper.tryCaptureViewForDrag(toCapture, pointerId);
                break;
            }
            case MotionEvent.ACTION_POINTER_DOWN: {
                int pointerId = event.getPointerId(actionIndex);
                float x = event.getX(actionIndex);
                float y = event.getY(actionIndex);
                helper.saveInitialMotion(x, y, pointerId);
                if (helper.dragState == 0) {
                    helper.tryCaptureViewForDrag(helper.findTopChildUnder((int) x, (int) y), pointerId);
                } else {
                    int ix = (int) x;
                    int iy = (int) y;
                    View captured = helper.capturedView;
                    // While a drag or settle is under way, a second finger joins only if it lands
                    // inside the captured view's bounds.
                    boolean underPointer = captured != null && ix >= captured.getLeft() && ix < captured.getRight()
                            && iy >= captured.getTop() && iy < captured.getBottom();
                    if (underPointer) {
                        helper.tryCaptureViewForDrag(helper.capturedView, pointerId);
                    }
                }
                break;
            }
            case MotionEvent.ACTION_MOVE: {
                if (helper.dragState == 1) {
                    if (helper.isPointerDown(helper.activePointerId)) {
                        int index = event.findPointerIndex(helper.activePointerId);
                        float x = event.getX(index);
                        float y = event.getY(index);
                        int activeId = helper.activePointerId;
                        // Deltas come from the last recorded position, not the initial one, so
                        // each MOVE applies only the motion since the previous event.
                        int dx = (int) (x - helper.lastMotionX[activeId]);
                        int dy = (int) (y - helper.lastMotionY[activeId]);
                        int left = helper.capturedView.getLeft() + dx;
                        int top = helper.capturedView.getTop() + dy;
                        int oldLeft = helper.capturedView.getLeft();
                        int oldTop = helper.capturedView.getTop();
                        if (dx != 0) {
                            // The left edge cannot go below 0: with left 50 and dx -80, left
                            // becomes max(0, -30) = 0 and the view is offset by -50.
                            left = Math.max(0, left);
                            ViewCompat.offsetLeftAndRight(helper.capturedView, left - oldLeft);
                        }
                        if (dy != 0) {
                            // 纵向固定在 0
                            ViewCompat.offsetTopAndBottom(helper.capturedView, 0 - oldTop);
                            top = 0;
                        }
                        if (dx != 0 || dy != 0) {
                            // The callback is invoked here directly, so DragCallback sees every
                            // step of a manual drag.
                            helper.callback.onViewPositionChanged(helper.capturedView, left, top, left - oldLeft, top - oldTop);
                        }
                        helper.saveLastMotion(event);
                    }
                } else {
                    int pointerCount = event.getPointerCount();
                    for (int i = 0; i < pointerCount; i++) {
                        int pointerId = event.getPointerId(i);
                        if (!helper.isPointerDown(pointerId)) {
                            continue;
                        }
                        float x = event.getX(i);
                        float y = event.getY(i);
                        float dx = x - helper.initialMotionX[pointerId];
                        float dy = y - helper.initialMotionY[pointerId];
                        helper.reportNewEdgeDrags(dx, dy, pointerId);
                        if (helper.dragState == 1) {
                            break;
                        }
                        View toCapture = helper.findTopChildUnder((int) x, (int) y);
                        // If the move is below slop, or no child is under the finger, nothing is
                        // captured and the next pointer is tried.
                        if (helper.checkTouchSlop(toCapture, dx, dy) && helper.tryCaptureViewForDrag(toCapture, pointerId)) {
                            break;
                        }
                    }
                    helper.saveLastMotion(event);
                }
                break;
            }
            case MotionEvent.ACTION_POINTER_UP: {
                int pointerId = event.getPointerId(actionIndex);
                // When the finger driving the drag lifts, another finger still on the captured
                // view takes over; if none does, the view is released as for a normal lift.
                if (helper.dragState == 1 && pointerId == helper.activePointerId) {
                    // 查找其他可以继续拖动的手指
                    int newActivePointer = -1;
                    int pointerCount = event.getPointerCount();
                    for (int i = 0; i < pointerCount; i++) {
                        int otherId = event.getPointerId(i);
                        if (otherId == helper.activePointerId) {
                            continue;
                        }
                        View view = helper.findTopChildUnder((int) event.getX(i), (int) event.getY(i));
                        View captured = helper.capturedView;
                        if (view == captured && helper.tryCaptureViewForDrag(captured, otherId)) {
                            newActivePointer = helper.activePointerId;
                            break;
                        }
                    }
                    if (newActivePointer == -1) {
                        helper.releaseViewForPointerUp();
                    }
                }
                helper.clearMotionHistory(pointerId);
                break;
            }
            case MotionEvent.ACTION_UP:
                if (helper.dragState == 1) {
                    helper.releaseViewForPointerUp();
                }
                helper.cancel();
                break;
            case MotionEvent.ACTION_CANCEL:
                if (helper.dragState == 1) {
                    // Cancel releases with zero velocity, so the aborted gesture gives no fling,
                    // unlike ACTION_UP above.
                    helper.dispatchViewReleased(0.0F, 0.0F);
                }
                helper.cancel();
                break;
            default:
                break;
        }
        // Always consumes the event, so this layout keeps getting the gesture's events after
        // ACTION_DOWN.
        return true;
    }

    @Override
    public void requestDisallowInterceptTouchEvent(boolean disallowIntercept) {
        super.requestDisallowInterceptTouchEvent(disallowIntercept);
    }

    @Override
    public void computeScroll() {
        DragHelper helper = dragHelper;
        // 回弹中，推进滚动
        if (helper.dragState == 2) {
            // computeScrollOffset returns false once the scroller has finished; the view is then
            // moved to the scroller's current point.
            boolean keepGoing = helper.scroller.computeScrollOffset();
            int x = helper.scroller.getCurrX();
            int y = helper.scroller.getCurrY();
            int dx = x - helper.capturedView.getLeft();
            int dy = y - helper.capturedView.getTop();
            if (dx != 0) {
                ViewCompat.offsetLeftAndRight(helper.capturedView, dx);
            }
            if (dy != 0) {
                ViewCompat.offsetTopAndBottom(helper.capturedView, dy);
            }
            if (dx != 0 || dy != 0) {
                helper.callback.onViewPositionChanged(helper.capturedView, x, y, dx, dy);
            }
            // If the view already sits at the final point, the animation is stopped early instead
            // of running out its time.
            if (keepGoing && x == helper.scroller.getFinalX() && y == helper.scroller.getFinalY()) {
                helper.scroller.abortAnimation();
                keepGoing = false;
            }
            if (!keepGoing) {
                // The switch to idle is posted to run later instead of happening inside this draw
                // pass. State stays 2 until the posted runnable runs, so the check below keeps
                // asking for redraws in the meantime.
                helper.parentView.post(helper.setIdleRunnable);
            }
        }
        if (helper.dragState == 2) {
            invalidate();
        }
    }

    // 判断childView是否能自我滑动
    public boolean canScrollChild(View v, boolean checkV, int dx, int x, int y) {
        // Walks the views under the point from the top-most child (last index) down, converting
        // the point into each child's coordinates and adding the parent's scroll offset.
        if (v instanceof ViewGroup) {
            final ViewGroup group = (ViewGroup) v;
            final int scrollX = v.getScrollX();
            final int scrollY = v.getScrollY();
            final int count = group.getChildCount();

            for (int i = count - 1; i >= 0; i--) {
                final View child = group.getChildAt(i);
                if (x + scrollX >= child.getLeft()
                        && x + scrollX < child.getRight()
                        && y + scrollY >= child.getTop()
                        && y + scrollY < child.getBottom()
                        && canScrollChild(child,
                        true,
                        dx,
                        x + scrollX - child.getLeft(),
                        y + scrollY - child.getTop())) {
                    return true;
                }
            }
        }

        // canScrollHorizontally takes -dx: a drag to the right with dx 40 asks whether the view
        // can scroll toward its start (direction -40), the way dragging moves content.
        return checkV && ViewCompat.canScrollHorizontally(v, -dx);
    }

    /**
     * Empty marker type. DragCallback casts it to FindScrollListener, so setCallback must receive
     * that class or the first position change throws ClassCastException.
     */
    public interface ScrollListener {
    }

    public void setCallback(ScrollListener callback) {
        this.callback = callback;
    }

    public void setDragableChildId(int[] ids) {
        this.childIds = ids;
    }

    public class DragCallback extends DragHelper.Callback {

        @Override
        public void onViewPositionChanged(View changedView, int left, int top, int dx, int dy) {
            if (callback == null) {
                return;
            }
            FindScrollListener listener = (FindScrollListener) callback;

            // Only moves of recyclerRight matter. The other list is shown and shifted by left
            // minus width, which keeps its right edge on the dragged view's left edge: width 1080
            // and left 300 give -780. When left equals width the shift is 0, the list is fully in
            // view, feedback is hidden and the selected group's list is reported.
            if (changedView == listener.fragment.binding.recyclerRight) {
                listener.fragment.binding.recycler.setVisibility(View.VISIBLE);
                listener.fragment.binding.recycler.setTranslationX(changedView.getLeft() - changedView.getWidth());

                if (listener.fragment.binding.recycler.getTranslationX() == 0) {
                    listener.fragment.setFeedbackVisible(false);
                    listener.fragment.reportVmListShow(listener.fragment.selectedGroup);
                }
            }
        }

    }
}
