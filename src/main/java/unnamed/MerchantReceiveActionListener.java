/*
 * An adapter delete callback that passes each item action to MerchantReceiveActivity.cancelReceipt
 * with the activity, position, item and view holder. The dialog interface and int arguments are
 * ignored, so the same cancel runs whatever triggered it.
 */
package unnamed;

import android.content.DialogInterface;

import asia.bluepay.client.business.module.merchantreceive.MerchantReceiveActivity;
import asia.bluepay.client.business.module.merchantreceive.adapter.MerchantReceiveAdapter;
import asia.bluepay.client.business.module.merchantreceive.bean.MerchantReceiveItemEntity;

public class MerchantReceiveActionListener implements MerchantReceiveAdapter.ItemDeleteCallback {
    public final MerchantReceiveActivity activity;

    public MerchantReceiveActionListener(MerchantReceiveActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onReceiveItemAction(int position, MerchantReceiveItemEntity item, MerchantReceiveAdapter.ViewHolder holder, DialogInterface dialogInterface, int i) {
        MerchantReceiveActivity.cancelReceipt(activity, position, item, holder);
    }
}
