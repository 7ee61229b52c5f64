/*
 * Sets all four margins of an item view. For a first-row view, left and right get the horizontal
 * margin and top and bottom get the vertical margin from the base helper. Views in other rows are
 * left to the base class. setMargins writes one value to all four sides. Spacing is fixed at 16
 * and the helper is not edge-aware.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

public class MarginSpacingDecoration extends AbstractMarginHelper {

    public MarginSpacingDecoration(int top, int bottom, int columnCount) {
        super(top, bottom, columnCount);
    }

    @Override
    public void applyMargins(View view) {
        ViewGroup.LayoutParams lp = view.getLayoutParams();
        // Views whose layout params hold no margins are left unchanged.
        if (!(lp instanceof ViewGroup.MarginLayoutParams)) return;

        boolean firstRowInColumn = isFirstRow();
        if (!firstRowInColumn) {
            super.applyMargins(view);
        } else {
            ViewGroup.MarginLayoutParams mlp = (ViewGroup.MarginLayoutParams) lp;
            mlp.leftMargin = mlp.rightMargin = getHorizontalMargin();
            mlp.topMargin = mlp.bottomMargin = getVerticalMargin();
        }
    }

    @Override
    public void setMargins(View v, int v1) {
        final ViewGroup.MarginLayoutParams lp =
                (ViewGroup.MarginLayoutParams) v.getLayoutParams();
        lp.bottomMargin = v1;
        lp.topMargin = v1;
        lp.rightMargin = v1;
        lp.leftMargin = v1;
    }

    @Override
    public int getSpacing() {
        return 16;
    }

    @Override
    public boolean isEdgeAware() {
        return false;
    }
}
