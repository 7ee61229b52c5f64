/*
 * Observer for one ticket-list page request; it keeps the page index the request was made for.
 * Data, no-data and failure replies first hide the empty view. Data goes to the presenter's
 * onTicketsLoaded, while no-data and failure go to onLoadFailed. With no network, only the first
 * page shows the empty view, and the refresh indicators are ended.
 */
package unnamed;

import android.app.Dialog;

import asia.bluepay.client.business.module.voucher.TicketListActivity;
import asia.bluepay.client.business.module.voucher.TicketListActivityPresenter;
import asia.bluepay.client.business.module.voucher.bean.TicketMainEntity;
import asia.bluepay.netlib.exception.BlueNoDataException;
import asia.bluepay.netlib.exception.BlueNoNetException;

public class TicketListCallback5 extends DialogObserver {
    public final TicketListActivityPresenter presenter;
    public final int pageIndex;

    public TicketListCallback5(TicketListActivityPresenter presenter, Dialog dialog, int pageIndex) {
        super(dialog);
        this.presenter = presenter;
        this.pageIndex = pageIndex;
    }

    @Override
    public void onData(Object result) {
        // result is cast without a check, so any other type throws ClassCastException.
        TicketMainEntity data = (TicketMainEntity) result;
        ((TicketListActivity) presenter.view).hideNoData();
        TicketListActivityPresenter.onTicketsLoaded(presenter, data, pageIndex);
    }

    @Override
    public void onNoData(BlueNoDataException exception) {
        ((TicketListActivity) presenter.view).hideNoData();
        TicketListActivityPresenter.onLoadFailed(presenter, pageIndex);
        // Page 0 is the first page, so an empty reply there clears the adapter; later pages keep
        // the rows already loaded.
        if (pageIndex == 0) {
            presenter.adapter.clearItems();
        }
    }

    @Override
    public void onFail(String code, String message) {
        ((TicketListActivity) presenter.view).hideNoData();
        TicketListActivityPresenter.onLoadFailed(presenter, pageIndex);
    }

    @Override
    public void onNoNet(BlueNoNetException exception) {
        // Only the first page shows the empty view; a failed load-more leaves the current list on
        // screen.
        if (pageIndex == 0) {
            ((TicketListActivity) presenter.view).showNoData();
        }
        // Ends the refresh or load-more indicator of this page.
        presenter.view.binding.bsrlListTicket.finishRefresh(true).finishLoadMore(0);
    }
}
