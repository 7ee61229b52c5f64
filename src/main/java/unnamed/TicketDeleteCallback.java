/*
 * Handles the reply to deleting one voucher ticket: success removes the ticket from the
 * presenter's adapter list and notifies the RecyclerView, while an empty reply or an error shows a
 * delete-failed dialog with a single OK button, built from AlertParams.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;

import androidx.recyclerview.widget.RecyclerView;

import asia.bluepay.client.R;
import asia.bluepay.client.business.module.voucher.TicketListActivityPresenter;
import asia.bluepay.client.business.module.voucher.adapter.TicketAdapter;
import asia.bluepay.netlib.exception.BlueNoDataException;

public class TicketDeleteCallback extends ApiCallback {
    public final TicketListActivityPresenter presenter;
    public final int position;
    public final TicketAdapter.ViewHolder viewHolder;

    public TicketDeleteCallback(TicketListActivityPresenter presenter, Dialog loadingDialog, int position, TicketAdapter.ViewHolder viewHolder) {
        super(loadingDialog);
        this.presenter = presenter;
        this.position = position;
        this.viewHolder = viewHolder;
    }

    @Override
    public void onSuccess(Object result) {
        TicketAdapter adapter = presenter.adapter;
        RecyclerView.ViewHolder holder = viewHolder;
        // The list is indexed by the saved position, but the removal notice uses the holder's
        // current adapter position.
        adapter.ticketList.remove(position);
        adapter.notifyItemRemoved(holder.getAdapterPosition());
        // Rows after the removed one shift up, so their range is rebound. Example: deleting
        // position 1 of 5 leaves 4 items and rebinds 3 rows from position 1; deleting the last
        // item (position 4) leaves size 4, equal to position, and skips this.
        if (position != adapter.ticketList.size()) {
            adapter.notifyItemRangeChanged(position, adapter.ticketList.size() - position);
        }
    }

    @Override
    public void onNoData(BlueNoDataException e) {
        showDeleteFailure();
    }

    @Override
    public void onFail(String code, String msg) {
        showDeleteFailure();

    }

    private void showDeleteFailure() {
        ConfirmDialog.AlertParams params = new ConfirmDialog.AlertParams(null);
        // The presenter's view is cast to Context to build the dialog.
        params.context = (Context) presenter.view;
        params.message = params.context.getResources().getString(R.string.delete_voucher_failure);
        params.positiveText = params.context.getResources().getString(R.string.ok);
        params.positiveListener = null;
        ConfirmDialog dialog = new ConfirmDialog(params.context, null);
        dialog.setCancelable(params.cancelable);
        dialog.setCanceledOnTouchOutside(params.canceledOnTouchOutside);
        dialog.setOnCancelListener(params.onCancelListener);
        dialog.setOnDismissListener(params.onDismissListener);
        DialogInterface.OnKeyListener keyListener = params.onKeyListener;
        if (keyListener != null) {
            dialog.setOnKeyListener(keyListener);
        }
        dialog.params = params;
        dialog.show();
    }
}
