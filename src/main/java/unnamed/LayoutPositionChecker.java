/*
 * Decides whether the bottom tip should show by comparing the bottom edge of cinemaView on screen
 * with the top of bottomTipText. When the tip view is already visible, scrollOffset is subtracted
 * from that bottom edge first. Otherwise the raw edge is used.
 */
package unnamed;

import android.view.View;

import asia.bluepay.client.business.module.sf.SecondLayerFragment;

public class LayoutPositionChecker implements Runnable {

    public final SecondLayerFragment fragment;

    public LayoutPositionChecker(SecondLayerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        int h = fragment.cinemaView.getHeight();
        int w = fragment.cinemaView.getWidth();
        int[] location = new int[2];
        fragment.cinemaView.getLocationOnScreen(location);
        int[] location2 = new int[2];
        fragment.bottomTipText.getLocationOnScreen(location2);
        if (fragment.bottomTipView.getVisibility() == View.VISIBLE) {
            // Example: cinema top 200, height 900 and offset 100 give 1000. Against a tip text top
            // of 1050 the tip is hidden.
            if (location[1] + h - fragment.scrollOffset > location2[1]) {
                fragment.showBottomTip();
            } else {
                fragment.bottomTipView.setVisibility(View.GONE);
                // INVISIBLE keeps the text's layout space, so its screen position can still be
                // measured on the next check.
                fragment.bottomTipText.setVisibility(View.INVISIBLE);
            }
        } else {
            if (location[1] + h > location2[1]) {
                fragment.showBottomTip();
            } else {
                fragment.bottomTipView.setVisibility(View.GONE);
                fragment.bottomTipText.setVisibility(View.INVISIBLE);
            }
        }
    }
}
