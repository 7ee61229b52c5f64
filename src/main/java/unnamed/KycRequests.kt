/*
 * Builds KYC gateway calls: each method creates the AddressApi gateway service, fills a string
 * parameter map and returns the resulting observable without subscribing to it.
 */
package unnamed

import asia.bluepay.wallet.kyc.model.KYCInfoEntity
import com.google.gson.JsonObject

/**
 * 描述: KYC相关接口
 *
 */
object KycRequests {

    fun requestKycInfo(): Observable2<KYCInfoEntity> {
        val addressApi = ServiceClientFactory.getGatewayService(AddressApi::class.java)
        val params = mutableMapOf<String, String>()
        // The signature digest is computed from the application context on every call, and the
        // language is read at call time.
        params["sdk"] = AppHelper.getSignatureDigest(AppContextHolder.getAppContext())
        params["api"] = "2"
        params["lang"] = LanguageUtils.getCurrentLanguage()
        params["req0"] = ""
        params["req1"] = ""
        params["req2"] = ""
        return addressApi.getKycInfo(params)
    }

    fun uploadKycImage(key: String): Observable2<JsonObject> {
        val params = mutableMapOf<String, String>()
        params["img"] = key
        return ServiceClientFactory.getGatewayService(AddressApi::class.java).uploadImage(params)
    }

}
