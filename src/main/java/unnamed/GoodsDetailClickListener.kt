package unnamed

import android.view.View
import asia.bluepay.wallet.voucher.beans.VoucherActivityResp
import asia.bluepay.wallet.voucher.ui.adapter.VoucherGetListAdapter

/**
 * The detail toggle of a claimable voucher: opens or closes its rules, which the row reads back
 * from the adapter's expanded positions when it is bound again.
 */
class GoodsDetailClickListener(
    private val holder: VoucherGetListAdapter.VoucherItemVH,
    private val goods: VoucherActivityResp.ActsBean.GoodsBean,
    private val position: Int,
) : View.OnClickListener {
    override fun onClick(v: View?) {
        val adapter = holder.adapter
        Analytics.getInstance().logEvent(adapter.label, "event_click_voucher_detail", goods.productId)
        if (!adapter.expandedPositions.remove(position)) {
            adapter.expandedPositions.add(position)
        }
        adapter.notifyItemChanged(position)
    }
}
