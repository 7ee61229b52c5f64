package asia.bluepay.wallet.home.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

/** The root of the home tab; touches can be blocked while a guide animation runs. */
public class HomeRootLayout extends CoordinatorLayout {
    public boolean allowTouch = true;

    public HomeRootLayout(Context context) {
        super(context);
    }

    public HomeRootLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAllowTouch(boolean allowTouch) {
        this.allowTouch = allowTouch;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        return allowTouch ? super.dispatchTouchEvent(ev) : true;
    }
}
