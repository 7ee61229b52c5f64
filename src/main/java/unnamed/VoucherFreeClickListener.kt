/*
 * Toggles a free voucher row's rule section on click, logging the tap only when the adapter has a
 * current buy id. It also adds the row's position to the adapter's expandedPositions when the row
 * opens and removes it when the row closes.
 */
package unnamed

import android.text.TextUtils
import android.view.View
import asia.bluepay.wallet.R
import asia.bluepay.wallet.voucher.beans.VoucherBuyInitRespEntity
import asia.bluepay.wallet.voucher.ui.adapter.VoucherBuyListAdapter

internal class VoucherFreeClickListener(
    holder: VoucherBuyListAdapter.VoucherItemFreeVH,
    voucher: VoucherBuyInitRespEntity.BuyVoucher,
    position: Int,

    ) : View.OnClickListener {
    private val holder: VoucherBuyListAdapter.VoucherItemFreeVH = holder
    private val position: Int = position
    private val voucher: VoucherBuyInitRespEntity.BuyVoucher = voucher
    override fun onClick(v: View?) {
        if (!TextUtils.isEmpty(holder.adapter.currentBuyId)) {
            Analytics.getInstance().logEvent(holder.adapter.currentBuyId, "event_click_voucher_detail", *arrayOf(voucher.buyId))
        }
        // The title's current expanded flag picks the branch: a collapsed row opens with the up
        // arrow and its expiry time hidden.
        if (!holder.ruleTitle.expanded) {
            holder.detailIcon.setImageResource(R.drawable.voucher_icon_item_up_icon)
            holder.expTime.visibility = View.INVISIBLE
            holder.adapter.expandedPositions.add(Integer.valueOf(position))
        } else {
            holder.detailIcon.setImageResource(R.drawable.voucher_icon_item_down_icon)
            holder.expTime.visibility = View.VISIBLE
            holder.adapter.expandedPositions.remove(Integer.valueOf(position))
        }
        holder.ruleTitle.setChanged(!holder.ruleTitle.expanded)
        // Reads ruleTitle.expanded after the title's own setChanged call, so the content follows
        // the state the title then reports.
        holder.ruleContent.setChanged(holder.ruleTitle.expanded)
    }
}
