/*
 * One-shot layout listener that measures two views of the movie detail screen in turn. After the
 * layout's own pass it stores the layout height in pageIndex. It then waits for the background
 * image's layout pass, stores that height in pageSize and sets scrollState to their difference,
 * also minus the status bar height on KitKat and later.
 */
package unnamed;

import android.os.Build;
import android.view.ViewTreeObserver;
import android.widget.RelativeLayout;

import asia.bluepay.client.business.module.major.SFMovieDetailActivity;

public class DetailLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final SFMovieDetailActivity activity;
    public final RelativeLayout layout;

    public DetailLayoutListener(SFMovieDetailActivity activity, RelativeLayout layout) {
        this.activity = activity;
        this.layout = layout;
    }

    @Override
    public void onGlobalLayout() {
        // Removing itself first keeps the measurement from running again on every later layout
        // pass.
        layout.getViewTreeObserver().removeGlobalOnLayoutListener(this);
        activity.pageIndex = layout.getHeight();
        activity.backgroundImage.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                activity.backgroundImage.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                activity.pageSize = activity.backgroundImage.getHeight();
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                    // Example: image 800, layout 300 and status bar 60 give scrollState 440.
                    activity.scrollState = activity.pageSize - activity.pageIndex - DensityUtils.getStatusBarHeight(activity);
                } else {
                    activity.scrollState = activity.pageSize - activity.pageIndex;
                }

            }
        });
    }
}
