/*
 * Merges four image or signature strings into a KYCInfoEntity and returns that same entity.
 */
package unnamed

import android.text.TextUtils
import asia.bluepay.wallet.kyc.model.KYCInfoEntity

internal class KycInfoFiller<T1, T2, T3, T4, R>(private val kycInfo: KYCInfoEntity)
    : ThrowingFunction4<T1, T2, T3, T4, R> {
    override fun apply(idImgFront: T1, idImgBack: T2, signature: T3, workPermit: T4): R {
        // Each argument is cast to String, so null or a non-String value throws; an empty string
        // leaves the existing field as it was.
        if (!TextUtils.isEmpty(idImgFront as String)) kycInfo.img_id_card_front = idImgFront
        if (!TextUtils.isEmpty(idImgBack as String)) kycInfo.img_id_card_behind = idImgBack
        if (!TextUtils.isEmpty(signature as String)) kycInfo.signatured = signature
        if (!TextUtils.isEmpty(workPermit as String)) kycInfo.work_permit_photo = workPermit
        return kycInfo as R
    }
}
