package unnamed;

import android.os.Build;
import android.view.ViewTreeObserver;
import android.widget.RelativeLayout;

import asia.bluepay.client.business.module.major.SFActorDetailActivity;

/**
 * Once the actor screen (Major) is laid out, works out how far the page scrolls before the title
 * bar leaves the header picture: header height less bar height (and status bar from API 19).
 */
public class ActorActionBarLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final SFActorDetailActivity activity;
    public final RelativeLayout actionBar;

    public ActorActionBarLayoutListener(SFActorDetailActivity activity, RelativeLayout actionBar) {
        this.activity = activity;
        this.actionBar = actionBar;
    }

    @Override
    public void onGlobalLayout() {
        actionBar.getViewTreeObserver().removeGlobalOnLayoutListener(this);
        activity.scrollOffset = actionBar.getHeight();
        activity.backgroundImage.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                activity.backgroundImage.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                int offset = activity.backgroundImage.getHeight() - activity.scrollOffset;
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                    offset -= DensityUtils.getStatusBarHeight(activity);
                }
                activity.maxScrollOffset = offset;
            }
        });
    }
}
