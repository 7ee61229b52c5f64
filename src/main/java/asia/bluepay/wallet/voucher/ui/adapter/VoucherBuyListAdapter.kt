/*
 * Shows a RecyclerView list of vouchers to buy, with free gift voucher rows and a footer, and
 * keeps a running price and count total. Rows are ListItem entries whose type picks the view
 * holder: paid voucher rows carry an AmountView, and changing its quantity rescans the shared data
 * list. That rescan updates, inserts or removes the matching free gift row, recomputes the totals
 * and reports the new price through OnTotalPriceChangeListener. Both voucher holders read
 * expandedPositions to restore each row's rule text state, and resetData clears it together with
 * the totals whenever a new list is loaded.
 */
package asia.bluepay.wallet.voucher.ui.adapter

import android.content.Context
import android.graphics.Color
import android.text.TextUtils
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import asia.bluepay.wallet.base.widget.BlueExpandTextView
import asia.bluepay.wallet.base.widget.recyclerview.BaseMultipleTypeAdapter
import asia.bluepay.wallet.base.widget.recyclerview.BaseMultipleTypeVH
import asia.bluepay.wallet.voucher.beans.VoucherBuyInitRespEntity
import asia.bluepay.wallet.voucher.ui.widget.AmountView
import unnamed.Analytics
import unnamed.AppHelper
import unnamed.CommonUtils
import unnamed.ImageOptions2
import unnamed.ListItem
import unnamed.R
import unnamed.VoucherClickListener3
import unnamed.VoucherFreeClickListener
import unnamed.ViewUtils

/**
 * Adapter over mixed ListItem rows; totalPriceListener may be null, in which case totals are still
 * tracked in the fields but nobody is told.
 */
