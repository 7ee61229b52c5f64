/*
 * When run, passes the wheel and its current item to the wheel's item-selected listener. A
 * listener must be set before this runs.
 */
package unnamed;

import asia.bluepay.wallet.base.widget.wheelview.lib.WheelView;

public final class WheelViewScrollRunnable implements Runnable {

    public final WheelView wheelView;

    public WheelViewScrollRunnable(WheelView wheelView) {
        this.wheelView = wheelView;
    }

    @Override
    public final void run() {
        WheelView wheel = wheelView;
        wheel.onItemSelectedListener.onSelected(wheel, wheel.getCurrentItem());
    }

}
