/*
 * Renders one pickup-code row with a picture, the code text, a badge and a status label. Status
 * "203" colours the row by days to expiry, picks the badge from buyType or language and subscribes
 * a throttled click handler. Every other status clears the click and may show taken or refunded
 * text. The views are looked up once in the constructor and reused on each bind, so each branch
 * must reset whatever an earlier bind could have changed.
 */
package asia.bluepay.wallet.pickupcode.ui.vh

import android.annotation.SuppressLint
import android.app.Activity
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import asia.bluepay.wallet.base.widget.recyclerview.BaseMultipleTypeVH
import asia.bluepay.wallet.pickupcode.bean.PickupCodeListBean
import java.util.concurrent.TimeUnit
import unnamed.AppHelper
import unnamed.ErrorReporter
import unnamed.ImageOptions
import unnamed.LanguageUtils
import unnamed.PickupExpireConsumer
import unnamed.ResDrawable
import unnamed.ResId
import unnamed.ResPlurals
import unnamed.ResString
import unnamed.RxErrorHandlers

class PickupViewNewHolder(
    itemView: View,
    val activity: Activity?,
    isLast: Boolean
) : BaseMultipleTypeVH<Any?>(itemView) {
    val pickupArea: ConstraintLayout =
        itemView.findViewById(ResId.ctl_item_pickup_area)
    val freeIcon: ImageView = itemView.findViewById(ResId.iv_pickup_goods_free)
    val pictureView: ImageView = itemView.findViewById(ResId.iv_pickup_goods_picture)
    val codeText: TextView = itemView.findViewById(ResId.tv_pickup_goods_code)
    val expiredText: TextView = itemView.findViewById(ResId.tv_pickup_goods_expired)

    /**
     * The wrapper's visibility is decided once from isLast and is never recomputed in bind, so a
     * reused holder keeps it.
     */
    init {
        val view = itemView.findViewById<View>(ResId.view_wrapper)
        view.visibility = if (isLast) View.VISIBLE else View.GONE
    }

    @SuppressLint("StringFormatMatches")
    override fun bind(`object`: Any?, isShowProgress: Boolean, position: Int) {
        item = `object` as PickupCodeListBean.PickupCodeMsg?
        this.position = position
        val msg =
            item as PickupCodeListBean.PickupCodeMsg?
        if (msg == null) return
        AppHelper.loadImageWithTransforms(
            context,
            pictureView,
            msg.img,
            ImageOptions().apply { placeholder = ResDrawable.pickup_home_expand_pop_image_pc },
            null
        )
        codeText.text = msg.pickUpCode
        val status = msg.status
        // Only "203" rows get the badge, the expiry colouring and a click handler.
        if ("203" == status) {
            freeIcon.visibility = View.VISIBLE
            val dayNum = msg.dayToExpired
            // A day count of zero or more means the code has not expired yet.
            if (dayNum >= 0) {
                codeText.setTextColor(-0xffaa0f)
                expiredText.visibility = View.VISIBLE
                // Counts 0 to 3 use -0x6dcf3 and 4 or more use -0x696867. For example, 0 shows the
                // "expires today" string, and 2 shows the plural string filled with 2.
                expiredText.setTextColor(if (dayNum < 4) -0x6dcf3 else -0x696867)
                expiredText.text =
                    if (dayNum == 0) context.getString(ResString.pickup_expired_today) else context.resources.getQuantityString(
                        ResPlurals.pickup_x_day_will_expire,
                        dayNum,
                        dayNum
                    )
                // The badge made visible above stays only for buyType "2", as the gift image. Any
                // other buyType hides it again.
                if ("2" == msg.buyType) {
                    freeIcon.setImageResource(ResDrawable.pickup_code_gift_free)
                } else {
                    freeIcon.visibility = View.GONE
                }
            } else {
                // A negative day count marks the code as expired. The badge stays visible for
                // every buyType and only its image depends on the language code.
                codeText.setTextColor(-0x373634)
                when (LanguageUtils.getCurrentLanguage()) {
                    "2" -> freeIcon.setImageResource(ResDrawable.pickup_code_gift_expired_th)
                    "3" -> freeIcon.setImageResource(ResDrawable.pickup_code_gift_expired_ind)
                    else -> freeIcon.setImageResource(ResDrawable.pickup_code_gift_expired_eng)
                }
                if ("2" == msg.buyType) {
                    expiredText.setTextColor(-0x696867)
                    expiredText.text = context.getString(ResString.pickup_string_expire)
                    expiredText.visibility = View.VISIBLE
                } else {
                    expiredText.visibility = View.GONE
                }
            }
            // Only the first click in each 2000 ms window reaches PickupExpireConsumer, which gets
            // this holder and msg. Errors go to the default handler.
            ErrorReporter.clicks(pickupArea)
                .throttleFirst(2000, TimeUnit.MILLISECONDS)
                .subscribe(PickupExpireConsumer(this, msg), RxErrorHandlers.defaultHandler)
        } else {
            // A taken or refunded row opens nothing: the click of an earlier bind is dropped.
            pickupArea.setOnClickListener(null)
            freeIcon.visibility = View.GONE
            codeText.setTextColor(-0x696867)
            // Only "200" and "208" set and show the text (an expired row may have hidden it); other
            // statuses keep the text and visibility from the last bind.
            if ("200" == status) {
                expiredText.text =
                    context.getString(ResString.pickup_x_has_been_taken, msg.updateTime)
                expiredText.visibility = View.VISIBLE
            } else if ("208" == status) {
                expiredText.text =
                    context.getString(ResString.pickup_x_has_been_refunded, msg.updateTime)
                expiredText.visibility = View.VISIBLE
            }
        }
    }
}
