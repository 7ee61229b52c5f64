/*
 * Handles the load-more gesture of a refreshable list by moving the presenter to its next page and
 * asking it to load that page.
 */
package unnamed;

import androidx.annotation.NonNull;

import asia.bluepay.client.business.module.mart.MartOrderFragmentPresenter;

public class MartOrderLoadMoreListener implements LoadMoreListener2 {

    public final MartOrderFragmentPresenter presenter;

    public MartOrderLoadMoreListener(MartOrderFragmentPresenter presenter){
        this.presenter = presenter;
    }

    @Override
    public void onLoadMore(@NonNull PopupBuilder refreshLayout) {
        // The presenter's shared page counter is raised before the load call, and this listener
        // never lowers it.
        presenter.page++;
        MartOrderFragmentPresenter.loadPage(presenter);
    }
}
