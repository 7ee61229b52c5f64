/*
 * Scroller for API 14 and up whose isScrolling asks the underlying scroller.
 */
package unnamed;

import android.annotation.TargetApi;
import android.content.Context;

@TargetApi(14)
public class ScrollerApi14 extends OverScrollerImpl {
    public ScrollerApi14(Context context) {
        super(context);
    }

    @Override
    public boolean isScrolling() {
        // computeScrollOffset also advances the current position, so each call moves the animation
        // on while answering.
        return scroller.computeScrollOffset();
    }
}
