/*
 * A ViewPager whose swipe paging stays off until setSlideEnable(true) is called, because
 * slideEnable starts false; while it is off, touches are neither intercepted nor consumed, and
 * pages changed from code are unaffected.
 */
package asia.bluepay.wallet.base.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

public class BlueViewPager extends ViewPager {

    public boolean slideEnable;
    public BlueViewPager(Context context) {
        super(context);
    }

    public BlueViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // The && short-circuits, so ViewPager's own touch handling does not run at all while
        // sliding is disabled.
        return slideEnable&&super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        return slideEnable&&super.onTouchEvent(ev);
    }

    public void setSlideEnable(boolean slideEnable) {
        this.slideEnable = slideEnable;
    }
}
