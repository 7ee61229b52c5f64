package unnamed;

import android.graphics.Color;
import android.view.View;
import android.widget.RelativeLayout;

import asia.bluepay.client.R;
import asia.bluepay.client.business.module.sf.SFMovieDetailActivity;
import asia.bluepay.client.business.module.sf.view.MyScrollView;

/**
 * On the SF movie detail screen the action bar stays transparent over the header picture; once the
 * page scrolls past it (selectedTab), bar and status bar take the main colour and show the title.
 */
public class SFMovieScrollListener implements MyScrollView.OnScrollChangedListener {
    public final SFMovieDetailActivity activity;
    public final RelativeLayout layout;

    public SFMovieScrollListener(SFMovieDetailActivity activity, RelativeLayout bar) {
        this.activity = activity;
        layout = bar;
    }

    @Override
    public void onScroll(int x, int y, int oldx, int oldy) {
        if (y <= activity.selectedTab) {
            layout.setBackgroundColor(Color.TRANSPARENT);
            AppHelper.setStatusBarColor(activity, Color.parseColor("#01ffffff"));
            activity.basebarTitle.setVisibility(View.GONE);
        } else {
            layout.setBackgroundColor(activity.getResources().getColor(R.color.main_2d2f3b));
            AppHelper.setStatusBarColor(activity, activity.getResources().getColor(R.color.main_2d2f3b));
            activity.basebarTitle.setVisibility(View.VISIBLE);
        }
    }
}
