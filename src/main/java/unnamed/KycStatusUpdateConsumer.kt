/*
 * When the submit response arrives, loading is hidden. Unless the activity is finishing, status
 * "1" is then written to both the entity and the cache and the views are refreshed; the response
 * body is ignored.
 */
package unnamed

import asia.bluepay.wallet.kyc.activity.KYCMainActivity
import asia.bluepay.wallet.kyc.model.KYCInfoEntity
import com.google.gson.JsonObject

class KycStatusUpdateConsumer(@JvmField val activity: KYCMainActivity, @JvmField val entity: KYCInfoEntity) : ThrowingConsumer<JsonObject> {
    override fun accept(t: JsonObject?) {
        activity.hideLoading()
        if (!activity.isFinishing) {
            entity.kycStatus = "1"
            CacheUtils.putString2("user_kyc_status", "1")
            KYCMainActivity.updateStatusViews(activity, entity)
        }
    }
}
