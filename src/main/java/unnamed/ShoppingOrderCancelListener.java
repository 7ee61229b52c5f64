package unnamed;

import android.content.DialogInterface;
import android.text.TextUtils;

import asia.bluepay.wallet.orders.adapter.ShoppingOrderListAdapter;
import asia.bluepay.wallet.orders.page.shoppingOrder.ShoppingOrderListFragment;

public class ShoppingOrderCancelListener implements ShoppingOrderListAdapter.OrderActionListener {
    public final ShoppingOrderListFragment fragment;

    public ShoppingOrderCancelListener(ShoppingOrderListFragment fragment) {
        this.fragment = fragment;
    }

    public void onCancelOrder(String orderId, ShoppingOrderListAdapter.OrderListViewHold viewHold, DialogInterface dialogInterface, int which) {
        // A null or empty orderId does nothing; the dialog and which arguments are unused.
        if (TextUtils.isEmpty(orderId)) { return;}
        // The holder is recorded on the fragment before the cancel request starts. The fragment's
        // presenter is the OrderListPresenter that it creates.
        fragment.selectedViewHolder = viewHold;
        ((OrderListPresenter) fragment.presenter).removeOrder(orderId);
    }
}
