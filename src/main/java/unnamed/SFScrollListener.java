/*
 * Switches the actor detail header between transparent and solid as the page scrolls past the
 * activity's scrollOffset.
 */
package unnamed;

import android.graphics.Color;
import android.view.View;
import android.widget.RelativeLayout;

import asia.bluepay.client.R;
import asia.bluepay.client.business.module.sf.SFActorDetailActivity;
import asia.bluepay.client.business.module.sf.view.MyScrollView;

public class SFScrollListener implements MyScrollView.OnScrollChangedListener {
    public final SFActorDetailActivity activity;
    public final RelativeLayout layout;

    public SFScrollListener(SFActorDetailActivity sfActorDetailActivity, RelativeLayout mainView) {
        activity = sfActorDetailActivity;
        layout = mainView;
    }

    @Override
    public void onScroll(int l, int t, int oldl, int oldt) {
        // Only the new vertical position t is compared. With a scrollOffset of 300, t = 300 keeps
        // the header transparent and the title hidden. At t = 301 the header and status bar turn
        // main_2d2f3b and the title is shown.
        if (t <= activity.scrollOffset) {
            layout.setBackgroundColor(Color.TRANSPARENT);
            AppHelper.setStatusBarColor(activity, Color.parseColor("#01ffffff"));
            activity.titleView.setVisibility(View.GONE);
        } else {
            layout.setBackgroundColor(activity.getResources().getColor(R.color.main_2d2f3b));
            AppHelper.setStatusBarColor(activity, activity.getResources().getColor(R.color.main_2d2f3b));
            activity.titleView.setVisibility(View.VISIBLE);
        }
    }
}
