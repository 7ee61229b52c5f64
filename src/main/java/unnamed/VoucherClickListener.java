package unnamed;

import android.view.View;

import asia.bluepay.wallet.orders.widget.VoucherSelectView;

/**
 * @desc Voucher点击事件
 */
public class VoucherClickListener implements View.OnClickListener {
    public final VoucherSelectView view;

    public VoucherClickListener(VoucherSelectView v) {
        view = v;
    }

    @Override
    public void onClick(View clickedView) {
        VoucherSelectView v = view;
        // Clicks are ignored, and not tracked, when vouchers are disabled or none are available.
        if (!v.voucherEnabled || v.availableCount <= 0) {
            return;
        }
        Analytics.getTracker().track("page_order_details_voucher", new String[0]);

        // Tracking still happens when no click listener is set.
        if (v.clickListener != null) {
            v.clickListener.onClick(clickedView);
        }
    }
}
