/*
 * Listens to scroll events of the actor screen and, on each one, compares the vertical offset with
 * the threshold worked out after layout, restyling the title bar and the status bar together.
 */
package unnamed;

import android.graphics.Color;
import android.view.View;
import android.widget.RelativeLayout;

import asia.bluepay.client.R;
import asia.bluepay.client.business.module.major.SFActorDetailActivity;
import asia.bluepay.client.business.module.sf.view.MyScrollView;

/**
 * Switches the actor screen's title bar (Major) between transparent over the header and solid
 * with its title once the page scrolls past maxScrollOffset.
 */
public class ActorScrollChangedListener implements MyScrollView.OnScrollChangedListener {
    public final SFActorDetailActivity activity;
    public final RelativeLayout layout;

    public ActorScrollChangedListener(SFActorDetailActivity activity, RelativeLayout layout) {
        this.activity = activity;
        this.layout = layout;
    }

    @Override
    public void onScroll(int l, int t, int oldl, int oldt) {
        // Inclusive bound: with maxScrollOffset 400, t = 400 keeps the transparent style and t =
        // 401 switches to solid. Until the layout listener sets the threshold, the field's initial
        // value decides.
        if (t <= activity.maxScrollOffset) {
            layout.setBackgroundColor(0);
            // Gives the status bar an almost fully transparent colour, parsed again on every
            // scroll event.
            AppHelper.setStatusBarColor(activity, Color.parseColor("#01ffffff"));
            activity.basebarTitleText.setVisibility(View.GONE);
        } else {
            // Bar and status bar both take the same theme colour, so they read as one strip.
            layout.setBackgroundColor(activity.getResources().getColor(R.color.main_2d2f3b));
            AppHelper.setStatusBarColor(activity, activity.getResources().getColor(R.color.main_2d2f3b));
            activity.basebarTitleText.setVisibility(View.VISIBLE);
        }
    }
}
