package unnamed

import android.view.View
import asia.bluepay.wallet.voucher.beans.VoucherItemBean
import asia.bluepay.wallet.voucher.ui.adapter.VoucherListAdapter

/**
 * The detail toggle of one of the user's vouchers: opens or closes its rules, which the row reads
 * back from the adapter's expanded positions when it is bound again.
 */
class DetailClickListener(
    private val holder: VoucherListAdapter.VoucherItemVH,
    private val voucher: VoucherItemBean,
    private val position: Int,
) : View.OnClickListener {
    override fun onClick(v: View?) {
        val adapter = holder.adapter
        Analytics.getInstance().logEvent(adapter.label, "event_click_voucher_detail", voucher.id)
        if (!adapter.expandedPositions.remove(position)) {
            adapter.expandedPositions.add(position)
        }
        adapter.notifyItemChanged(position)
    }
}
