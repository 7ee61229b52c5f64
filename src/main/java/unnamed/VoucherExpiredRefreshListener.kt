/*
 * Connects the refresh and load-more gestures on the expired-voucher screen to the activity's
 * reload, passing true for refresh and false for load-more. On a refresh, load-more is switched
 * back on first.
 */
package unnamed

import asia.bluepay.wallet.voucher.ui.activity.VoucherExpiredActivity

internal class VoucherExpiredRefreshListener(private val activity: VoucherExpiredActivity) : CombinedCallbacks {
    override fun onLoadMore(refreshLayout: PopupBuilder) {
        VoucherExpiredActivity.reloadData(activity, false)
    }

    override fun onRefresh(refreshLayout: PopupBuilder) {
        activity.refreshLayout?.setEnableLoadMore(true)
        VoucherExpiredActivity.reloadData(activity, true)
    }
}
