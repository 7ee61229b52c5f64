/*
 * Margin helper for horizontal layouts that writes the given margin into a view's left margin and
 * reports a fixed flag value.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

public class LeftMarginDecoration extends AbstractMarginHelper {

    public LeftMarginDecoration(int left, int top, int right) {
        super(left, top, right);
    }

    @Override
    public void setMargin(View view, int margin) {
        // Views whose layout params carry no margins are left unchanged.
        if (!(view.getLayoutParams() instanceof ViewGroup.MarginLayoutParams)) return;
        ((ViewGroup.MarginLayoutParams) view.getLayoutParams()).leftMargin = margin;
    }

    @Override
    public int getMarginFlag() {
        return 32;
    }

    @Override
    public boolean isHorizontal() {
        return true;
    }
}
