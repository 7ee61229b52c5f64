/*
 * Adapter edit listener that hands a bill deletion from the my-bills list to the activity it was
 * built with.
 */
package unnamed;

import android.content.DialogInterface;

import asia.bluepay.client.business.module.billpayment.MyBillPaymentActivity;
import asia.bluepay.client.business.module.billpayment.adapter.BillpaymentMyBillsAdapter;
import asia.bluepay.client.business.module.billpayment.bean.BillpaymentMyBillsItemEntity;

/**
 * 我的账单条目的确认回调
 */
public class BillPaymentItemClickListener2 implements BillpaymentMyBillsAdapter.MyBillsEditListener {

    public final MyBillPaymentActivity activity;

    public BillPaymentItemClickListener2(MyBillPaymentActivity activity) {
        this.activity = activity;
    }

    /**
     * Only the row position, the item and the view holder are passed on with the activity; the
     * dialog and the pressed button index are not used.
     */
    @Override
    public void onDelete(final int position, final BillpaymentMyBillsItemEntity itemEntity,
                         final BillpaymentMyBillsAdapter.ViewHolder viewHolder, DialogInterface dialog, int which) {

        MyBillPaymentActivity.deleteBill(activity, position, itemEntity, viewHolder);
    }
}
