/*
 * Builds the rows of a RecyclerView list of the user's own vouchers from VoucherItemBean items,
 * with a single row layout for every item. The listType string passed at construction sets one
 * state for the whole list, and per the inline comments "7" is usable, "4" is used and "3" is
 * expired. That state decides the status stamp and the use button. Each bind reads
 * expandedPositions for its position so recycled holders show the right rule expansion, and
 * setData clears that list whenever new data replaces the old. Use and detail taps go to listener
 * objects built from the holder and the bound item.
 */
package asia.bluepay.wallet.voucher.ui.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.text.TextUtils
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import asia.bluepay.wallet.base.widget.BlueExpandTextView
import asia.bluepay.wallet.base.widget.recyclerview.BaseMultipleTypeAdapter
import asia.bluepay.wallet.base.widget.recyclerview.BaseMultipleTypeVH
import asia.bluepay.wallet.voucher.beans.VoucherItemBean
import unnamed.AppHelper
import unnamed.DetailClickListener
import unnamed.LanguageUtils
import unnamed.ListItem
import unnamed.CommonUtils
import unnamed.R
import unnamed.UseClickListener
import unnamed.ViewUtils

class VoucherListAdapter(context: Context, items: List<ListItem<*>>, listType: String) : BaseMultipleTypeAdapter(items) {
    internal lateinit var label: String
    private var hostContext = context
    /**
     * Fixed for the adapter's lifetime, so every row in the list shares the same state branch in
     * bind.
     */
    private var listType = listType
    /**
     * Adapter positions whose rules are expanded. They only mean something for the current data,
     * which is why setData clears them.
     */
    internal val expandedPositions = mutableListOf<Int>()

