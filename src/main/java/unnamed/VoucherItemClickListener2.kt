/*
 * Click handler for a voucher goods row that passes the goods' functionStatus and the goods to the
 * adapter's listener, doing nothing when none is set.
 */
package unnamed

import android.view.View
import asia.bluepay.wallet.voucher.beans.VoucherActivityResp
import asia.bluepay.wallet.voucher.ui.adapter.VoucherGetListAdapter

class VoucherItemClickListener2(val holder: VoucherGetListAdapter.VoucherItemVH,val goods: VoucherActivityResp.ActsBean.GoodsBean) : View.OnClickListener {
    override fun onClick(v: View?) {
        holder.adapter.listener?.onGoodsClick(goods.functionStatus,goods)
    }
}
