/*
 * Handles a tap on one row of the bills list. It does nothing unless the adapter has an item
 * listener. Otherwise it reaches the presenter through that listener and, for entries of item type
 * 2, opens the detail route and records the entry's id and row on the presenter. The position is
 * fixed when the listener is built, so it must still index the presenter's list at click time.
 */
package unnamed;

import android.view.View;

import asia.bluepay.wallet.bills.adapter.BillsMainAdapter;
import asia.bluepay.wallet.bills.bean.BillsResultInfo;
import asia.bluepay.wallet.bills.presenter.BillsMainActivityPresenter;

import com.alibaba.android.arouter.launcher.ARouter;

import java.util.List;

public class BillsItemClickListener implements View.OnClickListener {
    public final BillsMainAdapter adapter;
    public final int position;

    public BillsItemClickListener(BillsMainAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        if (adapter.itemListener == null) {
            return;
        }
        // The item listener must be the presenter's HeaderListener, which carries the presenter.
        BillsMainActivityPresenter presenter =
                ((HeaderListener) adapter.itemListener).presenter;
        BillsMainAdapter billsAdapter = presenter.adapter;
        if (billsAdapter != null) {
            List<BillsResultInfo> dataList = billsAdapter.items;
            // Only entries of type 2 open the detail page
            if (dataList != null && dataList.get(position).item_type == 2) {
                // The row's detail_id and new_api are read from the same list checked above, and
                // info_type is always sent empty.
                ARouter.getInstance().build("/bills/detail")
                        .withString("detail_id", presenter.adapter.items.get(position).detail_id)
                        .withString("info_type", "")
                        .withString("new_api", presenter.adapter.items.get(position).new_api)
                        .navigation();
                // These are set only after a type 2 entry started navigation. Other item types
                // leave the presenter's pending id and position unchanged.
                presenter.pendingDetailId = presenter.adapter.items.get(position).detail_id;
                presenter.pendingPosition = position;
            }
        }
    }
}
