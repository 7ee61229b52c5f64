/*
 * Holds a KYC upload reply's status, wallet message and optional data.
 */
package asia.bluepay.wallet.kyc.model

import androidx.annotation.Keep

@Keep
data class KYCUploadResp(val status: String?,
                         val walletStatusMsg: String?,
                         val data: KYCUploadData?)
