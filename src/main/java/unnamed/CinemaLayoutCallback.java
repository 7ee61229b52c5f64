package unnamed;

import asia.bluepay.client.business.module.sf.SFSelectCinemaChildFragment;

/**
 * Called once the bottom tip of the cinema list is laid out: keeps its height in pageIndex and
 * lets CinemaLayoutRunnable decide whether the list or the tip stays.
 */
public class CinemaLayoutCallback implements ViewUtils.SizeCallback {
    public final SFSelectCinemaChildFragment fragment;

    public CinemaLayoutCallback(SFSelectCinemaChildFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSizeChanged(int w, int h) {
        fragment.pageIndex = h;
        fragment.selectCinemaView.post(new CinemaLayoutRunnable(fragment));
    }
}
