package unnamed;

import asia.bluepay.client.business.module.merchantreceive.MerchantReceiveActivity;

/**
 * The adapter's shield callback, which MerchantReceiveClickListener2 expects under this name: a
 * MerchantReceiveItemCallback that carries the activity.
 */
public class MerchantReceiveCallback5 extends MerchantReceiveItemCallback {

    public MerchantReceiveCallback5(MerchantReceiveActivity activity) {
        super(activity);
    }
}
