/*
 * Observer for a voucher clear request that, on success, switches the expired-voucher screen to
 * its empty view without reading the response.
 */
package unnamed

import android.app.Dialog

import asia.bluepay.wallet.voucher.beans.VoucherClearRespBean
import asia.bluepay.wallet.voucher.ui.activity.VoucherExpiredActivity

class VoucherClearCallback(
    val activity: VoucherExpiredActivity,
    dialog: Dialog?
) : DialogObserver<VoucherClearRespBean>(dialog) {
    override fun onData(voucherClearRespBean: VoucherClearRespBean) {
        activity.showNoDataView(activity.getString(R.string.voucher_list_empty), null)
    }
}
