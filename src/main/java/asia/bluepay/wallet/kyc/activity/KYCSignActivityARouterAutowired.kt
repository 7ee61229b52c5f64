/*
 * Copies KYCSignActivity's three routed extras from its intent into its fields. The two boolean
 * extras fall back to the field's current value, so the declared defaults survive when an extra is
 * missing. "signedUrl" is always overwritten, and it becomes null when absent.
 */
package asia.bluepay.wallet.kyc.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

/**
 * Injects the ARouter @Autowired fields of KYCSignActivity from its intent extras.
 */
class `KYCSignActivity$$ARouter$$Autowired` : ISyringe {
    @JvmField
    var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // Throws ClassCastException if inject is given anything but a KYCSignActivity.
        target as KYCSignActivity
        target.mAutoUpload = target.intent.getBooleanExtra("autoUpload", target.mAutoUpload)

        target.mIsSigned = target.intent.getBooleanExtra("isSigned", target.mIsSigned)

        target.mSignedUrl = target.intent.getStringExtra("signedUrl")
    }
}
