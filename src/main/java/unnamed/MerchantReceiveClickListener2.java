/*
 * Click handler for one row of the receive list. It hands the row's position, entity and view
 * holder to MerchantReceiveActivity.confirmReceipt.
 */
package unnamed;

import android.view.View;

import asia.bluepay.client.business.module.merchantreceive.MerchantReceiveActivity;
import asia.bluepay.client.business.module.merchantreceive.adapter.MerchantReceiveAdapter;
import asia.bluepay.client.business.module.merchantreceive.bean.MerchantReceiveItemEntity;

public class MerchantReceiveClickListener2 implements View.OnClickListener {
    public final MerchantReceiveAdapter adapter;
    public final MerchantReceiveAdapter.ViewHolder holder;
    public final MerchantReceiveItemEntity entity;
    public final int position;

    /**
     * The values are captured when the listener is created, so a click reports the position the
     * row had at that moment.
     */
    public MerchantReceiveClickListener2(MerchantReceiveAdapter adapter, int position, MerchantReceiveItemEntity entity, MerchantReceiveAdapter.ViewHolder holder) {
        this.adapter = adapter;
        this.position = position;
        this.entity = entity;
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        MerchantReceiveAdapter.ItemBuyCallback itembuycallback = adapter.buyListener;
        // Nothing happens when the adapter has no buyListener. When it has one, it must be a
        // MerchantReceiveCallback5, and that callback's activity receives the call.
        if (itembuycallback != null) {
            MerchantReceiveCallback5 merchantReceiveCallback5 = (MerchantReceiveCallback5) itembuycallback;
            MerchantReceiveActivity.confirmReceipt(merchantReceiveCallback5.activity, position, entity, holder);
        }
    }
}
