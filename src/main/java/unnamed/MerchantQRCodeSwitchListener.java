/*
 * Keeps two switches on the merchant QR-code input screen exclusive. Turning this one on switches
 * off voucherSelectBar on the presenter's view, while turning it off changes nothing.
 */
package unnamed;

import android.widget.CompoundButton;

import asia.bluepay.client.business.module.merchant.MerchantQRCodeInputDetailActivity;
import asia.bluepay.client.business.module.merchant.MerchantQRCodeInputDetailActivityPresenter;

public class MerchantQRCodeSwitchListener implements CompoundButton.OnCheckedChangeListener {

    public final MerchantQRCodeInputDetailActivityPresenter presenter;

    public MerchantQRCodeSwitchListener(MerchantQRCodeInputDetailActivityPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // The cast requires the presenter's view to be a MerchantQRCodeInputDetailActivity.
        if (isChecked) {
            ((MerchantQRCodeInputDetailActivity) presenter.view).voucherSelectBar.setChecked(false);
        }
    }

}
