/*
 * Contract for KYC step fragments: a host can toggle loading, read image paths and the
 * KYCInfoEntity, check readiness and push KYCInfoEntity back. onDestroyView only delegates to its
 * superclass.
 */
package asia.bluepay.wallet.kyc.fragment

import asia.bluepay.wallet.baseactivity.BaseWalletFragment
import asia.bluepay.wallet.kyc.model.KYCImageUploadEntity
import asia.bluepay.wallet.kyc.model.KYCInfoEntity

abstract class IKYCFragment : BaseWalletFragment() {

    abstract fun setLoading(loading: Boolean)
    abstract fun getImageUpload() : KYCImageUploadEntity

    abstract fun isReady() : Boolean
    abstract fun getKycInfo() : KYCInfoEntity
    abstract fun setKycInfo(kycInfo: KYCInfoEntity)

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
