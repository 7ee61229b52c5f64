/*
 * Callback for one page request of the ticket list, reporting each outcome to the presenter and
 * its screen. Success and server-side failures hide the no-data view first; a missing network
 * leaves it unless this is the first page.
 */
package unnamed;

import android.app.Dialog;

import asia.bluepay.client.business.module.voucher.TicketListActivity;
import asia.bluepay.client.business.module.voucher.TicketListActivityPresenter;
import asia.bluepay.client.business.module.voucher.bean.TicketMainEntity;
import asia.bluepay.netlib.exception.BlueNoDataException;
import asia.bluepay.netlib.exception.BlueNoNetException;

public class TicketSubscriber extends ApiCallback {
    public final TicketListActivityPresenter presenter;
    /**
     * Zero marks the first page; the handlers below treat it as a full refresh.
     */
    public final int pageIndex;

    public TicketSubscriber(TicketListActivityPresenter presenter, Dialog dialog, int pageIndex) {
        super(dialog);
        this.presenter = presenter;
        this.pageIndex = pageIndex;
    }

    @Override
    public void onSuccess(Object bean) {
        TicketMainEntity mainEntity = (TicketMainEntity) bean;
        ((TicketListActivity)presenter.view).hideNoData();
        // The entity and page number go to the presenter, which owns merging them into the list.
        TicketListActivityPresenter.onTicketsLoaded(presenter, mainEntity, pageIndex);
    }

    @Override
    public void onNoData(BlueNoDataException ex) {
        ((TicketListActivity) presenter.view).hideNoData();
        TicketListActivityPresenter.onLoadFailed(presenter, pageIndex);
        // An empty first page empties the adapter so stale tickets from an earlier load are not
        // left on screen; later pages keep what is already shown.
        if (pageIndex == 0) {
            presenter.adapter.clearItems();
        }
    }

    @Override
    public void onFail(String code, String errorMsg) {
        ((TicketListActivity)presenter.view).hideNoData();
        TicketListActivityPresenter.onLoadFailed(presenter, pageIndex);
    }

    @Override
    public void onNoNet(BlueNoNetException ex) {
        // Only an empty first page has nothing else to show, so only it switches to the no-data
        // view. The refresh and load-more indicators are stopped here directly rather than through
        // onLoadFailed.
        if (pageIndex == 0) {
            ((TicketListActivity) presenter.view).showNoData();
        }
        // Ends the refresh or load-more indicator of this page.
        presenter.view.binding.bsrlListTicket.finishRefresh(true).finishLoadMore(0);
    }
}
