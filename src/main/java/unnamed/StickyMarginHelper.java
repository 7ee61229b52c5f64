/*
 * A single-column, sticky AbstractMarginHelper whose applyWidth writes the given width straight
 * into the view's layout params.
 */
package unnamed;

import android.view.View;

public class StickyMarginHelper extends AbstractMarginHelper {
    public StickyMarginHelper(int i, int i2, int i3) {
        super(i, i2, i3);
    }

    @Override
    public int getColumnCount() {
        return 1;
    }

    @Override
    public boolean isSticky() {
        return true;
    }

    @Override
    public void applyWidth(View view, int i) {
        view.getLayoutParams().width = i;
    }
}
