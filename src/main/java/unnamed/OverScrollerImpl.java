/*
 * Implements the BaseScroller methods on top of the platform OverScroller, which needs API level 9
 * and above. Each method passes its arguments and result straight to the one OverScroller created
 * from the given context.
 */
package unnamed;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.widget.OverScroller;

@TargetApi(Build.VERSION_CODES.GINGERBREAD)
public class OverScrollerImpl extends BaseScroller {

    public final OverScroller scroller;

    public OverScrollerImpl(Context context) {
        scroller = new OverScroller(context);
    }

    /**
     * overX and overY give how far the fling may run past the min and max bounds on each axis.
     */
    @Override
    public void fling(int startX, int startY, int velocityX, int velocityY, int minX, int maxX,
                              int minY, int maxY, int overX, int overY) {
        scroller.fling(startX, startY, velocityX, velocityY, minX, maxX, minY, maxY, overX, overY);
    }

    @Override
    public int getCurrX() {
        return scroller.getCurrX();
    }

    @Override
    public int getCurrY() {
        return scroller.getCurrY();
    }

    @Override
    public boolean isFinished() {
        return scroller.isFinished();
    }

    @Override
    public void forceFinished(boolean force) {
        scroller.forceFinished(force);
    }
}
