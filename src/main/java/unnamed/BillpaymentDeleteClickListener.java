/*
 * Click handler for a bill's delete control. It keeps the adapter, position, bill entity and view
 * holder passed to its constructor. On click it logs an analytics event and asks for confirmation
 * in a dialog. Only the positive button passes those values and the dialog to the edit listener's
 * onDelete. The negative button has no listener.
 */
package unnamed;

import android.view.View;

import asia.bluepay.client.R;
import asia.bluepay.client.business.module.billpayment.adapter.BillpaymentMyBillsAdapter;
import asia.bluepay.client.business.module.billpayment.bean.BillpaymentMyBillsItemEntity;

/**
 * 删除账单点击事件
 */
public class BillpaymentDeleteClickListener implements View.OnClickListener {
    public final BillpaymentMyBillsAdapter adapter;
    public final int position;
    public final BillpaymentMyBillsItemEntity entity;
    public final BillpaymentMyBillsAdapter.ViewHolder holder;

    public BillpaymentDeleteClickListener(BillpaymentMyBillsAdapter adapter, int position, BillpaymentMyBillsItemEntity item, BillpaymentMyBillsAdapter.ViewHolder holder) {
        this.adapter = adapter;
        this.position = position;
        this.entity = item;
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        BillpaymentMyBillsAdapter.MyBillsEditListener listener = adapter.editListener;
        // If the adapter has no edit listener, the click does nothing: no event is logged and no
        // dialog opens.
        if (listener != null) {
            // The listener must be a BillPaymentItemClickListener2, because its activity supplies
            // both the page name for the event and the dialog context. Any other type throws
            // ClassCastException.
            BillPaymentItemClickListener2 editListener = (BillPaymentItemClickListener2) listener;
            Analytics.getEventTracker().logEvent(editListener.activity.getAFPageName(), "View_Mybills_Deletebill", null);
            // 确认后删除账单
            ConfirmDialog.Builder builder = new ConfirmDialog.Builder(editListener.activity);
            builder.setMessage(R.string.bills_delete_content);
            builder.setPositiveButton(R.string.bills_delete_ok,
                    (dialog, which) -> editListener.onDelete(position, entity, holder, dialog, which));
            builder.setNegativeButton(R.string.bills_delete_cancel, null);
            builder.show();
        }
    }
}
