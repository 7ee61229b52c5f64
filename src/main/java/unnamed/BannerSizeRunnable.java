/*
 * Runnable that sets a container's layout height, reusing its existing params and setting them
 * again so the new height triggers a layout.
 */
package unnamed;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

/**
 * Gives the banner container its height once it is laid out.
 */
public class BannerSizeRunnable implements Runnable {
    public final Activity activity;
    public final View container;
    public final float height;

    public BannerSizeRunnable(Activity activity, View container, float height) {
        this.activity = activity;
        this.container = container;
        this.height = height;
    }

    @Override
    public void run() {
        ViewGroup.LayoutParams params = container.getLayoutParams();
        if (params != null) {
            // The float is truncated, so 180.7 becomes 180 px; a view without layout params is
            // left alone.
            params.height = (int) height;
            container.setLayoutParams(params);
        }
    }
}