class VoucherBuyListAdapter(mContext: Context, list: List<ListItem<*>>?,
                            val totalPriceListener: OnTotalPriceChangeListener?) :
        BaseMultipleTypeAdapter(list) {

    init {
        // Stores the context in the base adapter, where the image loading calls in both view
        // holders read it.
        this.context = mContext
    }

    var currentBuyId: String? = null

    /**
     * Sum of sellPrice times amount over the paid vouchers only, rewritten by the quantity
     * listener after every change.
     */
    var totalPrice = 0

    /**
     * Sum of amount over every voucher row, free gift rows included, so it can exceed the number
     * of vouchers paid for.
     */
    var totalCount = 0

    // View types: 3 = free voucher, 5 = footer, anything else = voucher to buy
    override fun createItemViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Each branch inflates its own layout; the else branch also catches any unlisted type, so
        // unknown rows render as paid vouchers.
        return when (viewType) {
            3 -> {
                val itemView = inflateView(R.layout.voucher_item_voucher_buy_free, parent)
                VoucherItemFreeVH(itemView)
            }
            5 -> {
                val itemView = inflateView(R.layout.voucher_layout_buy_footer_item, parent)
                FooterItemVH(itemView)
            }
            else -> {
                val itemView = inflateView(R.layout.voucher_item_voucher_buy, parent)
                VoucherItemVH(itemView)
            }
        }
    }

    /**
     * Adapter positions whose rule text is bound expanded; bind only reads it, and the entries are
     * tied to the current list's positions.
     */
    val expandedPositions: ArrayList<Int> = ArrayList()

    /**
     * Replaces the rows and zeroes both totals, telling the listener 0 so the shown price matches
     * the empty selection.
     */
    fun resetData(list: List<ListItem<*>>?) {
        super.setData(list)
        totalPrice = 0
        totalCount = 0
        totalPriceListener?.onTotalPriceChange(0)
        // Cleared because the saved positions point into the old list and would expand the wrong
        // rows after the swap.
        expandedPositions.clear()
    }

    class IntHolder(index: Int, value: Int) {
        var value = value
    }

    /**
     * View holder for a paid voucher; its AmountView drives all price, count and gift row changes
     * in the adapter.
     */
    inner class VoucherItemVH(view: View) : BaseMultipleTypeVH<Any>(view) {
        /**
         * Gives code that holds only the view holder a way back to the enclosing adapter.
         */
        val adapter: VoucherBuyListAdapter get() = this@VoucherBuyListAdapter

        val voucherBg: ImageView = itemView.findViewById(R.id.iv_voucher_item_bg)
        val typeIcon: ImageView = itemView.findViewById(R.id.iv_voucher_item_type_icon)
        val typeName: TextView = itemView.findViewById(R.id.tv_voucher_item_type_name)
        val skuIcon: ImageView = itemView.findViewById(R.id.iv_sku_icon)
        val expTime: TextView = itemView.findViewById(R.id.tv_voucher_exp_time)
        val detail: TextView = itemView.findViewById(R.id.tv_voucher_detail)
        val detailIcon: ImageView = itemView.findViewById(R.id.iv_voucher_detail)

        val reductContainer:LinearLayout = itemView.findViewById(R.id.reduct_container)
        val discountContainer:LinearLayout = itemView.findViewById(R.id.discount_container)
        val reductSkuPriceUnit: TextView = itemView.findViewById(R.id.reduct_sku_price_unit)
        val reductSkuPrice: TextView = itemView.findViewById(R.id.reduct_sku_price)
        val discountPrice: TextView = itemView.findViewById(R.id.discount_price)
        val discountUnit: TextView = itemView.findViewById(R.id.discount_unit)

        val ruleTitle: BlueExpandTextView = itemView.findViewById(R.id.expand_tv_rule_title)
        val ruleContent: BlueExpandTextView = itemView.findViewById(R.id.expand_tv_rule_content)

        val amountView: AmountView = itemView.findViewById(R.id.amountView)

        override fun bind(data: Any, selected: Boolean, position: Int) {
            val item = data as VoucherBuyInitRespEntity.BuyVoucher
            this.item = item
            this.position = position
            // Logs a view event on every bind, so a row that is rebound or scrolled back into view
            // is logged again; the position is sent 1-based.
            Analytics.getStatisticsService().logEventWithArgs("page_coupon_home", "event_v_couponid",
                    AppHelper.nullToEmpty(item.buyId), (position + 1).toString())
            if (!TextUtils.isEmpty(item.typeIcon)) {
                AppHelper.loadImageWithTransforms(context, typeIcon, item.typeIcon, null, null)
            }
            typeName.text = item.name

            if (!TextUtils.isEmpty(item.backgroundPic)) {
                AppHelper.loadImageWithTransforms(context, voucherBg, item.backgroundPic, null, null)
            } else {
                // The color string is parsed only after isHexColor accepts it, because
                // Color.parseColor throws IllegalArgumentException on malformed input; anything
                // else gets the fixed ARGB fallback.
                val bgColor = if (AppHelper.isHexColor(item.color)) {
                    Color.parseColor(item.color)
                } else {
                    0xFF0055F1.toInt()
                }
                voucherBg.setBackgroundColor(bgColor)
            }
            if (!TextUtils.isEmpty(item.pic)) {
                skuIcon.visibility = View.VISIBLE
                AppHelper.loadImageWithTransforms(context, skuIcon, item.pic, null,
                        ImageOptions2().apply { this.useTransform = true })
                // A goodsStatus of "3" selects the expired cover behind the SKU image; every other
                // value, null included, gets the normal cover.
                skuIcon.setBackgroundResource(if ("3" == item.goodsStatus) {
                    R.drawable.voucher_sku_cover_expired
                } else {
                    R.drawable.voucher_sku_cover_normal
                })
            } else {
                skuIcon.visibility = View.GONE
            }

            // Type "11" shows the discount block with an OFF label; every other type shows a
            // currency amount.
            if("11"== item.type){
                reductContainer.visibility = View.GONE
                discountContainer.visibility = View.VISIBLE
                discountPrice.text = item.sellPrice
                discountUnit.text = "OFF"
                // Uses 31 dp when the SKU image is shown and 38 dp when it is hidden, so this must
                // run after skuIcon visibility is set above.
                discountPrice.setTextSize(TypedValue.COMPLEX_UNIT_DIP, if (skuIcon.visibility == View.VISIBLE) 31F else 38F)
            } else {
                reductContainer.visibility = View.VISIBLE
                discountContainer.visibility = View.GONE
                reductSkuPriceUnit.text = CommonUtils.getCurrencyName(itemView.context)
                reductSkuPrice.text = CommonUtils.formatAmount(item.sellPrice)
                reductSkuPrice.setTextSize(TypedValue.COMPLEX_UNIT_DIP, if (skuIcon.visibility == View.VISIBLE) 31F else 38F)
            }

            amountView.amount = item.ruleMaxNumCanBuy - item.haveBuyNum
            amountView.amount = item.amount

            // Numbers the rules one per line, e.g. ["A","B"] becomes "1.A\n2.B"; a null entry
            // leaves only its number.
            if(item.ruleDetail != null && item.ruleDetail!!.size > 0) {
                val buffer = StringBuffer()
                for (i in 0 until item.ruleDetail!!.size) {
                    buffer.append((i + 1).toString() + ".")
                    item.ruleDetail?.get(i)?.let {
                        buffer.append(it)
                    }
                    if (i != item.ruleDetail!!.size - 1) {
                        buffer.append("\n")
                    }
                }
                ruleTitle.bindContent(context.resources.getString(R.string.voucher_rule_title),
                    expandedPositions.contains(position),null)
                ruleContent.bindContent(buffer.toString(),
                    expandedPositions.contains(position),null)

                expTime.text = buffer.toString()
                // Reads expanded after bindContent so it reflects the state just bound; INVISIBLE
                // keeps the row height while the title is open.
                expTime.visibility = if(ruleTitle.expanded) View.INVISIBLE else View.VISIBLE
            } else {
                // Clears the rule views so a recycled holder does not keep the previous row's
                // rules.
                ruleTitle.bindContent("", false, null)
                ruleContent.bindContent("", false, null)
                expTime.text = ""
            }
            detail.setOnClickListener(VoucherClickListener3(this, item, position))
            // Widens the tap area of the small detail label by 30 on each side.
            ViewUtils.expandTouchArea(detail, 30, 30, 30, 30)

            // Set again on every bind so the lambda captures this row's item; it mutates the
            // shared data list, so it must run on the main thread alongside the adapter.
            amountView.listener = { amount ->
                item.amount = amount
                var totalPrice = 0
                var totalCount = 0
                var freeVoucherUpdated = false
                var currentBuyVoucherPos = -1
                var index = 0
                val iterator = this@VoucherBuyListAdapter.data.iterator()
                while (iterator.hasNext()) {
                    // Rows count toward index only when they are not the footer, so index is a
                    // position among voucher rows.
                    val itemV = iterator.next()

                    // view type 5 is the footer, it carries no voucher
                    if(itemV.type != 5) {
                        val voucher = itemV.data as VoucherBuyInitRespEntity.BuyVoucher
                    if (voucher.buyId == item.buyId && voucher.isFree) {
                            // A free gift row shares its paid voucher's buyId. Integer division
                            // gives whole bundles, e.g. amount 7, ruleBuyNumber 3, ruleSendNumber
                            // 1 gives 7 / 3 * 1 = 2; a ruleBuyNumber of 0 throws
                            // ArithmeticException.
                            val sent = amount / item.ruleBuyNumber * item.ruleSendNumber
                        if (sent > 0 && sent != voucher.amount) {
                                voucher.amount = sent
                                // The adapter position is shifted by one when a header row sits
                                // above the data.
                                notifyItemChanged(index + if (hasHeader()) 1 else 0)
                            } else if (sent == 0) {
                            // Removes the gift row through the iterator, since removing from the
                            // list directly while iterating would throw
                            // ConcurrentModificationException.
                            iterator.remove()
                                voucher.amount = 0
                                notifyItemRemoved(index + if (hasHeader()) 1 else 0)
                            }
                        freeVoucherUpdated = true
                    } else if (!voucher.isFree) {
                        // sellPrice must be non-null and parse as an Int, otherwise this throws;
                        // gift rows never add to the price.
                        totalPrice += voucher.sellPrice!!.toInt() * voucher.amount
                        if (voucher.buyId == item.buyId) {
                                // Remembers where the paid voucher sits so a new gift row can be
                                // placed right after it.
                                currentBuyVoucherPos = index
                            }
                        }
                        totalCount += voucher.amount
                        index++
                    }
                }
                if (!freeVoucherUpdated) {
                    // Reached when no gift row exists yet for this buyId; a gift row is created
                    // only if the changed voucher was found and earns at least one gift.
                    if (currentBuyVoucherPos >= 0) {
                        val sent = amount / item.ruleBuyNumber * item.ruleSendNumber
                        if (sent > 0) {
                            // Reuses the voucher's sendCard object as the gift, so it must be
                            // non-null whenever the rule can yield gifts.
                            val freeVoucher = item.sendCard!!
                            freeVoucher.isFree = true
                            freeVoucher.amount = sent
                            // Inserted with type 3 so createItemViewHolder builds a
                            // VoucherItemFreeVH for it.
                            this@VoucherBuyListAdapter.data.add(currentBuyVoucherPos + 1, ListItem(3, freeVoucher))
                            notifyItemInserted(currentBuyVoucherPos + 1 + if (hasHeader()) 1 else 0)
                            // The new gift row was not in the scan, so its amount is added to the
                            // count here.
                            totalCount += freeVoucher.amount
                        }
                    }
                }
                this@VoucherBuyListAdapter.totalPrice = totalPrice
                this@VoucherBuyListAdapter.totalCount = totalCount
                this@VoucherBuyListAdapter.totalPriceListener?.onTotalPriceChange(totalPrice)
            }

        }

    }

    /**
     * View holder for a free gift row: it shows a fixed "x" quantity with no AmountView, and falls
     * back to the gift icon and gift title when the voucher lacks its own.
     */
    inner class VoucherItemFreeVH(view: View) : BaseMultipleTypeVH<Any>(view) {
        val adapter: VoucherBuyListAdapter get() = this@VoucherBuyListAdapter

        val voucherBg: ImageView = itemView.findViewById(R.id.iv_voucher_item_bg)
        val typeIcon: ImageView = itemView.findViewById(R.id.iv_type_icon)
        val typeName: TextView = itemView.findViewById(R.id.tv_type_name)
        val skuIcon: ImageView = itemView.findViewById(R.id.iv_sku_icon)
        val skuContainer:LinearLayout = itemView.findViewById(R.id.ll_sku_container)
        val skuPriceUnit: TextView = itemView.findViewById(R.id.tv_sku_price_unit)
        val skuPrice: TextView = itemView.findViewById(R.id.tv_sku_price)
        val discountContainer:LinearLayout = itemView.findViewById(R.id.ll_discount_container)
        val discountPrice: TextView = itemView.findViewById(R.id.tv_discount_price)
        val discountUnit: TextView = itemView.findViewById(R.id.tv_discount_unit)
        val amountText: TextView = itemView.findViewById(R.id.tv_amount)
        val expTime: TextView = itemView.findViewById(R.id.tv_voucher_exp_time)
        val detail: TextView = itemView.findViewById(R.id.tv_voucher_detail)
        val detailIcon: ImageView = itemView.findViewById(R.id.iv_voucher_detail)
        val ruleTitle: BlueExpandTextView = itemView.findViewById(R.id.expand_tv_rule_title)
        val ruleContent: BlueExpandTextView = itemView.findViewById(R.id.expand_tv_rule_content)

        override fun bind(data: Any, selected: Boolean, position: Int) {
            val item = data as VoucherBuyInitRespEntity.BuyVoucher
            this.item = item
            this.position = position

            Analytics.getStatisticsService().logEventWithArgs("page_coupon_home", "event_v_couponid",
                    AppHelper.nullToEmpty(item.buyId), (position + 1).toString())

            if (!TextUtils.isEmpty(item.backgroundPic)) {
                AppHelper.loadImageWithTransforms(context, voucherBg, item.backgroundPic, null, null)
            } else {
                val bgColor = if (AppHelper.isHexColor(item.color)) {
                    Color.parseColor(item.color)
                } else {
                    0xFF0055F1.toInt()
                }
                voucherBg.setBackgroundColor(bgColor)
            }

            if (!TextUtils.isEmpty(item.typeIcon)) {
                AppHelper.loadImageWithTransforms(context, typeIcon, item.typeIcon, null, null)
            } else {
                typeIcon.setImageResource(R.drawable.voucher_gift_voucher)
            }
            // An empty or null name shows the gift title string instead.
            typeName.text = if (!TextUtils.isEmpty(item.name)) item.name
            else
                itemView.context.getText(R.string.voucher_buy_gift_title)

            if (!TextUtils.isEmpty(item.pic)) {
                skuIcon.visibility = View.VISIBLE
                AppHelper.loadImageWithTransforms(context, skuIcon, item.pic, null,
                        ImageOptions2().apply { this.useTransform = true })
                skuIcon.setBackgroundResource(if ("3" == item.goodsStatus) {
                    R.drawable.voucher_sku_cover_expired
                } else {
                    R.drawable.voucher_sku_cover_normal
                })
            } else {
                skuIcon.visibility = View.GONE
            }

            if("11"== item.type){
                skuContainer.visibility =View.GONE
                discountContainer.visibility = View.VISIBLE
                // The gift row appends "%" to sellPrice in the discount block.
                discountPrice.text = item.sellPrice +"%"
                discountUnit.text = "OFF"
                // Uses 20 dp with the SKU image and 24 dp without it; as in the paid row, this
                // depends on skuIcon visibility set above.
                discountPrice.setTextSize(TypedValue.COMPLEX_UNIT_DIP, if (skuIcon.visibility == View.VISIBLE) 20F else 24F)
            } else {
                skuContainer.visibility = View.VISIBLE
                discountContainer.visibility = View.GONE
                skuPriceUnit.text = CommonUtils.getCurrencyName(itemView.context)
                skuPrice.text = CommonUtils.formatAmount(item.sellPrice)
                skuPrice.setTextSize(TypedValue.COMPLEX_UNIT_DIP, if (skuIcon.visibility == View.VISIBLE) 20F else 24F)
            }
            // Shows the quantity as e.g. "x2", the amount set by the paid row's listener.
            amountText.text = "x" + item.amount

            // Builds the same numbered rule text as the paid row and restores its expanded state
            // from expandedPositions.
            if(item.ruleDetail != null && item.ruleDetail!!.size > 0) {
                val buffer = StringBuffer()
                for (i in 0 until item.ruleDetail!!.size) {
                    buffer.append(((i + 1).toString() + "."))
                    buffer.append(item.ruleDetail!![i])
                    if (i != item.ruleDetail!!.size - 1) {
                        buffer.append("\n")
                    }
                }

                ruleTitle.bindContent(context.resources.getString(R.string.voucher_rule_title),
                    expandedPositions.contains(position),null)
                ruleContent.bindContent(buffer.toString(),
                    expandedPositions.contains(position),null)

                expTime.text = buffer.toString()
                expTime.visibility = if(ruleTitle.expanded) View.INVISIBLE else View.VISIBLE
            }

            // The click listener gets the holder, the gift item and its bound position.
            detail.setOnClickListener(VoucherFreeClickListener(this, item, position))
            ViewUtils.expandTouchArea(detail, 30, 30, 30, 30)

        }
    }


    /**
     * Receives the paid total after every quantity change and 0 from resetData.
     */
    interface OnTotalPriceChangeListener {
        fun onTotalPriceChange(totalPrice: Int)
    }
}
