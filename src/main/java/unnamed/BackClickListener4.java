package unnamed;

import android.view.View;

import asia.bluepay.client.business.module.merchantreceive.MerchantReceiveActivity;

/**
 * The back arrow of the payment request list closes it.
 */
public class BackClickListener4 implements View.OnClickListener {
    public final MerchantReceiveActivity activity;

    public BackClickListener4(MerchantReceiveActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
