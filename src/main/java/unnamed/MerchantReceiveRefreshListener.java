/*
 * Pull-to-refresh resets the offset, turns load-more back on and reloads the payment requests
 * through the activity's static reloadReceipts.
 */
package unnamed;

import androidx.annotation.NonNull;

import asia.bluepay.client.business.module.merchantreceive.MerchantReceiveActivity;

/**
 * Pull-to-refresh reloads the first page of payment requests.
 */
public class MerchantReceiveRefreshListener implements OnRefreshListener {
    public final MerchantReceiveActivity activity;

    public MerchantReceiveRefreshListener(MerchantReceiveActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh(@NonNull PopupBuilder builder) {
        // The offset is set to 0 before reloading, so the refresh starts at the first page rather
        // than at the load-more offset.
        activity.start = 0;
        activity.mBsrlReceiveMerchant.setEnableLoadMore(true);
        MerchantReceiveActivity.reloadReceipts(activity, true, true);
    }
}
