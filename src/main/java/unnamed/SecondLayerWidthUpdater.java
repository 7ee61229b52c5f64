/*
 * Stores a measured size on the second-layer fragment, then schedules a LayoutPositionChecker on
 * its cinema view.
 */
package unnamed;

import asia.bluepay.client.business.module.sf.SecondLayerFragment;

public class SecondLayerWidthUpdater implements ViewUtils.SizeCallback {
    public final SecondLayerFragment fragment;

    public SecondLayerWidthUpdater(SecondLayerFragment fragment){
        this.fragment = fragment;
    }

    @Override
    public void onSizeChanged(int width, int height) {
        // The height, not the width, becomes scrollOffset. It is set before posting so the checker
        // sees the new value.
        this.fragment.scrollOffset = height;
        this.fragment.cinemaView.post(new LayoutPositionChecker(this.fragment));
    }
}
