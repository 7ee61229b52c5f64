/*
 * Passes every touch to TouchHelper with the stored view and returns false, so the event stays
 * unconsumed for other handlers.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

public final class ViewTouchListener implements View.OnTouchListener {
    private final View view;

    public ViewTouchListener(View view) {
        this.view = view;
    }

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        TouchHelper.handleTouch(view, v, event);
        return false;
    }
}
