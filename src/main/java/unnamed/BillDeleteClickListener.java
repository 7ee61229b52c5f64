/*
 * Handles a click on a bill's delete control by asking the user to confirm before anything is
 * deleted. The adapter position and view holder captured at construction are passed unchanged to
 * the adapter's delete listener, and only when the user presses OK; cancelling just closes the
 * dialog.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import asia.bluepay.wallet.bills.adapter.BillsMainAdapter;

public class BillDeleteClickListener implements View.OnClickListener {
    public final BillsMainAdapter adapter;
    public final int position;
    public final BillsMainAdapter.DelViewHolder holder;

    public BillDeleteClickListener(BillsMainAdapter adapter, int position, BillsMainAdapter.DelViewHolder holder) {
        this.adapter = adapter;
        this.position = position;
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        BillsMainAdapter.ItemActionListener listener = this.adapter.deleteListener;
        // Without a delete listener no confirmation dialog is shown at all, so the click is
        // ignored.
        if (listener != null) {
            int position = this.position;
            BillsMainAdapter.DelViewHolder holder = this.holder;
            CommonDialog.Builder builder = new CommonDialog.Builder(adapter.context);
            builder.setMessage(BillStrings.bills_delete_dialog_msg);
            builder.setPositiveButton(BillStrings.ok,
                    (dialog, which) -> listener.onDelete(position, holder, dialog, which));
            builder.setNegativeButton(BillStrings.cancel, null);
            builder.show();
        }

    }
}
