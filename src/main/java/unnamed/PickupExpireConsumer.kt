package unnamed

import asia.bluepay.wallet.pickupcode.bean.PickupCodeListBean
import asia.bluepay.wallet.pickupcode.ui.activity.PickupCodeActivity
import asia.bluepay.wallet.pickupcode.ui.vh.PickupViewNewHolder

import com.alibaba.android.arouter.launcher.ARouter

/**
 * A tap on a pickup code opens its detail page; the list hears back (request 99) whether the
 * code was refunded there.
 */
class PickupExpireConsumer(private val holder: PickupViewNewHolder, private val msg: PickupCodeListBean.PickupCodeMsg) : ThrowingConsumer<Any> {
    override fun accept(clicked: Any) {
        Analytics.getInstance().logEvent("page_pickupcode_list", "event_c_pickupcode", msg.id)
        val postcard = ARouter.getInstance().build("/pickupcode/detail")
                .withParcelable("pickupcode_detail_msg", msg)
        val activity = holder.activity
        if (activity != null) {
            postcard.navigation(activity, PickupCodeActivity.REQUEST_PICKUP_CODE_DETAIL)
        } else {
            postcard.navigation()
        }
    }
}
