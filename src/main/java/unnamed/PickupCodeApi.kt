/*
 * Declares form-encoded POST endpoints for pickup-code refunds, order lists, token lookups and
 * ads; each sends its map as form fields and returns an observable of the parsed bean.
 */
package unnamed

import asia.bluepay.wallet.pickupcode.bean.PickupCodeAdEntity
import asia.bluepay.wallet.pickupcode.bean.PickupCodeBaseBean
import asia.bluepay.wallet.pickupcode.bean.PickupCodeListBean
import asia.bluepay.wallet.pickupcode.bean.PickupUserQRBean

interface PickupCodeApi {
    @Post("/api/walletNew/vmen/order/refund")
    @FormUrlEncoded
    fun refundOrder(@Encoded2  params: Map<String, String?>?): Observable2<PickupCodeBaseBean<Any>>

    /**
     * Unlike the other calls, this one takes integer field values.
     */
    @Post("/api/system/pluswallet/vmen/order/getOrderList")
    @FormUrlEncoded
    fun getOrderList(@Encoded2 params: Map<String, Int?>?): Observable2<PickupCodeListBean>

    @Post("/api/system/pluswallet/trade/getOrderByToken")
    @FormUrlEncoded
    fun getOrderByToken(@Encoded2 params: Map<String, String?>?): Observable2<PickupCodeBaseBean<PickupUserQRBean>>

    @Post("/api/system/bluead/ad/showAd")
    @FormUrlEncoded
    fun showAd(@Encoded2 params: Map<String, String?>?): Observable2<PickupCodeAdEntity>
}
