/*
 * Pairs a status string with an optional list of KYCAddress records.
 */
package asia.bluepay.wallet.kyc.model

import androidx.annotation.Keep

@Keep
data class KYCAddressEntity(
        val status: String?,
        val data: List<KYCAddress>?
)
