/*
 * Forwards a load-more event from the refresh layout to the feed presenter: each onLoadMore call
 * ignores its layout argument and calls presenter.loadFeed().
 */
package unnamed;

import androidx.annotation.NonNull;

import asia.bluepay.client.business.module.aapay.fragment.AAFeedFragmentPresenter;

public class AAFeedLoadMoreListener implements LoadMoreListener2 {
    public final AAFeedFragmentPresenter presenter;

    public AAFeedLoadMoreListener(AAFeedFragmentPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onLoadMore(@NonNull PopupBuilder refreshLayout) {
        presenter.loadFeed();
    }
}
