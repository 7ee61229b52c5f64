/*
 * Builds the rows of a RecyclerView list of claimable vouchers, turning each
 * VoucherActivityResp.ActsBean.GoodsBean item into a voucher card and giving RvFooter items a
 * footer row. BaseMultipleTypeAdapter holds the ListItem entries and calls createItemViewHolder,
 * then each holder's bind with the item and its adapter position. The rule text's expanded state
 * is kept per position in expandedPositions, which bind reads so that a recycled holder shows the
 * state of its new row. Taps on the use and detail buttons go to listener objects that bind builds
 * from the holder and the bound item.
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
import asia.bluepay.wallet.voucher.beans.VoucherActivityResp
import unnamed.GoodsDetailClickListener
import unnamed.ListItem
import unnamed.CommonUtils
import unnamed.R
import unnamed.VoucherItemClickListener2
import unnamed.ViewUtils

class VoucherGetListAdapter(context: Context, items: List<ListItem<*>>, listType: String) : BaseMultipleTypeAdapter(items) {
    internal lateinit var label: String
    internal var listener: GoodsClickListener? = null
    private var hostContext = context
    /**
     * Holds adapter positions, not item identities, whose rule text is expanded. Both rule views
     * of a row check it with contains(position), so the state follows the row index.
     */
    internal val expandedPositions = mutableListOf<Int>()
    
    companion object {
        const val NormalDataType = 1
        const val RvFooter = 3
    }

    /**
     * Only RvFooter gets the footer layout. Any other view type, NormalDataType included, gets a
     * voucher card.
     */
    override fun createItemViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        if (viewType == RvFooter)
            return FooterItemVH(LayoutInflater.from(hostContext)
                    .inflate(R.layout.voucher_layout_buy_footer_item, parent, false))

        return VoucherItemVH(LayoutInflater.from(hostContext)
                .inflate(R.layout.voucher_layout_list_get_item, parent, false))
    }

    /**
     * Looks up every view of one card once, when the holder is created, so each bind only sets
     * content and visibility.
     */
    inner class VoucherItemVH(itemView: View) : BaseMultipleTypeVH<Any?>(itemView) {
        /**
         * Gives code that holds only this holder a way to reach the owning adapter and its state,
         * such as expandedPositions.
         */
        val adapter: VoucherGetListAdapter get() = this@VoucherGetListAdapter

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

        init {
            val todayTips: TextView = itemView.findViewById(R.id.tv_today_tips)
        }

        private val statusIcon: ImageView = itemView.findViewById(R.id.iv_status)
        private val styleBg: ImageView = itemView.findViewById(R.id.iv_voucher_item_style_bg)

        @SuppressLint("SetTextI18n")
        override fun bind(item: Any?, isRemove: Boolean, position: Int) {
            // The cast is unchecked, so any item bound here that is not a GoodsBean throws
            // ClassCastException.
            with(item as VoucherActivityResp.ActsBean.GoodsBean) {
                if (this.voucherColor != null) {
                    // Color.parseColor throws IllegalArgumentException on a string it cannot
                    // parse, so voucherColor must be a color string such as "#1E88E5".
                    bgImage.setBackgroundColor(Color.parseColor(this.voucherColor))
                    styleBg.visibility = View.VISIBLE
                } else {
                    // 默认背景色
                    bgImage.setBackgroundColor(-0xffaa0f)
                    styleBg.visibility = View.VISIBLE
                }
                typeIcon.setImageResource(R.drawable.voucher_type_common_icon)

                // 处理sku图片问题
                skuIcon.visibility = View.GONE

                // Type "11" shows voucherValue as plain text with an "OFF" label. Every other type
                // shows it as a formatted amount after the currency name.
                if ("11" == voucherType) {
                    reductContainer.visibility = View.GONE
                    discountContainer.visibility = View.VISIBLE
                    val tempText = this.voucherValue.toString()
                    discountPrice.text = tempText
                    discountUnit.text = "OFF"
                    if (skuIcon.visibility == View.VISIBLE) {
                        discountPrice.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 31f)
                    } else {
                        discountPrice.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 38f)
                    }
                } else {
                    reductContainer.visibility = View.VISIBLE
                    discountContainer.visibility = View.GONE
                    val currency = CommonUtils.getCurrencyName(context)
                    // CommonUtils formats the amount text, and the currency name goes in its own
                    // view in front of it.
                    val amount = CommonUtils.formatAmount(this.voucherValue.toString())
                    reductPriceUnit.text = currency
                    reductPrice.text = amount
                    if (skuIcon.visibility == View.VISIBLE) {
                        reductPrice.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 31f)
                    } else {
                        reductPrice.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 38f)
                    }
                }
                typeName.text = this.voucherName
                skuName.text = this.lowerLimitDesc

                // Both rule views take their expanded flag from the same contains(position) check,
                // so the title and the body open and close together.
                ruleTitle.bindContent(
                        hostContext.resources.getString(R.string.voucher_rule_title),
                        expandedPositions.contains(position), null

                )
                expTime.text = this.voucherExplain
                // While the rules are expanded the expiry line is INVISIBLE rather than GONE, so
                // it keeps its space and the layout does not shift.
                if (ruleTitle.expanded) {
                    expTime.visibility = View.INVISIBLE
                } else {
                    expTime.visibility = View.VISIBLE
                }

                // The rule body uses voucherExplain, the same text as the expiry line above.
                ruleContent.bindContent(this.voucherExplain, expandedPositions.contains(position), null)

                useButton.setOnClickListener(VoucherItemClickListener2(this@VoucherItemVH,this@with))

                // functionStatus 1 shows the status icon, and shows the use button only when
                // androidUrl is non-empty. 2 shows the claim button without the icon. Any other
                // value hides both.
                if (this.functionStatus == 1) {
                    if (TextUtils.isEmpty(this.androidUrl)) {
                        useButton.visibility = View.GONE
                    } else {
                        useButton.visibility = View.VISIBLE
                        useButton.setText(R.string.voucher_use)
                    }
                    statusIcon.visibility = View.VISIBLE
                } else if (this.functionStatus == 2) {
                    useButton.visibility = View.VISIBLE
                    useButton.setText(R.string.voucher_getcenter_claim)
                    statusIcon.visibility = View.GONE
                } else {
                    useButton.visibility = View.GONE
                    statusIcon.visibility = View.GONE
                }

                // The detail listener also receives the position. The use listener gets only the
                // holder and the item.
                detailButton.setOnClickListener(GoodsDetailClickListener(this@VoucherItemVH,this@with,position))

                // Widens the detail button's tap area by 30 on each side through ViewUtils.
                ViewUtils.expandTouchArea(detailButton, 30, 30, 30, 30)
            }
        }
    }

    /**
     * Callback for a tap on a goods item, passing its position and its GoodsBean.
     */
    interface GoodsClickListener {
        fun onGoodsClick(position: Int, data: VoucherActivityResp.ActsBean.GoodsBean)
    }
}
