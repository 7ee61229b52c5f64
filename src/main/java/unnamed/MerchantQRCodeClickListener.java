/*
 * Click listener that closes the given merchant QR-code payment detail screen through that
 * activity's static finishActivity helper.
 */
package unnamed;

import android.view.View;

import asia.bluepay.client.business.module.merchant.MerchantQRCodePayDetailActivity;

public class MerchantQRCodeClickListener implements View.OnClickListener {

    public final MerchantQRCodePayDetailActivity activity;

    public MerchantQRCodeClickListener(MerchantQRCodePayDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        MerchantQRCodePayDetailActivity.finishActivity(activity);
    }
}
