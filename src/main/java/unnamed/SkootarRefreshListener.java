/*
 * Pull-to-refresh handler that resets the order offset to 0 and then asks the presenter to reload
 * orders with the arguments true and false.
 */
package unnamed;

import androidx.annotation.NonNull;

import asia.bluepay.client.business.module.skootar.SkootarOrderListFragmentPresenter;

public class SkootarRefreshListener implements OnRefreshListener {

    public final SkootarOrderListFragmentPresenter presenter;

    public SkootarRefreshListener(SkootarOrderListFragmentPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onRefresh(@NonNull PopupBuilder refreshlayout) {
        presenter.offset = 0;
        presenter.loadOrders(true, false);
    }
}
