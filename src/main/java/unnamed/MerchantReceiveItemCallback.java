/*
 * Implements the adapter's ItemBuyCallback around the MerchantReceiveActivity passed to its
 * constructor, which it keeps in a public final field.
 */
package unnamed;

import asia.bluepay.client.business.module.merchantreceive.MerchantReceiveActivity;
import asia.bluepay.client.business.module.merchantreceive.adapter.MerchantReceiveAdapter;

public class MerchantReceiveItemCallback implements MerchantReceiveAdapter.ItemBuyCallback {
    public final MerchantReceiveActivity activity;

    public MerchantReceiveItemCallback(MerchantReceiveActivity activity) {
        this.activity = activity;
    }
}
