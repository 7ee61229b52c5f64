/*
 * A click handler bound to one adapter row. It captures the adapter, the row position and the item
 * when the row is bound, and on a click reads the adapter's callbackListener as a
 * MerchantReceiveAdapterListener.
 */
package unnamed;

import android.view.View;

import asia.bluepay.client.business.module.merchantreceive.adapter.MerchantReceiveAdapter;
import asia.bluepay.client.business.module.merchantreceive.bean.MerchantReceiveItemEntity;

public class MerchantReceiveClickListener implements View.OnClickListener {
    public final MerchantReceiveAdapter adapter;
    /**
     * Fixed at construction; the click does not re-read the row's current position.
     */
    public final int position;
    public final MerchantReceiveItemEntity item;

    public MerchantReceiveClickListener(MerchantReceiveAdapter adapter, int position, MerchantReceiveItemEntity item) {
        this.adapter = adapter;
        this.position = position;
        this.item = item;
    }

    @Override
    public void onClick(View v) {
        if (this.adapter.callbackListener != null) {
            // The cast throws ClassCastException if callbackListener holds any other type.
            MerchantReceiveAdapterListener listener = (MerchantReceiveAdapterListener) this.adapter.callbackListener;
        }
    }
}
