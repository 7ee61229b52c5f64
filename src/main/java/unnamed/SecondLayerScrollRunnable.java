package unnamed;

import android.view.View;

import asia.bluepay.client.business.module.major.SecondLayerFragment;

/**
 * Shows the bottom tip of a date page (Major) only when the cinema list reaches down to the tip
 * text on screen; tabIndex holds the measured height of the tip view.
 */
public class SecondLayerScrollRunnable implements Runnable {

    public final SecondLayerFragment fragment;

    public SecondLayerScrollRunnable(SecondLayerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        int[] cinemaLocation = new int[2];
        fragment.cinemaView.getLocationOnScreen(cinemaLocation);
        int[] tipLocation = new int[2];
        fragment.bottomTipText.getLocationOnScreen(tipLocation);
        int bottom = cinemaLocation[1] + fragment.cinemaView.getHeight();
        if (fragment.bottomTipView.getVisibility() == View.VISIBLE) {
            bottom -= fragment.tabIndex;
        }
        if (bottom > tipLocation[1]) {
            fragment.showBottomTip();
        } else {
            fragment.bottomTipView.setVisibility(View.GONE);
            fragment.bottomTipText.setVisibility(View.INVISIBLE);
        }
    }
}
