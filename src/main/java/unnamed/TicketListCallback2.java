/*
 * Receives the result of loading one page of the ticket list and passes it to the presenter and
 * its view. On success it hides the empty state, turns the ticket_type map into filter tags and
 * hands the entity to onTicketsLoaded. No data and failure both report onLoadFailed, while no
 * network only finishes the refresh and load-more indicators. Page 0 is the first page: on no data
 * it clears the items, and without network it shows the empty state.
 */
package unnamed;

import android.app.Dialog;

import asia.bluepay.client.business.module.voucher.TicketListActivity;
import asia.bluepay.client.business.module.voucher.TicketListActivityPresenter;
import asia.bluepay.client.business.module.voucher.bean.TicketMainEntity;
import asia.bluepay.client.business.module.voucher.bean.VoucherItemQualificationEntity;
import asia.bluepay.netlib.exception.BlueNoDataException;
import asia.bluepay.netlib.exception.BlueNoNetException;

import java.util.ArrayList;
import java.util.List;

public class TicketListCallback2 extends DialogObserver {

    public final TicketListActivityPresenter presenter;
    /**
     * Page number this request loaded; 0 is the first page.
     */
    public final int page;

    public TicketListCallback2(TicketListActivityPresenter presenter, Dialog loading, int page) {
        super(loading);
        this.presenter=presenter;
        this.page = page;
    }

    @Override
    public void onData(Object data) {
        TicketMainEntity result = (TicketMainEntity) data;
        ((TicketListActivity) presenter.view).hideNoData();
        List<VoucherItemQualificationEntity> qualificatiolist = new ArrayList<>();
        // Each map entry becomes one tag: the map value is the display name and the key is the
        // tag's value. Tag order follows the map's key set.
        for (String key : result.ticket_type.keySet()) {
            VoucherItemQualificationEntity dbean = new VoucherItemQualificationEntity();
            dbean.qualificationName = result.ticket_type.get(key);
            dbean.qualificatioVal = key;
            qualificatiolist.add(dbean);
        }
        // The filter adapter and tag listener are created only on the first successful load. Later
        // loads still build the list but keep the existing tags.
        if (null == presenter.filterPopup.adapter) {
            VoucherTagAdapter tagAdapter = new VoucherTagAdapter(presenter.filterPopup, qualificatiolist);
            presenter.filterPopup.adapter = tagAdapter;
            presenter.filterPopup.tagFlowLayout.setAdapter(tagAdapter);
            presenter.filterPopup.tagFlowLayout.setOnTagClickListener(new TagItemClickListener(presenter.filterPopup, qualificatiolist));
        }
        TicketListActivityPresenter.onTicketsLoaded(presenter, result, page);
    }

    @Override
    public void onNoData(BlueNoDataException throwable) {
        ((TicketListActivity) presenter.view).hideNoData();
        TicketListActivityPresenter.onLoadFailed(presenter, page);
        if(page==0){
            presenter.adapter.clearItems();
        }
    }

    @Override
    public void onFail(String code, String message) {
        ((TicketListActivity) presenter.view).hideNoData();
        TicketListActivityPresenter.onLoadFailed(presenter, page);
    }

    @Override
    public void onNoNet(BlueNoNetException throwable) {
        if(page==0) {
            ((TicketListActivity) presenter.view).showNoData();
        }
        // Ends the refresh or load-more indicator of this page.
        presenter.view.binding.bsrlListTicket.finishRefresh(true).finishLoadMore(0);
    }
}
