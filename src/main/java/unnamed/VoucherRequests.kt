/*
 * Builds parameter maps for the two VoucherApi2 calls and returns their observables without
 * subscribing; payment channel and price are always set, while most other values are added only
 * when present.
 */
package unnamed

import android.text.TextUtils
import asia.bluepay.wallet.service.voucher.CouponParityResp
import asia.bluepay.wallet.service.voucher.SceneVoucherEntity

object VoucherRequests {

    fun querySceneVoucher(paymentChannel: String, productPrice: String, commodityId: String? = null,
                          commodityType: String? = null, vmId: String? = null, productId: String? = null,
                          quantity: String? = null, pageId: String? = null, scenType: String? = null)
            : Observable2<SceneVoucherEntity> {
        val voucherApi = ServiceClientFactory.getGatewayService(VoucherApi2::class.java)
        val params = mutableMapOf<String, String>()
        params["paymentChannel"] = paymentChannel
        params["productPrice"] = productPrice
        // TextUtils.isEmpty is true for both null and "", so each optional field is sent only when
        // non-empty, and the !! that follows never sees null.
        if (!TextUtils.isEmpty(commodityId)) {
            params["commodityId"] = commodityId!!
        }
        if (!TextUtils.isEmpty(commodityType)) {
            params["commodityType"] = commodityType!!
        }
        if (!TextUtils.isEmpty(vmId)) {
            params["vmId"] = vmId!!
        }
        if (!TextUtils.isEmpty(productId)) {
            params["productId"] = productId!!
        }
        if (!TextUtils.isEmpty(quantity)) {
            params["quantity"] = quantity!!
        }
        if (!TextUtils.isEmpty(pageId)) {
            params["pageId"] = pageId!!
        }
        // Unlike the other optional values, scenType is sent whenever it is non-null, even when
        // empty.
        scenType?.let {
            params["scenType"] = scenType
        }
        return voucherApi.getMyVoucher(params)
    }

    fun queryCouponParity(paymentChannel: String?, productPrice: String?, cardNo: String?, productId: String?
                          , type: String?, vmId: String?, commodityType: String?, scenType: Int, quantity: Int,
                          payType: String?): Observable2<CouponParityResp> {
        val voucherApi = ServiceClientFactory.getGatewayService(VoucherApi2::class.java)
        // Values are typed Any? so Int fields such as quantity and scenType can sit beside
        // strings.
        val params = mutableMapOf<String, Any?>()
        params["paymentChannel"] = paymentChannel
        params["productPrice"] = productPrice
        params["userType"] = "2"
        // cardNo and the two leading price and channel values go in unchecked, so null values stay
        // in the map.
        params["cardNo"] = cardNo
        if (!TextUtils.isEmpty(productId)) {
            params["productId"] = productId
        }
        // quantity is always sent, including 0.
        params["quantity"] = quantity
        if (!TextUtils.isEmpty(payType)) {
            params["payType"] = payType
        }
        if (!TextUtils.isEmpty(type)) {
            params["type"] = type
        }
        if (!TextUtils.isEmpty(vmId)) {
            params["vmId"] = vmId
        }
        if (!TextUtils.isEmpty(commodityType)) {
            params["commodityType"] = commodityType
        }
        // scenType is sent only when positive; e.g. 0 or -1 leaves the key out.
        if (scenType > 0) {
            params["scenType"] = scenType
        }
        return voucherApi.getCouponParity(params)
    }
}
