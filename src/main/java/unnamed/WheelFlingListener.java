/*
 * Turns a fling on the wheel into a scroll driven by a repeating task.
 */
package unnamed;

import android.view.GestureDetector;
import android.view.MotionEvent;

import asia.bluepay.wallet.base.widget.wheelview.lib.WheelView;

import java.util.concurrent.TimeUnit;

public final class WheelFlingListener extends GestureDetector.SimpleOnGestureListener {

    public final WheelView wheelView;

    public WheelFlingListener(WheelView entity) {
        wheelView = entity;
    }

    @Override
    public final boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {

        wheelView.cancelScroll();
        // Any running scroll is cancelled first. The fling task then runs every 5 ms with the
        // vertical velocity, and its future is kept so cancelScroll can stop it.
        wheelView.scrollFuture = wheelView.executor.scheduleWithFixedDelay(new FlingScrollTask(wheelView, velocityY), 0, 5, TimeUnit.MILLISECONDS);
        return true;
    }
}
