/*
 * Shows the lines of a voucher purchase list in a RecyclerView, drawing paid entries and free gift
 * entries with two separate layouts. getItemViewType picks the type from each entry's isFree flag.
 * onCreateViewHolder inflates the layout for that type into a matching holder. onBindViewHolder
 * fills the row's fields according to which holder class it receives.
 */
package asia.bluepay.wallet.voucher.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import asia.bluepay.wallet.voucher.R
import asia.bluepay.wallet.voucher.beans.VoucherBuyInitRespEntity
import asia.bluepay.wallet.voucher.databinding.VoucherConfirmGiftItemBinding
import asia.bluepay.wallet.voucher.databinding.VoucherConfirmMainItemBinding

import unnamed.AppHelper
import unnamed.CommonUtils

class VoucherOrderAdapter(private val mContext: Context, private val buyVoucherList: List<VoucherBuyInitRespEntity.BuyVoucher>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * View-type codes passed between getItemViewType and onCreateViewHolder: an entry with isFree
     * true maps to GIFT_VOUCHER, and every other entry maps to MAIN_VOUCHER.
     */
    companion object {
        const val MAIN_VOUCHER = 1
        const val GIFT_VOUCHER = 2
    }

    override fun getItemCount(): Int {
        return buyVoucherList.size
    }

    override fun getItemViewType(position: Int): Int {
        return if (buyVoucherList[position].isFree) GIFT_VOUCHER else MAIN_VOUCHER
    }

    /**
     * Rows are inflated with attachToRoot false because RecyclerView attaches them itself, and any
     * view type other than GIFT_VOUCHER gets the main layout.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == GIFT_VOUCHER) {
            GiftViewHolder(VoucherConfirmGiftItemBinding.bind(LayoutInflater.from(mContext).inflate(R.layout.voucher_confirm_gift_item, parent, false)))
        } else {
            MainViewHolder(VoucherConfirmMainItemBinding.bind(LayoutInflater.from(mContext).inflate(R.layout.voucher_confirm_main_item, parent, false)))
        }
    }

    /**
     * Branches on the holder's class rather than on the view type, so each field is set through
     * the binding that was created for that row.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val dto = buyVoucherList[position]
        if (holder is MainViewHolder) {
            AppHelper.loadImageWithTransforms(mContext, holder.binding.ivVoucher, dto.pic, null, null)
            holder.binding.tvName.text = dto.name
            holder.binding.tvCurrency.text = CommonUtils.getCurrencyName(mContext)
            holder.binding.tvPrice.text = CommonUtils.formatAmount(dto.sellPrice)
            // Quantity is prefixed with "x", so an amount of 3 shows as "x 3".
            holder.binding.tvAmount.text = "x ${dto.amount}"
        } else if (holder is GiftViewHolder) {
            holder.binding.tvName.text = dto.name
            // Gift rows load no image and prefix the currency name with "+".
            holder.binding.tvCurrency.text = "+ ${CommonUtils.getCurrencyName(mContext)}"
            // Gift rows format a fixed literal here rather than the entry's sellPrice.
            holder.binding.tvPrice.text = CommonUtils.formatAmount("0000")
            holder.binding.tvAmount.text = "x ${dto.amount}"
        }
    }

    class MainViewHolder(val binding: VoucherConfirmMainItemBinding) : RecyclerView.ViewHolder(binding.root)

    class GiftViewHolder(val binding: VoucherConfirmGiftItemBinding) : RecyclerView.ViewHolder(binding.root)
}
