/*
 * Holds one address location record, with names, province, geo and amphur ids and sort letters,
 * all nullable and mutable.
 */
package asia.bluepay.wallet.kyc.model

import androidx.annotation.Keep

@Keep
data class KYCAddress(
        var sequenceName: String?,
        var locationName: String?,
        var provinceId: String?,
        var geoId: String?,
        var amphurId: String?,
        var sortLetters: String?,
        var req0: String?,
        var req1: String?,
        var req2: String?
)
