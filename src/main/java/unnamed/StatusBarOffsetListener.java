/*
 * Size callback on the select-time screen that computes the height left for content. It waits for
 * the action bar to be laid out, then the bottom tip. Only the innermost callback has the
 * navigation, bar and tip heights together and writes activity.contentHeight.
 */
package unnamed;

import asia.bluepay.client.business.module.major.SFSelectTimeActivity;

public class StatusBarOffsetListener implements ViewUtils.SizeCallback {
    public final SFSelectTimeActivity activity;

    public StatusBarOffsetListener(SFSelectTimeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSizeChanged(int width, int navHeight) {
        ViewUtils.notifyOnLayout(activity.getActionBarView(), new ViewUtils.SizeCallback() {
            @Override
            public void onSizeChanged(int w, int barHeight) {
                ViewUtils.notifyOnLayout(activity.tvBottomTip, new ViewUtils.SizeCallback() {
                    @Override
                    public void onSizeChanged(int w, int tipHeight) {
                        int resId = activity.getResources().getIdentifier("status_bar_height",
                                "dimen", "android");
                        // The value stays -1 when the platform has no status_bar_height dimen
                        // resource, which getIdentifier reports as 0.
                        int statusBarHeight = -1;
                        if (resId > 0) {
                            statusBarHeight = activity.getResources().getDimensionPixelSize(resId);
                        }

                        // Example: screen height 1920, nav 0, bar 144, status bar 72 and tip 96
                        // give 1920 − 0 − 144 − 72 − 96 = 1608.
                        activity.contentHeight = DensityUtils.getScreenHeight(activity) - navHeight - barHeight - statusBarHeight - tipHeight;
                    }
                });
            }
        });
    }
}
