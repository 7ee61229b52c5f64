/*
 * Forwards a click to the item-click listener of a bills adapter, passing the position and entity
 * fixed when this object was built.
 */
package unnamed;

import android.view.View;

import asia.bluepay.client.business.module.billpayment.adapter.BillpaymentMyBillsAdapter;
import asia.bluepay.client.business.module.billpayment.bean.BillpaymentMyBillsItemEntity;

public class BillItemClickListener2 implements View.OnClickListener {

    public final BillpaymentMyBillsAdapter adapter;
    public final int position;
    public final BillpaymentMyBillsItemEntity entity;

    public BillItemClickListener2(BillpaymentMyBillsAdapter adapter, int position, BillpaymentMyBillsItemEntity entity) {
        this.adapter = adapter;
        this.position = position;
        this.entity = entity;
    }

    @Override
    public void onClick(View v) {
        // Read from the adapter on each click, so a listener set or cleared after construction is
        // the one honored; when it is null the click does nothing.
        BillpaymentMyBillsAdapter.MyBillsItemClickListener myBillsItemClickListener = adapter.itemClickListener;
        if (myBillsItemClickListener != null) {
            myBillsItemClickListener.onItemClick(position, entity);
        }
    }
}
