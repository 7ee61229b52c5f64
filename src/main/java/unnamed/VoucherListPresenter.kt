/*
 * Searches one page of vouchers on the computation scheduler and hands either the list or the
 * error message to the view on the main thread. isRefresh is passed through unchanged so the view
 * can tell a refresh from paging. The chain is composed with the view's destroy-event binding.
 */
package unnamed

import io.reactivex.android.schedulers.AndroidSchedulers

import android.annotation.SuppressLint
import asia.bluepay.wallet.voucher.beans.VoucherListBean

class VoucherListPresenter:WeakViewPresenter<VoucherListView>(), VoucherListPresenterContract{
    @SuppressLint("CheckResult")
    override fun loadVoucherList(isRefresh: Boolean, listType: String, page: Int, pageSize: Int) {
        VoucherRepository.searchVouchers(listType, page, pageSize).subscribeOn(RxSchedulers.computationScheduler).observeOn(AndroidSchedulers.mainThread()).compose(callback!!.bindToDestroyEvent()).subscribe(ThrowingConsumer<VoucherListBean> { voucherListBean -> callback!!.updateVoucherList(voucherListBean, isRefresh) }, ErrorConsumer(ErrorConsumer.ErrorCallback { _, msg ->
            callback!!.updateVoucherFail(msg, isRefresh)
        }))
    }
}
