/*
 * Repeats a coupon page request that failed for lack of network, using the failed callback's
 * presenter and start value.
 */
package asia.bluepay.client.business.module.voucher;

import android.view.View;

public class RetryClickListener implements View.OnClickListener{
    public final CouponListCallback callback;

    public RetryClickListener(CouponListCallback callback){
        this.callback = callback;
    }

    @Override
    public void onClick(View v) {
        callback.presenter.loadCoupons(callback.start);
    }
}
