/*
 * Response model for a voucher purchase: a status, a message and data holding a product id and
 * payment channel. BuyVoucherBean pairs two non-null strings, cardId and cardNum.
 */
package asia.bluepay.wallet.voucher.beans

import androidx.annotation.Keep

@Keep
class VoucherBuyResp {
    var status: String? = null
    var data: RespBean? = null
    var walletStatusMsg: String? = null

    @Keep
    inner class RespBean {
        var productId: String? = null
        var paymentChannel: String? = null
    }

    @Keep
    class BuyVoucherBean(var cardId: String, //券的id
                         var cardNum: String
    )
}
