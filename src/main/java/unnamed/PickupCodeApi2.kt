/*
 * Builds parameter maps for the pickup-code gateway endpoints and returns what PickupCodeApi gives
 * back, typed f63. Each call fetches the service from ApiFactory afresh.
 */
package unnamed

import asia.bluepay.wallet.pickupcode.bean.PickupCodeAdEntity
import asia.bluepay.wallet.pickupcode.bean.PickupCodeBaseBean
import asia.bluepay.wallet.pickupcode.bean.PickupCodeListBean
import asia.bluepay.wallet.pickupcode.bean.PickupUserQRBean

object PickupCodeApi2 {


    /**
     * @param pageStart 页面开始
     * @param pageType 功能类型
     */
    @JvmStatic
    fun listPickupCodes(pageStart: Int, offset: Int, pageType: Int): f63<PickupCodeListBean> {
        // The three paging values go into the map unchanged, with no range check.
        return ApiFactory.getGatewayService(PickupCodeApi::class.java)
                .getOrderList(mapOf("pageStart" to pageStart, "offset" to offset, "pageType" to pageType))
    }


    @JvmStatic
    fun getPickupCodeDetail(id: String?): f63<PickupCodeBaseBean<Any>> {
        // The detail lookup goes through refundOrder with only the id, and a null id is put into
        // the map as it is.
        return ApiFactory.getGatewayService(PickupCodeApi::class.java)
                .refundOrder(mutableMapOf("id" to id))
    }

    @JvmStatic
    fun getPickupCodeAd(type: String): f63<PickupCodeAdEntity> {
        // The ad request sends the app signature digest and the version code read from the
        // application context. It also sends fixed api, app_from and secret values, all as
        // strings.
        val map = mutableMapOf<String, String>()
        map["type"] = type
        map["api"] = "2"
        map["sdk"] = AppHelper.getSignatureDigest(AppContextHolder.appContext)
        map["app_from"] = "0"
        map["app_version"] = AppHelper.getVersionCode(AppContextHolder.appContext).toString()
        map["secret"] = "YOUR_AD_SECRET"
        return ApiFactory.getGatewayService(PickupCodeApi::class.java)
                .showAd(map)
    }

    @JvmStatic
    fun getPickupUserQr(): f63<PickupCodeBaseBean<PickupUserQRBean>> {
        // Sends no call-specific fields; the request layer adds the shared ones (token, msisdn).
        return ApiFactory.getGatewayService(PickupCodeApi::class.java)
                .getOrderByToken(mapOf())
    }
}
