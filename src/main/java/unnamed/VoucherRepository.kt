/*
 * Holds voucher status code constants, exposed to Java as static fields, and builds the paged
 * voucher-list request to the gateway.
 */
package unnamed

import asia.bluepay.wallet.voucher.beans.VoucherListBean

object VoucherRepository {
    @JvmField
    val SEARCH_VOUCHER_TYPE_GET = "11"

    @JvmField
    val SEARCH_VOUCHER_TYPE_CAN_USE = "7"

    @JvmField
    val SEARCH_VOUCHER_TYPE_ALMOST_OUT_OF_DATE = "2"

    @JvmField
    val SEARCH_VOUCHER_TYPE_HAVE_USED = "4"

    @JvmField
    val SEARCH_VOUCHER_TYPE_OUT_OF_DATE = "3"

    @JvmField
    val SEARCH_VOUCHER_TYPE_BUY = "10"

    /**
     * Nothing is subscribed here; the caller does that. For example, ("7", 1, 20) sends
     * couponStatus=7, pageNumber=1, pageSize=20.
     */
    fun searchVouchers(status: String, pageNumber: Int, pageSize: Int): Observable2<VoucherListBean> {
        return ApiFactory.getGatewayService(VoucherBuyApi::class.java)
                .getVoucherList(LinkedHashMap<String, Any?>().apply {
                    this["couponStatus"] = status
                    this["pageNumber"] = pageNumber
                    this["pageSize"] = pageSize
                })
    }
}
