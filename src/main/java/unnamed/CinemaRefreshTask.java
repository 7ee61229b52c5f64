/*
 * Shows or hides the Major Cineplex cinema list's bottom tip by comparing the list view's bottom
 * edge on screen with the screen height. It applies the same test as CinemaPanelLayoutRunnable to
 * the same fragment fields. It reads the view's current size and position, so it has to run after
 * layout, for example when posted on the view.
 */
package unnamed;

import android.view.View;

import asia.bluepay.client.business.module.major.SFSelectCinemaChildFragment;

public class CinemaRefreshTask implements Runnable {
    public final SFSelectCinemaChildFragment fragment;
    public CinemaRefreshTask(SFSelectCinemaChildFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        int fHeight = fragment.selectCinemaView.getHeight();
        fragment.selectCinemaView.getWidth();
        int[] location = new int[2];
        fragment.selectCinemaView.getLocationOnScreen(location);

        // The two branches differ only in whether pageNo is counted. With the tip shown, a top of
        // 1700 plus a height of 300 gives 2000, which reaches 1920, so showBottomTip is called
        // again.
        if (fragment.bottomTipView.getVisibility() == View.VISIBLE) {
            int needAreaHeight = location[1] + fHeight;
            if (needAreaHeight >= DensityUtils.getScreenHeight(fragment.getActivity())) {
                //需要弹出
                fragment.showBottomTip();
            } else {
                //需要关闭
                fragment.bottomTipView.setVisibility(View.GONE);
                fragment.bottomTipText.setVisibility(View.GONE);
            }
        } else {
            // With the tip hidden, pageNo (the tip height) is added to the on-screen top. For example, 1500 +
            // 200 + height 300 = 2000 reaches a 1920 screen, so the list opens.
            int locY = location[1] + fragment.pageNo;
            int needAreaHeight = locY + fHeight;
            if (needAreaHeight >= DensityUtils.getScreenHeight(fragment.getActivity())) {
                //需要弹出
                fragment.showBottomTip();
            } else {
                //需要关闭
                fragment.bottomTipView.setVisibility(View.GONE);
                fragment.bottomTipText.setVisibility(View.GONE);
            }
        }
    }
}
