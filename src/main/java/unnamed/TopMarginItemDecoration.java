/*
 * Margin helper that applies its margin as a view's top margin, with offsets turned off and
 * getMarginSize fixed at 64.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

public class TopMarginItemDecoration extends AbstractMarginHelper {

    public TopMarginItemDecoration(int topMarginDP, int bottomMarginDP, int extraMarginDP) {
        super(topMarginDP, bottomMarginDP, extraMarginDP);
    }

    @Override
    public void applyMargin(View view, int margin) {
        // Views whose layout params do not carry margins are left unchanged.
        if (!(view.getLayoutParams() instanceof ViewGroup.MarginLayoutParams)) {
            return;
        }
        ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        lp.topMargin = margin;
    }

    @Override
    public boolean isOffsetEnabled() {
        return false;
    }

    @Override
    public int getMarginSize() {
        return 64;
    }
}
