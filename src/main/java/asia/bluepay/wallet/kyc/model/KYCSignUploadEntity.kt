/*
 * Plain holder of three nullable strings: status, walletStatusMsg and signPic.
 */
package asia.bluepay.wallet.kyc.model

import androidx.annotation.Keep

@Keep
data class KYCSignUploadEntity(
        val status: String?,
        val walletStatusMsg: String?,
        val signPic: String?
)
