/*
 * Padding helper that is never rounded and reports a fixed spacing of 8 instead of deriving it
 * from the constructor arguments.
 */
package unnamed;

import android.view.View;

public class PaddedBackground extends AbstractMarginHelper {

    public PaddedBackground(int padding, int spacing, int options) {
        super(padding, spacing, options);
    }

    @Override
    public boolean isRounded() {
        return false;
    }

    @Override
    public void applyPadding(View view) {
        // With offsets off, the base class decides; with them on, offsetX 4 and offsetY 2 give
        // padding 4, 2, 4, 2.
        if (!isOffsetEnabled()) {
            super.applyPadding(view);
            return;
        }
        int offsetX = getOffsetX();
        int offsetY = getOffsetY();

        view.setPadding(offsetX, offsetY, offsetX, offsetY);
    }

    @Override
    public void applyPaddingAll(View view, int padding) {
        view.setPadding(padding, padding, padding, padding);
    }

    @Override
    public int getSpacing() {
        return 8;
    }
}