    override fun createItemViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return VoucherItemVH(LayoutInflater.from(hostContext).inflate(R.layout.voucher_layout_list_item, parent, false))
    }

    /**
     * Clears the list after replacing the data, because the old positions would otherwise expand
     * unrelated rows of the new list.
     */
    override fun setData(datas: List<ListItem<*>>) {
        super.setData(datas)
        expandedPositions.clear()
    }

    /**
     * Looks up every view of one card once, when the holder is created, so bind only sets content,
     * visibility and listeners.
     */
    inner class VoucherItemVH(itemView: View) : BaseMultipleTypeVH<Any?>(itemView) {
        val adapter: VoucherListAdapter get() = this@VoucherListAdapter

        private val skuIcon: ImageView = itemView.findViewById(R.id.iv_sku_icon)
        private val bgImage: ImageView = itemView.findViewById(R.id.iv_voucher_item_bg)
        private val typeIcon: ImageView = itemView.findViewById(R.id.iv_voucher_item_type_icon)
        private val typeName: TextView = itemView.findViewById(R.id.tv_voucher_item_type_name)
        private val skuName: TextView = itemView.findViewById(R.id.tv_sku_name)
        private val useButton: TextView = itemView.findViewById(R.id.tv_use_btn)
        private val expTime: TextView = itemView.findViewById(R.id.tv_voucher_exp_time)
        private val detailButton: TextView = itemView.findViewById(R.id.tv_voucher_detail)
        private val detailIcon: ImageView = itemView.findViewById(R.id.iv_voucher_detail)
        private val reductContainer: LinearLayout = itemView.findViewById(R.id.reduct_container)
        private val discountContainer: LinearLayout = itemView.findViewById(R.id.discount_container)
        private val reductPriceUnit: TextView = itemView.findViewById(R.id.reduct_sku_price_unit)
        private val reductPrice: TextView = itemView.findViewById(R.id.reduct_sku_price)
        private val discountPrice: TextView = itemView.findViewById(R.id.discount_price)
        private val discountUnit: TextView = itemView.findViewById(R.id.discount_unit)
        private val ruleTitle: BlueExpandTextView = itemView.findViewById(R.id.expand_tv_rule_title)
        private val ruleContent: BlueExpandTextView = itemView.findViewById(R.id.expand_tv_rule_content)
        private val todayTips: TextView = itemView.findViewById(R.id.tv_today_tips)
        private val statusIcon: ImageView = itemView.findViewById(R.id.iv_status)
        private val styleBg: ImageView = itemView.findViewById(R.id.iv_voucher_item_style_bg)
        private val limitWarning: TextView = itemView.findViewById(R.id.tv_limit_warming)

        @SuppressLint("SetTextI18n")
        override fun bind(item: Any?, isRemove: Boolean, position: Int) {
            // The cast is unchecked, so a non-VoucherItemBean item throws ClassCastException.
            with(item as VoucherItemBean) {
                // Background order is backgroundPic image first, then the color string, then the
                // default color. The image hides the styleBg overlay, and both color paths show
                // it.
                if (this.backgroundPic != null) {
                    AppHelper.loadImageWithTransforms(context, bgImage, this.backgroundPic, null, null)
                    styleBg.visibility = View.GONE
                } else if (this.color != null) {
                    bgImage.setBackgroundColor(Color.parseColor(this.color))
                    styleBg.visibility = View.VISIBLE
                } else {
                    // 默认背景色
                    bgImage.setBackgroundColor(-0xffaa0f)
                    styleBg.visibility = View.VISIBLE
                }
                // Inside with, a bare typeIcon would resolve to the bean's icon source. The holder
                // qualifier picks the ImageView as the target.
                AppHelper.loadImageWithTransforms(context, this@VoucherItemVH.typeIcon, this.typeIcon, null, null)

                // 处理sku图片问题
                if (!TextUtils.isEmpty(this.couponPic)) {
                    skuIcon.visibility = View.VISIBLE
                    AppHelper.loadImageWithTransforms(context, skuIcon, this.couponPic, null, null)
                    if ("3" == this.status) {
                        skuIcon.setBackgroundResource(R.drawable.voucher_sku_cover_expired)
                    } else {
                        skuIcon.setBackgroundResource(R.drawable.voucher_sku_cover_normal)
                    }
                } else {
                    skuIcon.visibility = View.GONE
                }

                if (TextUtils.isEmpty(couponDesc)) {
                    limitWarning.visibility = View.GONE
                } else {
                    limitWarning.text = couponDesc
                    limitWarning.visibility = View.VISIBLE
                }
                val couponDesc = this.couponDesc
                // Type "11" shows discountMoney as given, with "OFF". Other types format money and
                // show it after the currency name.
                if ("11" == this.discountType) {
                    reductContainer.visibility = View.GONE
                    discountContainer.visibility = View.VISIBLE
                    val tempText = this.discountMoney
                    discountPrice.text = tempText
                    discountUnit.text = "OFF"
                    // The amount gets 31dp text when the sku image sits beside it and 38dp when
                    // the image is gone.
                    if (skuIcon.visibility == View.VISIBLE) {
                        discountPrice.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 31f)
                    } else {
                        discountPrice.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 38f)
                    }
                } else {
                    reductContainer.visibility = View.VISIBLE
                    discountContainer.visibility = View.GONE
                    val currency = CommonUtils.getCurrencyName(context)
                    val amount = CommonUtils.formatAmount(this.money)
                    reductPriceUnit.text = currency
                    reductPrice.text = amount
                    if (skuIcon.visibility == View.VISIBLE) {
                        reductPrice.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 31f)
                    } else {
                        reductPrice.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 38f)
                    }
                }
                this@VoucherItemVH.typeName.text = this.name
                // The today-only tip appears only for todayOnly == 1. Every other value hides it.
                if(this.todayOnly == 1){
                    todayTips.visibility = View.VISIBLE
                }else{
                    todayTips.visibility = View.GONE
                }
                skuName.text = this.lowerLimitDesc
                ruleTitle.bindContent(
                        context.resources.getString(R.string.voucher_rule_title),
                        expandedPositions.contains(position), null

                )
                // Title and body share the same contains(position) flag, so they expand together.
                ruleContent.bindContent(this.ruleDetail, expandedPositions.contains(position), null)
                useButton.setOnClickListener(UseClickListener(this@VoucherItemVH, this@with))
                // Any other listType leaves the status icon and the use button as the layout or a
                // previous bind set them.
                if (listType == "7") {
                    //可使用
                    statusIcon.visibility = View.GONE
                    // The use button needs a non-empty androidUrl; without one it is hidden even
                    // in the usable list.
                    if (TextUtils.isEmpty(this.androidUrl)) {
                        useButton.visibility = View.GONE
                    } else {
                        useButton.visibility = View.VISIBLE
                    }
                } else if (listType == "4") {
                    //已使用
                    statusIcon.visibility = View.VISIBLE
                    // Language codes "3" and "2" pick the _in and _th stamp drawables, and any
                    // other code falls back to _en. The expired branch below uses the same
                    // mapping.
                    if ("3" == LanguageUtils.getCurrentLanguage()) {
                        statusIcon.setImageResource(R.drawable.voucher_status_used_in)
                    } else if ("2" == LanguageUtils.getCurrentLanguage()) {
                        statusIcon.setImageResource(R.drawable.voucher_status_used_th)
                    } else {
                        statusIcon.setImageResource(R.drawable.voucher_status_used_en)
                    }
                    useButton.visibility = View.GONE
                } else if (listType == "3") {
                    //已过期
                    statusIcon.visibility = View.VISIBLE
                    if ("3" == LanguageUtils.getCurrentLanguage()) {
                        statusIcon.setImageResource(R.drawable.voucher_status_expired_in)
                    } else if ("2" == LanguageUtils.getCurrentLanguage()) {
                        statusIcon.setImageResource(R.drawable.voucher_status_expired_th)
                    } else {
                        statusIcon.setImageResource(R.drawable.voucher_status_expired_en)
                    }
                    useButton.visibility = View.GONE
                }
                detailButton.setOnClickListener(DetailClickListener(this@VoucherItemVH, this@with, position))

                // Fills the voucher_use_time_tips resource with time through String.format, so the
                // resource needs a matching placeholder such as %s.
                expTime.text = String.format(context.resources.getString(R.string.voucher_use_time_tips),this.time)


                // Widens the detail button's tap area by 30 on each side through ViewUtils.
                ViewUtils.expandTouchArea(detailButton, 30, 30, 30, 30)
            }
        }
    }

}
