/*
 * Sets a view's right margin, always reports itself enabled and gives a maximum span of 128. Views
 * whose layout params are not margin params are left unchanged. The margin is written into the
 * existing params object, and no setLayoutParams or requestLayout call is made here.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

public class RightMarginHelper extends AbstractMarginHelper{
    public RightMarginHelper(int overflowRightX, int paddingLeft, int paddingRight) {
        super(overflowRightX, paddingLeft, paddingRight);
    }
    @Override
    public void setRightMargin(View view, int margin) {
        if (!(view.getLayoutParams() instanceof ViewGroup.MarginLayoutParams)) {
            return;
        }

        final ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        layoutParams.rightMargin = margin;
    }

    @Override
    public int getMaxSpan() {
        return 1 << 7;
    }

    @Override
    public boolean isEnabled() {
        return true;
    }
}
