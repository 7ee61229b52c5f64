/*
 * Load-more hook that asks the feed presenter to load a page each time the refresh layout requests
 * more. The layout argument itself is not used.
 */
package unnamed;

import androidx.annotation.NonNull;

import asia.bluepay.client.business.module.aapay.AAMyFeedPresenter;

public class MyFeedLoadMoreListener implements LoadMoreListener2 {

    public final AAMyFeedPresenter presenter;

    public MyFeedLoadMoreListener(AAMyFeedPresenter aaMyFeedPresenter) {
        this.presenter = aaMyFeedPresenter;
    }

    @Override
    public void onLoadMore(@NonNull PopupBuilder refreshLayout) {
        presenter.loadPage();
    }
}
