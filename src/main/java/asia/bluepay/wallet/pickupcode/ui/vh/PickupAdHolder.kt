/*
 * Binds one advertisement row: it casts the item to PickupCodeAd, sends the "event_v_buycoupon"
 * event with the ad's id, loads the ad picture with a placeholder and sets a click listener on the
 * ad area. Each call to bind sends the event again.
 */
package asia.bluepay.wallet.pickupcode.ui.vh

import android.view.View
import android.widget.ImageView
import asia.bluepay.wallet.base.widget.recyclerview.BaseMultipleTypeVH
import asia.bluepay.wallet.pickupcode.bean.PickupCodeAd
import unnamed.Analytics
import unnamed.AppHelper
import unnamed.ImageOptions
import unnamed.PickupAdClickListener
import unnamed.ResDrawable
import unnamed.ResId

class PickupAdHolder(itemView: View) : BaseMultipleTypeVH<Any?>(itemView) {

    override fun bind(`object`: Any?, isShowProgress: Boolean, position: Int) {
        // The cast fails with an exception on null or on any other item type.
        item = `object` as PickupCodeAd
        this.position = position
        val data = item as PickupCodeAd
        Analytics.getInstance().trackEventOnEvent("event_v_buycoupon", data.itemEntity.id)
        AppHelper.loadImageWithTransforms(
            context,
            getView<View>(ResId.iv_pickup_code_ad_show) as ImageView,
            data.itemEntity.picUrl,
            ImageOptions().apply { placeholder = ResDrawable.pickup_bg_item_adapter_main_empty },
            null
        )
        // A new listener replaces the old one on every bind, so a reused holder acts on the
        // current ad only.
        getView<View>(ResId.ll_pickup_code_ad_area)
            .setOnClickListener(PickupAdClickListener(this, data))
    }
}
