package unnamed

import android.text.TextUtils
import android.view.View
import asia.bluepay.wallet.voucher.beans.VoucherItemBean
import asia.bluepay.wallet.voucher.ui.adapter.VoucherListAdapter

/**
 * The "use" button of one of the user's vouchers: opens the page the voucher is used on.
 */
class UseClickListener(
    private val holder: VoucherListAdapter.VoucherItemVH,
    private val voucher: VoucherItemBean,
) : View.OnClickListener {
    override fun onClick(v: View?) {
        Analytics.getInstance().logEvent(holder.adapter.label, "event_click_voucher_use", voucher.id)
        if (!TextUtils.isEmpty(voucher.androidUrl)) {
            PageRouter.route(holder.itemView.context, voucher.androidUrl)
        }
    }
}
