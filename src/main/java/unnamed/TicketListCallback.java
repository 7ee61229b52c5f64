/*
 * Handles the results of a ticket list request for one page, where page index 0 is the first page.
 * Data, no data and failure all hide the empty view before passing the page index to the
 * presenter. No data also empties the adapter when the first page returns nothing. With no network
 * the presenter is not called; the empty view is shown for the first page, and the refresh and
 * load-more indicators are ended directly on the binding.
 */
package unnamed;

import android.app.Dialog;

import asia.bluepay.client.business.module.voucher.TicketListActivity;
import asia.bluepay.client.business.module.voucher.TicketListActivityPresenter;
import asia.bluepay.client.business.module.voucher.bean.TicketMainEntity;
import asia.bluepay.netlib.exception.BlueNoDataException;
import asia.bluepay.netlib.exception.BlueNoNetException;

public class TicketListCallback extends DialogObserver {
    public final TicketListActivityPresenter presenter;
    public final int pageIndex;

    public TicketListCallback(TicketListActivityPresenter presenter, Dialog dialog, int pageIndex) {
        super(dialog);
        this.presenter = presenter;
        this.pageIndex = pageIndex;
    }

    @Override
    public void onData(Object data) {
        // The response is expected to be a TicketMainEntity.
        TicketMainEntity ticketMainEntity = (TicketMainEntity) data;
        ((TicketListActivity) presenter.view).hideNoData();
        // The page index goes along so the presenter can tell a first-page load from a later one.
        TicketListActivityPresenter.onTicketsLoaded(presenter, ticketMainEntity, pageIndex);
    }

    @Override
    public void onNoData(BlueNoDataException e) {
        ((TicketListActivity) presenter.view).hideNoData();
        TicketListActivityPresenter.onLoadFailed(presenter, pageIndex);
        // Only an empty first page clears the list, so an empty later page leaves the items
        // already loaded.
        if (pageIndex == 0) {
            presenter.adapter.clearItems();
        }
    }

    @Override
    public void onFail(String message, String errorCode) {
        ((TicketListActivity) presenter.view).hideNoData();
        // Unlike no data, a failure leaves the adapter's items in place.
        TicketListActivityPresenter.onLoadFailed(presenter, pageIndex);
    }

    @Override
    public void onNoNet(BlueNoNetException e) {
        // Later pages keep the list on screen, and only the indicators are ended.
        if (pageIndex == 0) {
            ((TicketListActivity) presenter.view).showNoData();
        }
        // Ends the refresh or load-more indicator of this page.
        presenter.view.binding.bsrlListTicket.finishRefresh(true).finishLoadMore(0);
    }
}
