/*
 * Works out the height left for content on the select-time screen and stores it in
 * activity.contentHeight. The callbacks are nested, so each reported size is kept for the next
 * step: first the size passed to this callback (h), then the action bar view (h1), then the bottom
 * tip view (h2). The last step subtracts all three heights and the status bar height from the
 * screen height.
 */
package unnamed;

import asia.bluepay.client.business.module.sf.SFSelectTimeActivity;

public class ActionBarLayoutCallback implements ViewUtils.SizeCallback {

    public final SFSelectTimeActivity activity;

    public ActionBarLayoutCallback(SFSelectTimeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSizeChanged(final int w, final int h) {
        ViewUtils.notifyOnLayout(activity.getActionBarView(), new ViewUtils.SizeCallback() {
            @Override
            public void onSizeChanged(final int w1, final int h1) {
                ViewUtils.notifyOnLayout(activity.bottomTipView, new ViewUtils.SizeCallback() {
                    @Override
                    public void onSizeChanged(int w2, int h2) {
                        // Stays -1 when the "status_bar_height" dimension is not found, so the
                        // subtraction below then adds one pixel. Example: screen 1920, h 100, h1
                        // 150, status bar 72, h2 48 gives 1920 - 100 - 150 - 72 - 48 = 1550.
                        int statusBarHeight = -1;
                        //获取status_bar_height资源的ID
                        int resourceId = activity.getResources().getIdentifier("status_bar_height", "dimen", "android");
                        if (resourceId > 0) {
                            //根据资源ID获取响应的尺寸值
                            statusBarHeight = activity.getResources().getDimensionPixelSize(resourceId);
                        }
                        activity.contentHeight = DensityUtils.getScreenHeight(activity) - h - h1 - statusBarHeight - h2;
                    }
                });
            }
        });
    }
}
