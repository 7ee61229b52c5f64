/*
 * Wraps a voucher list response: status, message, and a data block holding the coupon list, the
 * buy-coupon fields and the total row count.
 */
package asia.bluepay.wallet.voucher.beans

import androidx.annotation.Keep

@Keep
class VoucherListBean {

    var status: String? = null
    var walletStatusMsg: String? = null
    var data: VoucherBeanData? = null

    @Keep
    inner class VoucherBeanData {
        var couponList: List<VoucherItemBean>? = null
        var buyCouponOpen = 0
        var buyCouponJump: String? = null
        var totalRow = 0
    }

}
