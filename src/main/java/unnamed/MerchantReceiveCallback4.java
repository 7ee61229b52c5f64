/*
 * Carries a MerchantReceiveActivity as an adapter item-swipe callback. It overrides no methods, so
 * it only holds the reference.
 */
package unnamed;

import asia.bluepay.client.business.module.merchantreceive.MerchantReceiveActivity;
import asia.bluepay.client.business.module.merchantreceive.adapter.MerchantReceiveAdapter;

public class MerchantReceiveCallback4 implements MerchantReceiveAdapter.ItemSwipeCallback
{
    public final MerchantReceiveActivity activity;

    public MerchantReceiveCallback4(final MerchantReceiveActivity activity) {
        this.activity = activity;
    }
}
