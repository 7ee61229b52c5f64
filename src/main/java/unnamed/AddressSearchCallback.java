/*
 * Handles the reply to a paged address search for ShoppingAddrSearchActivity. It fills or extends
 * the activity's result adapter, turns load-more on or off, and logs an analytics event with "1"
 * when results are shown and "2" when there are none. onSubscribe stores the request's Disposable
 * on the activity. onSuccess and onError both read the activity's page counter, and every success
 * path ends by finishing the load-more indicator. A page value of 1 marks a fresh search, so only
 * then is the list replaced or the empty state shown; later pages only append.
 */
package unnamed;

import io.reactivex.disposables.Disposable;

import android.app.Dialog;

import asia.bluepay.wallet.orders.entity.ShoppingDeliveryAddressResp;
import asia.bluepay.wallet.orders.page.address.ShoppingAddrSearchActivity;

import java.util.List;

public class AddressSearchCallback extends ApiCallback {
    public final ShoppingAddrSearchActivity activity;

    public AddressSearchCallback(ShoppingAddrSearchActivity activity, Dialog dialog) {
        super(dialog);
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object result) {
        ShoppingDeliveryAddressResp resp = (ShoppingDeliveryAddressResp) result;
        // Any status other than "BC200" is treated like an error: the empty state on page 1,
        // load-more switched off on later pages.
        if ("BC200".equals(resp.getStatus())) {
            if (resp.getData().getAddressList() != null) {
                int size = resp.getData().getAddressList().size();

                // On the first page the adapter's list is cleared before adding, so items from an
                // earlier search term do not remain.
                if (this.activity.page == 1) {
                    if (size > 0) {
                        ShoppingAddressAdapter adapter = this.activity.resultAdapter;
                        List<ShoppingDeliveryAddressResp.DataBean.AddressListBean> addressList = resp.getData()
                                .getAddressList();
                        adapter.addressList.clear();
                        if (addressList != null && addressList.size() > 0) {
                            adapter.addressList.addAll(addressList);
                        }
                        adapter.notifyDataSetChanged();
                        Analytics.getTracker().trackEvent("event_v_chooseaddress_search",
                                new String[]{"1"});
                    } else {
                        // The adapter is not cleared on this path; only the empty state is shown
                        // and "2" is logged.
                        ShoppingAddrSearchActivity.showEmptyState(this.activity);
                        Analytics.getTracker().trackEvent("event_v_chooseaddress_search",
                                new String[]{"2"});
                    }
                } else {
                    // Later pages log "1" even when the returned list is empty, and the adapter is
                    // only notified when something was appended.
                    Analytics.getTracker().trackEvent("event_v_chooseaddress_search",
                            new String[]{"1"});
                    ShoppingAddressAdapter adapter = this.activity.resultAdapter;
                    List<ShoppingDeliveryAddressResp.DataBean.AddressListBean> addressList = resp.getData()
                            .getAddressList();
                    if (addressList != null && addressList.size() > 0) {
                        adapter.addressList.addAll(addressList);
                        adapter.notifyDataSetChanged();
                    }
                }

                // A batch of 15 or more keeps load-more on and moves to the next page. For
                // example, 15 items on page 1 makes the next request page 2, while 14 items
                // disables further loading.
                if (size >= 15) {
                    this.activity.loadMoreLayout.setLoadMoreEnabled(true);
                    ++this.activity.page;
                } else {
                    this.activity.loadMoreLayout.setLoadMoreEnabled(false);
                }
            } else {
                // A null address list under "BC200" is handled the same way as a failed status.
                if (this.activity.page == 1) {
                    ShoppingAddrSearchActivity.showEmptyState(this.activity);
                } else {
                    this.activity.loadMoreLayout.setLoadMoreEnabled(false);
                }
                Analytics.getTracker().trackEvent("event_v_chooseaddress_search",
                        new String[]{"2"});
            }
        } else {
            if (this.activity.page == 1) {
                ShoppingAddrSearchActivity.showEmptyState(this.activity);
            } else {
                this.activity.loadMoreLayout.setLoadMoreEnabled(false);
            }
            Analytics.getTracker().trackEvent("event_v_chooseaddress_search",
                    new String[]{"2"});

        }

        // Every success branch reaches this call, so the load-more indicator is finished whatever
        // the outcome.
        this.activity.loadMoreLayout.finishLoadMore(0);

    }

    @Override
    public void onError(Throwable throwable) {

        // The page counter is not advanced on error, so a later retry asks for the same page.
        if (this.activity.page == 1) {
            ShoppingAddrSearchActivity.showEmptyState(this.activity);
        } else {
            this.activity.loadMoreLayout.setLoadMoreEnabled(false);
        }

        this.activity.loadMoreLayout.finishLoadMore(0);
        Analytics.getTracker().trackEvent("event_v_chooseaddress_search",
                new String[]{"2"});

    }

    @Override
    public void onSubscribe(Disposable disposable) {
        // The activity keeps the handle of the search request that is currently running.
        this.activity.searchDisposable = disposable;
    }
}
