/*
 * Reloads the address list whenever the refresh layout asks for more, passing the search box's
 * current text and true to the activity's loadAddresses.
 */
package unnamed;

import androidx.annotation.NonNull;

import asia.bluepay.wallet.orders.page.address.ShoppingAddressSelectAct;

public class AddressLoadMoreListener implements LoadMoreListener2 {
    public final ShoppingAddressSelectAct activity;
    public AddressLoadMoreListener(ShoppingAddressSelectAct activity) {
        this.activity = activity;
    }

    @Override
    public void onLoadMore(@NonNull PopupBuilder refreshLayout) {
        activity.loadAddresses(activity.searchEdit.getText().toString(), true);
    }
}
