/*
 * Keeps two choices exclusive: checking the bound button unchecks activitySelectTip on the
 * presenter's view.
 */
package unnamed;

import android.widget.CompoundButton;

import asia.bluepay.client.business.module.merchant.MerchantQRCodeInputDetailActivity;
import asia.bluepay.client.business.module.merchant.MerchantQRCodeInputDetailActivityPresenter;

public class MerchantCheckedListener implements CompoundButton.OnCheckedChangeListener {
    public final MerchantQRCodeInputDetailActivityPresenter presenter;

    public MerchantCheckedListener(MerchantQRCodeInputDetailActivityPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        // Unchecking does nothing, so both buttons can end up unchecked. The view is cast to
        // MerchantQRCodeInputDetailActivity.
        if (isChecked) {
            ((MerchantQRCodeInputDetailActivity) this.presenter.view).activitySelectTip.setChecked(false);
        }
    }
}
