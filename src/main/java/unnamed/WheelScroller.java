/*
 * Drives WheelView scrolling with a Scroller and a Handler loop. startScroll or a fling sets up
 * the Scroller, then each handler message advances it and passes the change in Y to the wheel's
 * callback. Message 0 is the main phase; when it ends, finishScroll may call the wheel's g.a and
 * switches to message 1. When phase 1 ends, scroll listeners get their end call and the wheel's i
 * is reset. The listener passed in must be a WheelView.a, because every use casts it.
 */
package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.widget.Scroller;

import com.jzxiang.pickerview.wheel.WheelView;

public class WheelScroller
{
    public static final int MIN_DELTA_FOR_SCROLLING = 1;
    public Context context;
    public Scroller scroller;
    public boolean scrollStarted;
    /**
     * Scroller position seen at the previous tick. It is reset to 0 before each new scroll so
     * deltas start from the Scroller's origin.
     */
    public int lastScrollY;
    public float touchY;
    public ScrollCallback listener;
    public GestureDetector gestureDetector;
    public Handler scrollHandler;
    public GestureDetector.SimpleOnGestureListener gestureListener;

    public WheelScroller(final Context context, final ScrollCallback listener) {
        this.scrollHandler = new Handler() {
            @Override
            public void handleMessage(final Message message) {
                WheelScroller.this.scroller.computeScrollOffset();
                final int currY = WheelScroller.this.scroller.getCurrY();
                // Delta is previous minus current, so the sign is inverted. For example, moving
                // from 0 to 30 sends -30 to the callback.
                final int n = WheelScroller.this.lastScrollY - currY;
                WheelScroller.this.lastScrollY = currY;
                if (n != 0) {
                    ((WheelView.a) WheelScroller.this.listener).a(n);
                }
                // Within one pixel of the target, the scroll is forced to end so no ticks are
                // spent moving nothing.
                if (Math.abs(currY - WheelScroller.this.scroller.getFinalY()) < 1) {
                    WheelScroller.this.scroller.getFinalY();
                    WheelScroller.this.scroller.forceFinished(true);
                }
                // Re-posting the same message number keeps the loop running while the Scroller is
                // active. The phase changes only once it has finished.
                if (!WheelScroller.this.scroller.isFinished()) {
                    WheelScroller.this.scrollHandler.sendEmptyMessage(message.what);
                }
                else if (message.what == 0) {
                    // Phase 0 has ended; finishScroll moves on to phase 1.
                    WheelScroller.this.finishScroll();
                }
                else if (WheelScroller.this.scrollStarted) {
                    // Scrolling finished: notify the wheel's scroll listeners and reset its offset
                    final WheelView.a callback = (WheelView.a) WheelScroller.this.listener;
                    final WheelView wheelView = callback.this$0;
                    // End callbacks run only if notifyScrollStarted set h, and h is then cleared
                    // so they run once per scroll.
                    if (wheelView.h) {
                        for (final u13 scrollListener : wheelView.s) {
                            scrollListener.a(wheelView);
                        }
                        callback.this$0.h = false;
                    }
                    final WheelView finishedView = callback.this$0;
                    finishedView.i = 0;
                    finishedView.invalidate();
                    WheelScroller.this.scrollStarted = false;
                }
            }
        };
        this.gestureListener = new GestureDetector.SimpleOnGestureListener() {
            // Drag scroll gestures are consumed without moving anything here.
            public boolean onScroll(final MotionEvent motionEvent, final MotionEvent motionEvent2, final float n, final float n2) {
                return true;
            }

            public boolean onFling(final MotionEvent motionEvent, final MotionEvent motionEvent2, final float n, final float n2) {
                WheelScroller.this.lastScrollY = 0;
                // A fling restarts from 0 with the negated vertical velocity and near-unbounded Y
                // limits, so only the Scroller's friction stops it. Unlike startScroll, it does
                // not call notifyScrollStarted.
                WheelScroller.this.scroller.fling(0, 0, 0, (int)-n2, 0, 0, -2147483647, Integer.MAX_VALUE);
                WheelScroller.this.sendScrollMessage(0);
                return true;
            }
        };
        (this.gestureDetector = new GestureDetector(context, this.gestureListener)).setIsLongpressEnabled(false);
        this.scroller = new Scroller(context);
        this.listener = listener;
        this.context = context;
    }

    /**
     * Cancels any running scroll, then scrolls by n pixels. A duration of 0 means the default of
     * 400 ms.
     */
    public void startScroll(final int n, int duration) {
        this.scroller.forceFinished(true);
        this.lastScrollY = 0;
        Scroller scroller = this.scroller;
        if (duration == 0) {
            duration = 400;
        }
        scroller.startScroll(0, 0, 0, n, duration);
        this.sendScrollMessage(0);
        this.notifyScrollStarted();
    }

    /**
     * The scrollStarted guard makes start listeners fire once per scroll, until the end of phase 1
     * clears the flag.
     */
    public final void notifyScrollStarted() {
        if (!this.scrollStarted) {
            this.scrollStarted = true;
            final WheelView wheelView = ((WheelView.a) this.listener).this$0;
            wheelView.h = true;
            for (final u13 scrollListener : wheelView.s) {
                scrollListener.b(wheelView);
            }
        }
    }

    /**
     * Clearing both message kinds first leaves only one loop alive, so a new scroll replaces an
     * older one instead of racing it.
     */
    public final void sendScrollMessage(final int n) {
        this.scrollHandler.removeMessages(0);
        this.scrollHandler.removeMessages(1);
        this.scrollHandler.sendEmptyMessage(n);
    }

    public final void finishScroll() {
        final WheelView.a callback = (WheelView.a) this.listener;
        // The wheel's i goes to g.a only when it is more than one pixel from zero. In either case
        // phase 1 then begins.
        if (Math.abs(callback.this$0.i) > 1) {
            final WheelView wheelView = callback.this$0;
            wheelView.g.a(wheelView.i, 0);
        }
        this.sendScrollMessage(1);
    }

    /**
     * Marker interface with no methods; every use still casts the instance to WheelView.a.
     */
    public interface ScrollCallback
    {
    }
}
