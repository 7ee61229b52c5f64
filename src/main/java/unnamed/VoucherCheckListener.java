package unnamed;

import android.widget.CompoundButton;

import asia.bluepay.client.business.module.main.topup.ui.activity.PostpaidTopupActivity;

/**
 * The postpaid screen's voucher switch: checked shows the selected voucher's tip, unchecked clears
 * it, as a voucher pick does (PostpaidVoucherListener).
 */
public class VoucherCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final PostpaidTopupActivity activity;

    public VoucherCheckListener(PostpaidTopupActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        new PostpaidVoucherListener(activity).onVoucherClick(isChecked ? activity.voucherBar.getSelectSceneVoucher() : null);
    }
}
