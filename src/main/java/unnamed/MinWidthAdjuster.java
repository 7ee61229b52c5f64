/*
 * A margin-helper variant that writes the passed offset into the view's minimum width, reports
 * flag 8192 and always reports itself enabled; the constructor arguments pass straight through to
 * AbstractMarginHelper.
 */
package unnamed;

import android.view.View;

public class MinWidthAdjuster extends AbstractMarginHelper {

    public MinWidthAdjuster(int cells, int swipeDirections, int inputOffset) {
        super(cells, swipeDirections, inputOffset);
    }

    @Override public void apply(View view, int maxOffset) {
        view.setMinimumWidth(maxOffset);
    }

    @Override public int flag() {
        return 8192;
    }

    @Override public boolean isEnabled() {
        return true;
    }
}
