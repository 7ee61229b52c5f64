/*
 * Wraps an optional list of KYCAddress entries under the key cities.
 */
package asia.bluepay.wallet.kyc.model

import androidx.annotation.Keep

@Keep
data class AddressListEntity(
        var cities : List<KYCAddress>?
)
