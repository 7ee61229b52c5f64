/*
 * Pull-to-refresh hook for the my-tickets list: each refresh calls the presenter's refreshData,
 * and the layout argument is not used.
 */
package unnamed;

import androidx.annotation.NonNull;

import asia.bluepay.client.business.module.sf.SFMyTicketsFragmentPresenter;

public class TicketRefreshListener2 implements OnRefreshListener {
    public final SFMyTicketsFragmentPresenter presenter;

    public TicketRefreshListener2(SFMyTicketsFragmentPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onRefresh(@NonNull PopupBuilder refreshLayout) {
        presenter.refreshData();
    }
}
