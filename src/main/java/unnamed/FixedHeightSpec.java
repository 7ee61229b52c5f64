/*
 * Sets a view's height directly on its layout params rather than on a margin, and reports type 2
 * with isMargin false.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

public class FixedHeightSpec extends AbstractMarginHelper {

    public FixedHeightSpec(int i, int i1, int i2) {
        super(i, i1, i2);
    }

    @Override
    public void apply(View view, int height) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        params.height = height;
    }

    @Override
    public int getType() {
        return 2;
    }

    @Override
    public boolean isMargin() {
        return false;
    }
}
