/*
 * Per-row click handler that captures the adapter, row position and row entity when built, and on
 * click asks MerchantReceiveActivity to delete that receipt. The activity is reached through the
 * adapter's shieldListener, which must be a MerchantReceiveCallback4; when no listener is set, the
 * click is ignored.
 */
package unnamed;

import android.view.View;

import asia.bluepay.client.business.module.merchantreceive.MerchantReceiveActivity;
import asia.bluepay.client.business.module.merchantreceive.adapter.MerchantReceiveAdapter;
import asia.bluepay.client.business.module.merchantreceive.bean.MerchantReceiveItemEntity;

public class MerchantReceiveItemClickListener implements View.OnClickListener {

    public final MerchantReceiveAdapter adapter;
    /**
     * Fixed when the listener is built and not read again at click time.
     */
    public final int position;
    public final MerchantReceiveItemEntity entity;

    public MerchantReceiveItemClickListener(MerchantReceiveAdapter adapter, int position, MerchantReceiveItemEntity entity) {
        this.adapter = adapter;
        this.position = position;
        this.entity = entity;
    }

    @Override
    public void onClick(View view) {
        MerchantReceiveAdapter.ItemSwipeCallback listener = this.adapter.shieldListener;
        if (listener != null) {
            MerchantReceiveActivity activity = ((MerchantReceiveCallback4) listener).activity;
            MerchantReceiveActivity.deleteReceipt(activity, this.position, this.entity);
        }
    }
}
