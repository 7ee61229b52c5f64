/*
 * Loads the next batch of tickets when the list asks for more. It requests 10 tickets starting at
 * the presenter's mQueryStartPosition, with false as the third argument.
 */
package unnamed;

import androidx.annotation.NonNull;

import asia.bluepay.client.business.module.major.SFMyTicketsFragmentPresenter;

public class MyTicketsLoadMoreListener implements LoadMoreListener2 {
    public final SFMyTicketsFragmentPresenter presenter;

    public MyTicketsLoadMoreListener(SFMyTicketsFragmentPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onLoadMore(@NonNull PopupBuilder builder) {
        presenter.loadTickets(this.presenter.mQueryStartPosition, 10, false);
    }
}
