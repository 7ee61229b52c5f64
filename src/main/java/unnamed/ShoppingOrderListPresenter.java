/*
 * Presenter that loads the tabs for the shopping order list. refreshData requests the tabs from
 * the gateway service with an empty parameter map on the computation scheduler, delivers on the
 * main thread and ties the subscription to the view's destroy event. A non-empty tab list goes to
 * onShowTab; a missing response, missing data or empty list is routed to onError, which shows the
 * no-network view whose retry calls refreshData again.
 */
package unnamed;

import android.content.Context;

import asia.bluepay.wallet.orders.entity.ShoppingOrderListTabResp;

import java.util.LinkedHashMap;
import java.util.List;

public class ShoppingOrderListPresenter extends WeakViewPresenter<ShoppingOrderListView> implements PagedView {

    public ShoppingOrderListPresenter(Context context) {
        super();
    }

    @Override
    public void refreshData() {
        ServiceClientFactory.getGatewayService(ShoppingWalletApi.class).getMartOrderTabs(new LinkedHashMap<>()).subscribeOn(Schedulers.computation()).observeOn(MainThreadScheduler.get()).compose(((ShoppingOrderListView) callback).bindToDestroyEvent()).subscribe(new DialogObserver(null) {
            @Override
            public void onData(Object data) {
                ShoppingOrderListTabResp resp = (ShoppingOrderListTabResp) data;
                if (resp != null && resp.getData() != null) {
                    List tabList = resp.getData().getTabList();
                    if (tabList != null && tabList.size() > 0) {
                        ((ShoppingOrderListView) ShoppingOrderListPresenter.this.callback).onShowTab(tabList);
                        return;
                    }
                }

                // An empty or missing tab list is treated as a failure, so the user gets the
                // no-network view with its retry.
                this.onError(new Throwable());
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                ((ShoppingOrderListView) ShoppingOrderListPresenter.this.callback).showNoNetView(view -> ShoppingOrderListPresenter.this.refreshData());
            }
        });
    }
}
