/*
 * A ScrollView that refuses to take over a drag moving more sideways than vertically, so
 * horizontal swipes stay with its child views. The touch-down position is saved in two fields and
 * compared against each later move event of the same gesture. Every other case falls back to
 * ScrollView's own interception logic.
 */
package asia.bluepay.client.business.module.game.view;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ScrollView;

public class VerticalScrollView extends ScrollView {

    public float downX = 0;
    public float downY = 0;

    public VerticalScrollView(Context context) {
        // Chains through the three-argument constructor with a default style of 0, so every
        // construction path ends in the same superclass call.
        this(context, null);
    }

    public VerticalScrollView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public VerticalScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public VerticalScrollView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        float x = ev.getX();
        float y = ev.getY();
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // The start point is kept so that each move measures total travel since the
                // touch-down, not just the change since the previous event.
                downX = x;
                downY = y;
                break;
            case MotionEvent.ACTION_MOVE:
                float dx = x - downX;
                float dy = y - downY;
                // Let horizontal drags pass through to the children
                if (Math.abs(dx) > Math.abs(dy)) {
                    // For example, a move of 30 px sideways and 10 px down returns false here,
                    // while a 10-by-10 move is not strictly horizontal and goes to ScrollView.
                    return false;
                }
                break;
        }
        // Down events, mostly vertical moves and all other actions use the normal ScrollView
        // decision.
        return super.onInterceptTouchEvent(ev);
    }
}
