/*
 * Applies a vertical bottom margin for AbstractMarginHelper: applyMargin writes the given value
 * into bottomMargin, isHorizontal reports false and getEdgeFlag returns 256.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

public class BottomMarginBehavior extends AbstractMarginHelper {
    public BottomMarginBehavior(int minEntranceMargin, int maxEntranceMargin, int initialEntranceMargin) {
        super(minEntranceMargin, maxEntranceMargin, initialEntranceMargin);
    }

    @Override
    public void applyMargin(View view, int margin) {
        // Views whose layout params are not MarginLayoutParams are skipped silently.
        if (!(view.getLayoutParams() instanceof ViewGroup.MarginLayoutParams)) {
            return;
        }

        ViewGroup.LayoutParams lps = view.getLayoutParams();

        ((ViewGroup.MarginLayoutParams) lps).bottomMargin = margin;

    }

    @Override
    public int getEdgeFlag() {
        return 256;
    }

    @Override
    public boolean isHorizontal() {
        return false;
    }
}
