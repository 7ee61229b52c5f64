/*
 * Passes each touch on a view, together with the fixed target view, to
 * BankCardAdapter.handleTouch, and returns false so the event is never consumed here.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

public final class ForwardingTouchListener implements View.OnTouchListener {
    private final View target;

    public ForwardingTouchListener(View target) {
        this.target = target;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        BankCardAdapter.handleTouch(this.target, view, motionEvent);
        return false;
    }
}
