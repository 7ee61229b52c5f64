/*
 * An image view that the user drags with one finger, moved by laying it out again inside its
 * parent and kept within a rectangle given through the min/max width and height setters. Touch
 * down records where the finger sits in the view, and each later move shifts the view by the
 * finger's offset from that point. All four bounds start at 0, so they must be set before the
 * first drag.
 */
package asia.bluepay.wallet.base.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * 使View可以拖拽，可以设置拖拽范围(类似弹个小球)
 */
public class DragView extends AppCompatImageView {
    /**
     * Read from getX/getY, so they are in the view's own coordinates. Because the view then moves
     * with the finger, each move measures only the offset since the last applied move.
     */
    public float downX, downY;
    /**
     * Edges in the parent's coordinates, the same space that layout() takes.
     */
    public int leftBound, rightBound, topBound, bottomBound;

    public DragView(Context context) {
        super(context);
    }

    public DragView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // The result of super is ignored, and an enabled view always returns true, so it gets
        // every later event of the gesture.
        super.onTouchEvent(event);
        if (!isEnabled())
            return false;
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getX();
                downY = event.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                float xDis = event.getX() - downX;
                float yDis = event.getY() - downY;
                if (Math.abs(xDis) > 3 || Math.abs(yDis) > 3) {// 移动大于3才生效，以免误触
                    // The casts drop the fraction, so a float offset of 4.7 moves the view by 4
                    // pixels.
                    int l = (int) (getLeft() + xDis);
                    int r = (int) (getRight() + xDis);
                    int t = (int) (getTop() + yDis);
                    int b = (int) (getBottom() + yDis);
//下面判断移动是否超过拖拽范围
                    if (l < leftBound) {
                        // With leftBound 0, width 100 and l at -20, the view is placed at l 0, r
                        // 100, keeping its measured width.
                        l = leftBound;
                        r = l + getMeasuredWidth();
                    } else if (r > rightBound) {
                        r = rightBound;
                        l = r - getMeasuredWidth();
                    }
                    if (t < topBound) {
                        t = topBound;
                        b = t + getMeasuredHeight();
                    } else if (b > bottomBound) {
                        b = bottomBound;
                        t = b - getMeasuredHeight();
                    }
                    layout(l, t, r, b);
                }
                break;
            case MotionEvent.ACTION_UP:
                setPressed(false);
                break;

            case MotionEvent.ACTION_CANCEL:
                setPressed(false);
                break;
        }
        return true;
    }

    /**
     * These setters only store drag bounds. The two overrides do not call super, so ImageView's
     * own max width and height are never set through them.
     */
    public void setMinWidth(int leftBound) {
        this.leftBound = leftBound;
    }

    @Override
    public void setMaxWidth(int rightBound) {
        this.rightBound = rightBound;
    }

    public void setMinHeight(int topBound) {
        this.topBound = topBound;
    }

    @Override
    public void setMaxHeight(int bottomBound) {
        this.bottomBound = bottomBound;
    }
}
