// Stand-in for the unpublished SmartRefreshLayout library: the states that the app reads.
package com.scwang.smartrefresh.layout.constant;

public enum RefreshState {
    None(false),
    PullDownToRefresh(false),
    PullUpToLoad(false),
    Refreshing(true),
    Loading(true),
    TwoLevel(true);

    /** true while the header or footer is open: a refresh or a load is running. */
    public final boolean isOpening;

    RefreshState(boolean isOpening) {
        this.isOpening = isOpening;
    }
}
