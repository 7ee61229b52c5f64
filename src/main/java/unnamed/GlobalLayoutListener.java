package unnamed;

import android.view.ViewTreeObserver;

import asia.bluepay.client.business.module.merchant.MerchantQRCodeInputDetailActivity;

/**
 * After each layout pass of the merchant amount page (a bar shown or hidden, the keyboard opened)
 * the "choose one" tip follows the voucher bar and the promotion tip.
 */
public class GlobalLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final MerchantQRCodeInputDetailActivity activity;

    public GlobalLayoutListener(MerchantQRCodeInputDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onGlobalLayout() {
        if (activity.voucherSelectBar != null && activity.activitySelectTip != null) {
            activity.updateCouponTipVisibility();
        }
    }
}
