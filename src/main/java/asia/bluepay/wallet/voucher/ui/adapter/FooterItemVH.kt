/*
 * Footer row whose bind sets the root height in pixels from an IntHolder's value; for example, a
 * value of 48 gives a 48 px tall row.
 */
package asia.bluepay.wallet.voucher.ui.adapter

import asia.bluepay.wallet.base.widget.recyclerview.BaseMultipleTypeVH

import android.view.View

class FooterItemVH(var rootView: View) : BaseMultipleTypeVH<Any?>(rootView) {
    override fun bind(model: Any?, isSelected: Boolean, position: Int) {
        val item = model as VoucherBuyListAdapter.IntHolder
        this.item = item
        this.position = position
        val layoutParams = rootView.layoutParams
        layoutParams.height = item.value
        // Reassigning layoutParams requests a new layout, so the new height takes effect.
        rootView.layoutParams = layoutParams
    }
}
