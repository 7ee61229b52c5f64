/*
 * Loading view receiving voucher list results or failure text, with a refresh flag.
 */
package unnamed

import asia.bluepay.wallet.voucher.beans.VoucherListBean

interface VoucherListView: LoadingView {

    fun updateVoucherList(voucherListBean: VoucherListBean, isRefresh: Boolean)

    fun updateVoucherFail(throwable: String, isRefresh: Boolean)

}
