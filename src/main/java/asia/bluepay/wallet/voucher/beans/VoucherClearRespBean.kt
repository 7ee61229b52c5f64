/*
 * Holds the status and message of a voucher clear response.
 */
package asia.bluepay.wallet.voucher.beans

import androidx.annotation.Keep

@Keep
class VoucherClearRespBean {

    var status: String? = null
    var walletStatusMsg: String? = null
}
