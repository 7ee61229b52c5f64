/*
 * Holds how many vouchers are available. The count is zero when the response does not set it.
 */
package asia.bluepay.wallet.voucher.beans

import androidx.annotation.Keep

@Keep
class VoucherGetResp {
    var availableCount = 0
}
