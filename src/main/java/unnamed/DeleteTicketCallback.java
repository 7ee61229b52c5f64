package unnamed;

import android.app.Dialog;
import android.content.Context;

import asia.bluepay.client.R;
import asia.bluepay.client.business.module.voucher.TicketInvalidListActivity;
import asia.bluepay.client.business.module.voucher.TicketInvalidListActivityPresenter;
import asia.bluepay.netlib.exception.BlueNoDataException;

/**
 * Result of deleting every loaded invalid ticket: on success the list empties and the empty view
 * shows; a failure keeps the list and says so.
 */
public class DeleteTicketCallback extends ApiCallback {
    public final TicketInvalidListActivityPresenter presenter;

    public DeleteTicketCallback(TicketInvalidListActivityPresenter presenter, Dialog loadingDialog) {
        super(loadingDialog);
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(Object o) {
        TicketInvalidListActivity activity = (TicketInvalidListActivity) presenter.view;
        if (presenter.adapter.ticketList != null) {
            presenter.adapter.ticketList.clear();
        }
        presenter.adapter.notifyDataSetChanged();
        // Everything loaded is gone, so paging starts again from the first page.
        presenter.page = 0;
        activity.binding.emptyView.setVisibility(android.view.View.VISIBLE);
        activity.binding.bsrlListTicket.setVisibility(android.view.View.GONE);
    }

    @Override
    public void onNoData(BlueNoDataException e) {
        onFail(null, null);
    }

    @Override
    public void onFail(String code, String msg) {
        Context context = (Context) presenter.view;
        ConfirmDialog.AlertParams params = new ConfirmDialog.AlertParams(context);
        params.message = context.getString(R.string.delete_voucher_failure);
        params.positiveText = context.getString(R.string.ok);
        new ConfirmDialog(context, params).show();
    }
}
