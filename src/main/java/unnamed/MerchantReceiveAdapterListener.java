/*
 * Implements MerchantReceiveAdapter.ItemCallCallback with no members of its own; the constructor
 * takes the activity but keeps nothing from it.
 */
package unnamed;

import asia.bluepay.client.business.module.merchantreceive.MerchantReceiveActivity;
import asia.bluepay.client.business.module.merchantreceive.adapter.MerchantReceiveAdapter;

public class MerchantReceiveAdapterListener implements MerchantReceiveAdapter.ItemCallCallback {

    public MerchantReceiveAdapterListener(MerchantReceiveActivity merchantReceiveActivity) {
    }
}
