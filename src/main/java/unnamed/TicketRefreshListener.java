/*
 * Forwards pull-to-refresh on the tickets list to the presenter's refreshTickets, whichever
 * refresh layout fired.
 */
package unnamed;

import androidx.annotation.NonNull;

import asia.bluepay.client.business.module.major.SFMyTicketsFragmentPresenter;

public class TicketRefreshListener implements OnRefreshListener {

    public final SFMyTicketsFragmentPresenter presenter;

    public TicketRefreshListener(SFMyTicketsFragmentPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onRefresh(@NonNull PopupBuilder refreshLayout) {
        presenter.refreshTickets();
    }
}
