/*
 * Timer task that moves a WheelView toward its target offset in shrinking steps. Each run adds a
 * tenth of the remaining offset, at least one pixel, to totalScroll and asks the wheel's handler
 * to redraw. The task must be scheduled repeatedly and stops itself by cancelling the scroll and
 * sending MSG_SELECTED once the remainder is at most 1, or once a non-looping wheel would reach
 * its first or last item.
 */
package unnamed;

import asia.bluepay.wallet.base.widget.wheelview.lib.WheelView;

import java.util.TimerTask;

/**
 * Smooth scroll the wheel view TimerTask
 *
 */
public final class SmoothScrollTask extends TimerTask {

    // Offset to be scrolled
    public int offset;

    // current offset
    public int realOffset = Integer.MAX_VALUE;

    // offset to be scrolled each time
    public int offsetOneTime = 0;

    // WheelView
    public final WheelView wheelView;

    public SmoothScrollTask(final WheelView wheelView, final int offset) {
        this.wheelView = wheelView;

        this.offset = offset;
    }

    @Override
    public final void run() {
        // Integer.MAX_VALUE marks the first run, which copies offset into realOffset.
        if (realOffset == Integer.MAX_VALUE) {
            realOffset = offset;
        }

        //计算每次滑动偏移量
        offsetOneTime = (int) ((float) realOffset * 0.1F);

        // Small remainders truncate to 0 and are replaced by one pixel in their direction: 25
        // gives a step of 2, 7 gives 1 and -7 gives -1.
        if (offsetOneTime == 0) {
            if (realOffset < 0) {
                offsetOneTime = -1;
            } else {
                offsetOneTime = 1;
            }
        }

        if (Math.abs(realOffset) <= 1) {
            wheelView.cancelScroll();

            wheelView.handler.sendEmptyMessage(WheelView.MSG_SELECTED);
        } else {
            wheelView.totalScroll += offsetOneTime;

            if (!wheelView.isLoop) {
                float itemHeight = wheelView.itemHeight;

                // With initPosition 2, 5 items and itemHeight 40, the range is top -80 to bottom
                // 80; reaching either bound undoes the step just added.
                float top = (float) (-wheelView.initPosition) * itemHeight;
                float bottom = (float) (wheelView.getItemsCount() - 1 - wheelView.initPosition) * itemHeight;

                // outside the scrollable range: undo this step and stop
                if (wheelView.totalScroll <= top || wheelView.totalScroll >= bottom) {
                    wheelView.totalScroll -= offsetOneTime;

                    wheelView.cancelScroll();

                    wheelView.handler.sendEmptyMessage(WheelView.MSG_SELECTED);
                    return;
                }
            }

            wheelView.handler.sendEmptyMessage(WheelView.MSG_INVALIDATE);

            realOffset -= offsetOneTime;
        }
    }
}
