/*
 * Measures the header and the background image after layout, then derives the activity's scroll
 * offset from them. The outer callback stores the header height in bgWidth and registers a
 * one-shot listener on bgImage. That listener stores the image height in bgHeight and sets
 * scrollOffset to their difference, also minus the status bar height on KitKat and later.
 */
package unnamed;

import android.os.Build;
import android.view.ViewTreeObserver;
import android.widget.RelativeLayout;

import asia.bluepay.client.business.module.sf.SFActorDetailActivity;

public class ActorDetailLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final SFActorDetailActivity activity;
    public final RelativeLayout rl_header;

    public ActorDetailLayoutListener(SFActorDetailActivity activity, RelativeLayout rl_header) {
        this.activity = activity;
        this.rl_header = rl_header;
    }

    @Override
    public void onGlobalLayout() {
        // Removing itself first makes this run once instead of on every later layout pass.
        rl_header.getViewTreeObserver().removeGlobalOnLayoutListener(this);
        activity.bgWidth = rl_header.getHeight();
        activity.bgImage.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                activity.bgImage.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                activity.bgHeight = activity.bgImage.getHeight();
                // e.g. bgHeight 600, bgWidth 200 and a 50 px status bar give an offset of 350 on
                // KitKat and later, and 400 below it.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                    activity.scrollOffset = activity.bgHeight - activity.bgWidth - DensityUtils.getStatusBarHeight(activity);
                } else {
                    activity.scrollOffset = activity.bgHeight - activity.bgWidth;
                }
            }
        });
    }
}
