/*
 * Passes each touch on a view to InfoMainListTopView.applyPressAlpha together with a stored anchor
 * view. It returns false so the touch is not consumed and the view's own click handling still
 * runs.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import asia.bluepay.wallet.info.view.InfoMainListTopView;

public final class InfoTopViewTouchListener implements View.OnTouchListener {

    private final View anchorView;

    public InfoTopViewTouchListener(View anchorView) {
        this.anchorView = anchorView;
    }

    @Override
    public final boolean onTouch(View target, MotionEvent motionEvent) {
        InfoMainListTopView.applyPressAlpha(anchorView, target, motionEvent);
        return false;
    }
}
