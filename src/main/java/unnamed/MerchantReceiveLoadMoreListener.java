package unnamed;

import androidx.annotation.NonNull;

import asia.bluepay.client.business.module.merchantreceive.MerchantReceiveActivity;

/**
 * Load-more asks for the next page from the current offset, without the loading dialog.
 */
public class MerchantReceiveLoadMoreListener implements LoadMoreListener2 {
    public final MerchantReceiveActivity activity;

    public MerchantReceiveLoadMoreListener(MerchantReceiveActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLoadMore(@NonNull PopupBuilder popupBuilder) {
        MerchantReceiveActivity.reloadReceipts(activity, false, true);
    }
}
