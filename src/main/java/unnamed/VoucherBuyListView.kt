/*
 * Voucher buy list view that shows a possibly null list, an error, or an empty state.
 */
package unnamed

import asia.bluepay.wallet.voucher.beans.VoucherBuyInitRespEntity

interface VoucherBuyListView : LoadingView {
    fun showDataList(data: List<VoucherBuyInitRespEntity.BuyVoucher>?)
    fun showErrorView(error: String)
    fun showNoDataView()
}
