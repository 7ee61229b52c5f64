/*
 * Keeps a ViewPager usable when its touch interception throws IllegalArgumentException. The
 * exception is logged and swallowed instead of propagating, and the event is not intercepted.
 */
package asia.bluepay.client.business.common.view;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

public class FixMultiViewPager extends ViewPager {

    public static final String TAG = FixMultiViewPager.class.getSimpleName();

    public FixMultiViewPager(Context context) {
        super(context);
    }

    public FixMultiViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        try {
            return super.onInterceptTouchEvent(event);
        } catch (IllegalArgumentException e) {
            Log.w(TAG, "onInterceptTouchEvent() ", e);
            e.printStackTrace();
        }
        // Returning false leaves the event to the child views.
        return false;
    }
}
