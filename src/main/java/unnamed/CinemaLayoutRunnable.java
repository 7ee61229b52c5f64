package unnamed;

import android.view.ViewGroup;

import asia.bluepay.client.business.module.sf.SFSelectCinemaChildFragment;

/**
 * Gives the spacer view below the cinema list the bottom tip's height (kept in pageIndex).
 */
public class CinemaLayoutRunnable implements Runnable {
    public final SFSelectCinemaChildFragment fragment;

    public CinemaLayoutRunnable(SFSelectCinemaChildFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        ViewGroup.LayoutParams params = fragment.selectCinemaView.getLayoutParams();
        if (params != null) {
            params.height = fragment.pageIndex;
            fragment.selectCinemaView.setLayoutParams(params);
        }
    }
}
