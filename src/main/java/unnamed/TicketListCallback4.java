/*
 * Observer for one ticket-list page request. The success, no-data and failure outcomes hide the
 * no-data view and report the loaded tickets or a failure for this page to
 * TicketListActivityPresenter. With no network, the no-data view is shown for page 0 and the
 * list's refresh and load-more indicators are stopped.
 */
package unnamed;

import android.app.Dialog;

import asia.bluepay.client.business.module.voucher.TicketListActivity;
import asia.bluepay.client.business.module.voucher.TicketListActivityPresenter;
import asia.bluepay.client.business.module.voucher.bean.TicketMainEntity;
import asia.bluepay.netlib.exception.BlueNoDataException;
import asia.bluepay.netlib.exception.BlueNoNetException;

public class TicketListCallback4 extends DialogObserver {

	public final TicketListActivityPresenter presenter;

	public final int page;

	public TicketListCallback4(TicketListActivityPresenter presenter, Dialog dialog, int page){
		super(dialog);
		this.presenter = presenter;
		this.page = page;
	}


	@Override
	public void onSuccess(Object t) {
		TicketMainEntity ticketMainEntity = (TicketMainEntity) t;
		((TicketListActivity) presenter.view).hideNoData();
		TicketListActivityPresenter.onTicketsLoaded(presenter, ticketMainEntity, page);
	}

	@Override
	public void onNoData(BlueNoDataException exception) {
		((TicketListActivity) presenter.view).hideNoData();
		TicketListActivityPresenter.onLoadFailed(presenter, page);
		// Only page 0 empties the adapter; for other pages the items already shown stay.
		if (page == 0) {
			presenter.adapter.clearItems();
		}
	}

	@Override
	public void onFail(String errorCode, String errorMsg) {
		((TicketListActivity) presenter.view).hideNoData();
		TicketListActivityPresenter.onLoadFailed(presenter, page);
	}

	@Override
	public void onNoNet(BlueNoNetException exception) {
		// With no network, only page 0 shows the no-data view, and hideNoData is not called,
		// unlike in the other outcomes.
		if (page == 0) {
			((TicketListActivity) presenter.view).showNoData();
		}
		// Ends the refresh or load-more indicator of this page.
		presenter.view.binding.bsrlListTicket.finishRefresh(true).finishLoadMore(0);
	}
}
