/*
 * Applies a width value by calling the view's public setMaxWidth(int) through reflection; views
 * lacking that method, or whose call throws, are left unchanged without any error.
 */
package unnamed;

import android.view.View;

public class MaxWidthMarginHelper extends AbstractMarginHelper {

    public MaxWidthMarginHelper(final int topH, final int bottomH, final int padding) {
        super(topH, bottomH, padding);
    }

    @Override
    public void applyValue(final View view, final int width) {
        try {
            view.getClass().getMethod("setMaxWidth", Integer.TYPE).invoke(view, width);
        } catch (final Exception e) {
            // Do nothing
        }
    }

    @Override
    public int getAttrFlag() {
        return 16384;
    }

    @Override
    public boolean isEnabled() {
        return true;
    }
}
