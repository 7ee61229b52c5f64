/*
 * Groups the usable and timed-out voucher lists with a buy icon string.
 */
package asia.bluepay.wallet.voucher.beans

import androidx.annotation.Keep

@Keep
class VoucherMainEntity {
    var useList: List<VoucherItemBean>? = null
    var timeOutList: List<VoucherItemBean>? = null
    var buyIcon: String? = null
}
