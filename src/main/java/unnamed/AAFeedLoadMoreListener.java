package unnamed;

import androidx.annotation.NonNull;

import asia.bluepay.client.business.module.aapay.fragment.AAFeedFragmentPresenter;

/**
 * The refresh layout's load-more callback. Each trigger asks the presenter to load the feed.
 */
public class AAFeedLoadMoreListener implements g33 {
    public final AAFeedFragmentPresenter presenter;

    public AAFeedLoadMoreListener(AAFeedFragmentPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onLoadMore(@NonNull w23 refreshLayout) {
        presenter.loadFeed();
    }
}
