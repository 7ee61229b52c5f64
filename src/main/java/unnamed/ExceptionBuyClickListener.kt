/*
 * Tap on an exception item's button logs a buy-coupon analytics event when the app type is 1, then
 * routes to the item's extra target if it is set.
 */
package unnamed

import android.view.View
import asia.bluepay.wallet.voucher.ui.adapter.ExceptionAdapter

class ExceptionBuyClickListener(@JvmField val holder: ExceptionAdapter.ExceptionButtonVH, @JvmField val item: ExceptionAdapter.ExceptionData) : View.OnClickListener {

    override fun onClick(v: View?) {
        if (AppConfig.currentAppType == 1) {
            Analytics.getInstance().trackEvent("page_voucher", "event_c_voucher_buycoupon", "")
        }
        if (item.extra != null) {
            PageRouter.route(holder.context, item.extra)
        }
    }
}
