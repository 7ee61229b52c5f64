/*
 * Holds a single nullable url string; every field may be null.
 */
package asia.bluepay.wallet.kyc.model

import androidx.annotation.Keep

@Keep
data class KYCUploadData(
        val url: String?
)
