/*
 * Attached to a guide view's tree observer. The placement comes from the host's
 * createLayoutParams, given the highlight info and the overlay layout.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

/** Places a guide view against the highlight after its first layout, then shows it. */
public class GuideViewLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final GuideHost host;
    public final CircularRevealInfo info;
    public final ViewGroup layout;

    public GuideViewLayoutListener(GuideHost host, CircularRevealInfo info, ViewGroup layout) {
        this.host = host;
        this.info = info;
        this.layout = layout;
    }

    @Override
    public void onGlobalLayout() {
        View view = host.view;
        if (view == null) {
            return;
        }
        // The listener removes itself first, so placement runs once and setting new layout params
        // does not trigger it again.
        view.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        FrameLayout.LayoutParams params = host.createLayoutParams(info, layout);
        if (params != null) {
            view.setLayoutParams(params);
        }
        // The view is made visible even when the host returns no params, in which case it stays
        // where it was laid out.
        view.setVisibility(View.VISIBLE);
    }
}
