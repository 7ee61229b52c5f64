/*
 * Forwards each load-more callback to the history presenter's loadHistory; the refresh layout
 * passed in is never read.
 */
package unnamed;

import androidx.annotation.NonNull;

import asia.bluepay.client.business.module.aapay.fragment.AAHistoryFragmentPresenter;

public class AaLoadMoreListener implements LoadMoreListener2 {
    public final AAHistoryFragmentPresenter presenter;

    public AaLoadMoreListener(AAHistoryFragmentPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onLoadMore(@NonNull PopupBuilder refreshLayout) {
        presenter.loadHistory();
    }
}
