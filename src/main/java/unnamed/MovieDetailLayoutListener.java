/*
 * Measures the movie detail header once it is laid out and derives scroll values for the activity:
 * scrollOffset from the layout's height, scrollRange from the background image's height, and
 * selectedTab from their difference. Each listener removes itself on its first run, so each
 * measurement happens only once.
 */
package unnamed;

import android.os.Build;
import android.view.ViewTreeObserver;
import android.widget.RelativeLayout;

import asia.bluepay.client.business.module.sf.SFMovieDetailActivity;

public class MovieDetailLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener{
    public final SFMovieDetailActivity activity;
    public final RelativeLayout layout;

    public MovieDetailLayoutListener(SFMovieDetailActivity activity, RelativeLayout layout) {
        this.activity = activity;
        this.layout = layout;
    }
    @Override
    public void onGlobalLayout() {
        layout.getViewTreeObserver().removeGlobalOnLayoutListener(this);
        activity.scrollOffset = layout.getHeight();
        ViewTreeObserver vto = activity.bgImage.getViewTreeObserver();
        vto.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {

            @Override
            public void onGlobalLayout() {
                activity.bgImage.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                activity.scrollRange = activity.bgImage.getHeight();
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT){
                    // On KitKat and later, the status bar height is also subtracted. For example,
                    // range 900, offset 300 and a 72 px status bar give 528.
                    activity.selectedTab = activity.scrollRange - activity.scrollOffset - DensityUtils.getStatusBarHeight(activity);
                } else {
                    activity.selectedTab = activity.scrollRange - activity.scrollOffset;
                }
            }
        });
    }
}
