package unnamed

import asia.bluepay.wallet.pickupcode.bean.PickupCodeBaseBean
import asia.bluepay.wallet.pickupcode.ui.activity.PickupCodeDetailActivity

/**
 * The refund of a pickup code went through: the detail page closes and tells the list to reload.
 */
class PickupCancelSuccessConsumer(private val activity: PickupCodeDetailActivity) : ThrowingConsumer<PickupCodeBaseBean<Any>> {
    override fun accept(result: PickupCodeBaseBean<Any>) {
        activity.hideLoading()
        activity.refundFlag = true
        activity.onBackPressed()
    }
}
