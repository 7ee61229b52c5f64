package unnamed;

import android.view.View;

import asia.bluepay.client.business.module.merchant.MerchantQRCodeInputDetailActivity;

/**
 * The action bar's back button on the merchant amount page: closes the page.
 */
public class MerchantDetailClickListener implements View.OnClickListener {
    public final MerchantQRCodeInputDetailActivity activity;

    public MerchantDetailClickListener(MerchantQRCodeInputDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        MerchantQRCodeInputDetailActivity.finishActivity(activity);
    }
}
