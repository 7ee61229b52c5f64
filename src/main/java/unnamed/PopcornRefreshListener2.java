/*
 * Handles pull-to-refresh for a popcorn ticket list, either the Major fragment or the SF activity,
 * by resetting that presenter's paging offset and reloading. Each constructor sets exactly one
 * presenter. onRefresh uses the Major one if it is set and the SF one otherwise.
 */
package unnamed;

import androidx.annotation.NonNull;

/**
 * Pull-to-refresh of a popcorn ticket list: reloads from the first page (Major Cineplex popcorn tab
 * or SF popcorn screen).
 */
public class PopcornRefreshListener2 implements OnRefreshListener {
    public final asia.bluepay.client.business.module.major.SFMyPopcornFragmentPresenter majorFragmentPresenter;
    public final asia.bluepay.client.business.module.sf.SFMyPopcornActivityPresenter sfActivityPresenter;

    public PopcornRefreshListener2(asia.bluepay.client.business.module.major.SFMyPopcornFragmentPresenter presenter) {
        this.majorFragmentPresenter = presenter;
        this.sfActivityPresenter = null;
    }

    public PopcornRefreshListener2(asia.bluepay.client.business.module.sf.SFMyPopcornActivityPresenter presenter) {
        this.majorFragmentPresenter = null;
        this.sfActivityPresenter = presenter;
    }

    @Override
    public void onRefresh(@NonNull PopupBuilder refreshLayout) {
        if (majorFragmentPresenter != null) {
            // The offset is reset before the load, so the request starts at the first page rather
            // than after the rows already loaded. The first argument true is what the load-more
            // listener passes as false.
            majorFragmentPresenter.pageOffset = 0;
            majorFragmentPresenter.loadPopcorns(true, false);
        } else {
            sfActivityPresenter.offset = 0;
            sfActivityPresenter.loadPopcorns(true, false);
        }
    }
}
