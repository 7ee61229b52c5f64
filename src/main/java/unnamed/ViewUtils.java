/*
 * Static view helpers for resource strings, one-time layout size reports, larger touch targets,
 * click throttling, capturing a view as a bitmap, and small layout tweaks. The two throttling
 * checks share lastClickTime, so a click accepted by either one restarts the window for both.
 */
package unnamed;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.util.DisplayMetrics;
import android.view.TouchDelegate;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.ViewTreeObserver;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

public class ViewUtils {

    /**
     * Time in milliseconds of the last accepted click; it is written only when a check returns
     * false.
     */
    public static long lastClickTime;

    public interface SizeCallback {
        void onSizeChanged(int w, int h);
    }

    public static String getStringById(int resId) {
        return AppContextHolder.getAppContext().getString(resId);
    }

    /**
     * The listener removes itself on the first global layout, so the callback fires once with the
     * laid-out width and height.
     */
    public static void notifyOnLayout(final View view, final SizeCallback callback) {

        view.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                view.getViewTreeObserver().removeGlobalOnLayoutListener(this);

                view.getHeight();
                view.getWidth();

                callback.onSizeChanged(view.getWidth(), view.getHeight());
            }
        });
    }

    /**
     * The work is posted to the parent so the hit rect is read after layout. Each argument widens
     * that side in pixels: a hit rect of 10,10,50,50 with 20 on every side becomes -10,-10,70,70.
     * A parent holds one TouchDelegate, so a later call for a sibling replaces this one, and a
     * view without a View parent is left as is.
     */
    public static void expandTouchArea(final View view, final int left, final int top, final int right, final int bottom) {
        final ViewParent parent = view.getParent();
        if (parent instanceof View) {
            final View parentView = (View) parent;
            parentView.post(new Runnable() {
                @Override
                public void run() {

                    Rect rect = new Rect();
                    view.setEnabled(true);
                    view.getHitRect(rect);
                    rect.top -= top;
                    rect.bottom += bottom;
                    rect.left -= left;
                    rect.right += right;
                    TouchDelegate touchDelegate = new TouchDelegate(rect, view);
                    parentView.setTouchDelegate(touchDelegate);
                }
            });
        }
    }

    public synchronized static boolean isFastClick() {
        long time = System.currentTimeMillis();
        // Under 500 ms counts as a repeat, and the time is stored only for accepted clicks. With
        // one accepted at 1000, a tap at 1300 returns true and a tap at 1600 returns false,
        // restarting the window.
        if (time - lastClickTime < 500) {
            return true;
        }
        lastClickTime = time;
        return false;
    }

    /**
     * Same check as isFastClick, with a window in milliseconds chosen by the caller.
     */
    public synchronized static boolean isWithinInterval(long time) {
        long now = System.currentTimeMillis();
        if (now - lastClickTime < time) {
            return true;
        }
        lastClickTime = now;
        return false;
    }

    /**
     * Replaces the view's params with WRAP_CONTENT, measures it against the screen size, lays it
     * out at the origin and draws it into a new ARGB_8888 bitmap of the measured size. A zero
     * measured size makes createBitmap throw.
     */
    public static Bitmap captureViewBitmap(Activity activity, View view) {
        DisplayMetrics dm = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(dm);
        view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        view.measure(dm.widthPixels, dm.heightPixels);
        view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
        view.buildDrawingCache();
        Bitmap bitmap = Bitmap.createBitmap(view.getMeasuredWidth(), view.getMeasuredHeight(),
                Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        view.draw(canvas);
        return bitmap;
    }

    /** Runs the action once the view has been laid out (posted behind the pending layout pass). */
    public static void runAfterLayout(View view, Runnable action) {
        view.post(action);
    }

    /**
     * Does nothing when the view has no layout params yet. Width and height may be pixel sizes or
     * the LayoutParams constants.
     */
    public static void setViewSize(View view, int width, int height) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        if (params == null) {
            return;
        }
        params.width = width;
        params.height = height;
        view.setLayoutParams(params);
    }

    /**
     * The RecyclerView must have a SimpleItemAnimator set, or the cast fails.
     */
    public static void setChangeAnimationsEnabled(RecyclerView recyclerView, boolean enabled) {
        ((SimpleItemAnimator) recyclerView.getItemAnimator()).setSupportsChangeAnimations(enabled);
    }
}
