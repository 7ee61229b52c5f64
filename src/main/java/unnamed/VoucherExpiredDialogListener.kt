/*
 * Dialog listener that clears the activity's expired vouchers whichever button is pressed, since
 * which is ignored.
 */
package unnamed

import android.content.DialogInterface
import asia.bluepay.wallet.voucher.ui.activity.VoucherExpiredActivity

class VoucherExpiredDialogListener(@JvmField val activity:VoucherExpiredActivity) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
        VoucherExpiredActivity.clearExpiredVouchers(activity)
    }
}
