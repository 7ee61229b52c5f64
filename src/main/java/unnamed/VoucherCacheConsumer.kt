package unnamed

import asia.bluepay.wallet.voucher.beans.VoucherActivityResp
import io.reactivex.functions.Function

/**
 * Turns the activity answer into the vouchers to show: the goods of every activity, in order.
 */
class VoucherCacheConsumer(val presenter: VoucherPresenter2) :
    Function<VoucherActivityResp, List<VoucherActivityResp.ActsBean.GoodsBean>> {
    override fun apply(resp: VoucherActivityResp): List<VoucherActivityResp.ActsBean.GoodsBean> {
        return resp.acts.orEmpty().flatMap { it.goods.orEmpty() }
    }
}
