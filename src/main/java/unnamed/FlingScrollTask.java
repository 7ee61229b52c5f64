package unnamed;

import java.util.TimerTask;

import asia.bluepay.wallet.base.widget.wheelview.lib.WheelView;

/**
 * Keeps a flung WheelView turning and slows it down step by step; when it has (nearly) stopped,
 * or reached the end of a non-cyclic wheel, it asks the wheel to settle on an item.
 */
public final class FlingScrollTask extends TimerTask {

    private static final float MAX_VELOCITY = 2000f;
    private static final float FRICTION = 20f;

    public final WheelView wheelView;
    public final float velocityY;
    private float velocity = Float.MAX_VALUE;

    public FlingScrollTask(WheelView wheelView, float velocityY) {
        this.wheelView = wheelView;
        this.velocityY = velocityY;
    }

    @Override
    public final void run() {
        if (velocity == Float.MAX_VALUE) {
            velocity = Math.max(-MAX_VELOCITY, Math.min(MAX_VELOCITY, velocityY));
        }
        if (Math.abs(velocity) <= FRICTION) {
            wheelView.cancelScroll();
            wheelView.handler.sendEmptyMessage(WheelView.MSG_SETTLE);
            return;
        }
        // 5 ms a step: velocity is in px per second
        wheelView.totalScroll -= velocity * 5f / 1000f;
        if (!wheelView.isLoop) {
            float top = -wheelView.initPosition * wheelView.itemHeight;
            float bottom = (wheelView.getItemsCount() - 1 - wheelView.initPosition) * wheelView.itemHeight;
            if (wheelView.totalScroll < top || wheelView.totalScroll > bottom) {
                wheelView.totalScroll = Math.max(top, Math.min(bottom, wheelView.totalScroll));
                wheelView.cancelScroll();
                wheelView.handler.sendEmptyMessage(WheelView.MSG_SETTLE);
                return;
            }
        }
        velocity = velocity > 0 ? velocity - FRICTION : velocity + FRICTION;
        wheelView.handler.sendEmptyMessage(WheelView.MSG_INVALIDATE);
    }
}
