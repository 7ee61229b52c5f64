/*
 * On a size callback, stores selectedIndex as the fragment's tabIndex and posts
 * SecondLayerScrollRunnable to cinemaView, so it runs later on that view's queue; the first
 * argument is ignored.
 */
package unnamed;

import asia.bluepay.client.business.module.major.SecondLayerFragment;

public class SecondLayerPageListener implements ViewUtils.SizeCallback {
    public final SecondLayerFragment fragment;

    public SecondLayerPageListener(SecondLayerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSizeChanged(int unused, int selectedIndex) {
        SecondLayerFragment self = fragment;
        self.tabIndex = selectedIndex;
        self.cinemaView.post(new SecondLayerScrollRunnable(self));
    }
}
