/*
 * On a size callback, stores selectedIndex as the fragment's pageNo and posts
 * CinemaPanelLayoutRunnable to selectCinemaView, so it runs later on that view's queue; the first
 * argument is ignored.
 */
package unnamed;

import asia.bluepay.client.business.module.major.SFSelectCinemaChildFragment;

public class CinemaSelectListener implements ViewUtils.SizeCallback {
    public final SFSelectCinemaChildFragment fragment;

    public CinemaSelectListener(SFSelectCinemaChildFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSizeChanged(int unused, int selectedIndex) {
        SFSelectCinemaChildFragment self = fragment;
        self.pageNo = selectedIndex;
        self.selectCinemaView.post(new CinemaPanelLayoutRunnable(self));
    }
}
