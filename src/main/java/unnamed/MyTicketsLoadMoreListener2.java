/*
 * On a load-more pull, asks the presenter for a page of 10 tickets starting at its current
 * mQueryStartPosition, with false as the third argument.
 */
package unnamed;

import androidx.annotation.NonNull;

import asia.bluepay.client.business.module.sf.SFMyTicketsFragmentPresenter;

public class MyTicketsLoadMoreListener2 implements LoadMoreListener2 {
    public final SFMyTicketsFragmentPresenter presenter;

    public MyTicketsLoadMoreListener2(SFMyTicketsFragmentPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onLoadMore(@NonNull PopupBuilder refreshLayout) {
        presenter.loadTickets(presenter.mQueryStartPosition, 10, false);
    }
}
