/*
 * On a pull-to-refresh, this scrolls the presenter's feed list back to the top when it holds any
 * items. It then resets the presenter's paging offset to zero and asks the presenter to load the
 * feed again.
 */
package unnamed;

import androidx.annotation.NonNull;

import asia.bluepay.client.business.module.aapay.fragment.AAFeedFragment;
import asia.bluepay.client.business.module.aapay.fragment.AAFeedFragmentPresenter;

public class AAFeedRefreshListener implements OnRefreshListener {
    public final AAFeedFragmentPresenter presenter;

    public AAFeedRefreshListener(AAFeedFragmentPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onRefresh(@NonNull PopupBuilder refreshLayout) {
        if (((AAFeedFragment) presenter.view).recyclerView.getAdapter().getItemCount() != 0) {
            ((AAFeedFragment) presenter.view).recyclerView.smoothScrollToPosition(0);
        }
        // The offset is set before loadFeed runs, so the reload reads zero as its starting offset.
        presenter.offset = 0;

        presenter.loadFeed();
    }
}
