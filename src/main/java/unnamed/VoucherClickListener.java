/*
 * Forwards clicks on a VoucherSelectView to that view's own clickListener. It does so only while
 * vouchers are enabled and at least one is available, and logs a tracking event first.
 */
package unnamed;

import android.view.View;

import asia.bluepay.wallet.orders.widget.VoucherSelectView;

/**
 * @desc Voucher点击事件
 */
public class VoucherClickListener implements View.OnClickListener {
    public final VoucherSelectView view;

    public VoucherClickListener(VoucherSelectView view) {
        this.view = view;
    }

    @Override
    public void onClick(View clickedView) {
        if (!view.voucherEnabled || view.availableCount <= 0) {
            return;
        }
        Analytics.getTracker().track("page_order_details_voucher", new String[0]);

        if (view.clickListener != null) {
            view.clickListener.onClick(clickedView);
        }
    }
}
