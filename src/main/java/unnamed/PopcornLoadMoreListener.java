/*
 * Forwards a load-more gesture to whichever popcorn list presenter it was built with. Each
 * one-argument constructor sets one presenter and leaves the other two null. onLoadMore then calls
 * the first non-null one in a fixed order.
 */
package unnamed;

import androidx.annotation.NonNull;

/**
 * Loads the next page of popcorn tickets, on the SF popcorn tab or screen or the Major Cineplex
 * popcorn tab.
 */
public class PopcornLoadMoreListener implements LoadMoreListener2 {
    public final asia.bluepay.client.business.module.sf.SFMyPopcornFragmentPresenter sfFragmentPresenter;
    public final asia.bluepay.client.business.module.sf.SFMyPopcornActivityPresenter sfActivityPresenter;
    public final asia.bluepay.client.business.module.major.SFMyPopcornFragmentPresenter majorFragmentPresenter;

    public PopcornLoadMoreListener(asia.bluepay.client.business.module.sf.SFMyPopcornFragmentPresenter presenter) {
        this(presenter, null, null);
    }

    public PopcornLoadMoreListener(asia.bluepay.client.business.module.sf.SFMyPopcornActivityPresenter presenter) {
        this(null, presenter, null);
    }

    public PopcornLoadMoreListener(asia.bluepay.client.business.module.major.SFMyPopcornFragmentPresenter presenter) {
        this(null, null, presenter);
    }

    /**
     * Precondition: at least one argument is non-null; if none is, onLoadMore reaches the Major
     * branch with a null presenter and throws NullPointerException.
     */
    public PopcornLoadMoreListener(asia.bluepay.client.business.module.sf.SFMyPopcornFragmentPresenter sfFragmentPresenter,
                                   asia.bluepay.client.business.module.sf.SFMyPopcornActivityPresenter sfActivityPresenter,
                                   asia.bluepay.client.business.module.major.SFMyPopcornFragmentPresenter majorFragmentPresenter) {
        this.sfFragmentPresenter = sfFragmentPresenter;
        this.sfActivityPresenter = sfActivityPresenter;
        this.majorFragmentPresenter = majorFragmentPresenter;
    }

    @Override
    public void onLoadMore(@NonNull PopupBuilder refreshLayout) {
        // Checked in the order SF fragment, SF activity, Major, so if several presenters were set
        // the first one wins. Every branch passes false as the first argument, while the refresh
        // listener passes true.
        if (sfFragmentPresenter != null) {
            sfFragmentPresenter.loadPopcornTickets(false, true);
        } else if (sfActivityPresenter != null) {
            sfActivityPresenter.loadPopcorns(false, true);
        } else {
            majorFragmentPresenter.loadPopcorns(false, false);
        }
    }
}
