/*
 * Updates the my-bills list after a delete request returns data. The bill at the captured position
 * is removed from the adapter's list, and the empty state is shown when the list becomes empty and
 * an edit listener is set. The adapter is then told about the removed row and the rows that
 * shifted. No-data errors and failures show toasts, and loss of network is ignored by the empty
 * onNoNet override.
 */
package unnamed;

import android.app.Dialog;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import asia.bluepay.client.business.module.billpayment.MyBillPaymentActivity;
import asia.bluepay.client.business.module.billpayment.adapter.BillpaymentMyBillsAdapter;
import asia.bluepay.netlib.exception.BlueNoDataException;
import asia.bluepay.netlib.exception.BlueNoNetException;

public class MyBillDeleteCallback extends DialogObserver {

    public final MyBillPaymentActivity activity;
    public final int position;
    public final BillpaymentMyBillsAdapter.ViewHolder holder;

    public MyBillDeleteCallback(MyBillPaymentActivity activity, Dialog loadingDialog, int position, final BillpaymentMyBillsAdapter.ViewHolder holder) {
        super(loadingDialog);
        this.activity = activity;
        this.position = position;
        this.holder = holder;
    }

    @Override
    public void onData(final Object entity) {
        BillpaymentMyBillsAdapter adapter = activity.adapter;
        int position = MyBillDeleteCallback.this.position;
        RecyclerView.ViewHolder holder = MyBillDeleteCallback.this.holder;
        // The list is changed before any notify call, because RecyclerView expects the data to
        // already reflect the removal.
        adapter.bills.remove(position);
        if (AppHelper.isEmptyCollection(adapter.bills) && null != adapter.editListener) {
            activity.showEmptyState();
        }
        // The removal is reported at the holder's current adapter position, not at the captured
        // position.
        adapter.notifyItemRemoved(holder.getAdapterPosition());
        // Rebinds the rows after the removed one so their positions update; this is skipped when
        // the last row was removed. E.g. 5 bills, delete position 1: 4 remain, range starts at 1
        // with count 3.
        if (position != adapter.bills.size()) {
            adapter.notifyItemRangeChanged(position, adapter.bills.size() - position);
        }
    }

    @Override
    public void onNoData(final BlueNoDataException e) {
        StringUtils.showErrorToast(e, activity.getApplicationContext(), Toast.LENGTH_SHORT);
    }

    @Override
    public void onFail(final String code, final String msg) {
        Toast.makeText(activity.getApplicationContext(), msg, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onNoNet(BlueNoNetException e) {
    }
}
