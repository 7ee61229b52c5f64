/*
 * Scroll listener for the movie detail screen. It switches the top bar, the status bar and the bar
 * title between a transparent look and a solid themed one, depending on how far the content has
 * scrolled.
 */
package unnamed;

import android.graphics.Color;
import android.view.View;
import android.widget.RelativeLayout;

import asia.bluepay.client.R;
import asia.bluepay.client.business.module.major.SFMovieDetailActivity;
import asia.bluepay.client.business.module.sf.view.MyScrollView;

public class ScrollColorListener implements MyScrollView.OnScrollChangedListener {
    public final SFMovieDetailActivity activity;
    public final RelativeLayout layout;

    public ScrollColorListener(SFMovieDetailActivity activity, RelativeLayout bar) {
        this.activity = activity;
        layout = bar;
    }

    @Override
    public void onScroll(int x, int y, int oldx, int oldy) {
        // scrollState is the threshold. At or below it the bars are transparent and the title is
        // hidden; with scrollState 300, y = 300 stays transparent, while y = 301 turns both bars
        // main_2d2f3b and shows the title.
        if (y <= activity.scrollState) {
            layout.setBackgroundColor(Color.TRANSPARENT);
            AppHelper.setStatusBarColor(activity, Color.parseColor("#01ffffff"));
            activity.baseBarTitle.setVisibility(View.GONE);
        } else {
            layout.setBackgroundColor(activity.getResources().getColor(R.color.main_2d2f3b));
            AppHelper.setStatusBarColor(activity, activity.getResources().getColor(R.color.main_2d2f3b));
            activity.baseBarTitle.setVisibility(View.VISIBLE);
        }
    }
}
