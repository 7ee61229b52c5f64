/*
 * Holds MyBillPaymentActivity as the adapter's MyBillsDeleteListener; this class overrides no
 * listener methods itself.
 */
package unnamed;

import asia.bluepay.client.business.module.billpayment.MyBillPaymentActivity;
import asia.bluepay.client.business.module.billpayment.adapter.BillpaymentMyBillsAdapter;

public class MyBillsAdapterListener implements BillpaymentMyBillsAdapter.MyBillsDeleteListener {
    public final MyBillPaymentActivity activity;

    public MyBillsAdapterListener(MyBillPaymentActivity myBillPaymentActivity) {
        this.activity = myBillPaymentActivity;
    }
}
