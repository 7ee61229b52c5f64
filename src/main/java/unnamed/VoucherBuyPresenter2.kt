/*
 * Fetches the voucher buy list from the gateway on a computation thread and delivers the result on
 * the main thread. A non-empty buy list is shown, a missing or empty list shows the no-data view,
 * and a failure shows the error message.
 */
package unnamed

import asia.bluepay.netlib.exception.BlueNoDataException
import asia.bluepay.netlib.exception.EnumStatus
import asia.bluepay.wallet.voucher.beans.VoucherBuyInitRespEntity

class VoucherBuyPresenter2 : WeakViewPresenter<VoucherBuyListView>(), VoucherBuyListPresenter {
    override fun refresh() {
        ApiFactory.getGatewayService(VoucherBuyApi::class.java)
            .getBuyInit(LinkedHashMap<String, Any>())
            .subscribeOn(AppSchedulers.computationScheduler)
            .observeOn(MainThreadScheduler.mainThread())
            .compose(this.callback.bindToDestroyEvent())
            .subscribe(object : ApiCallback<VoucherBuyInitRespEntity>(null) {
                override fun onData(data: VoucherBuyInitRespEntity) {

                    val list = data.data?.buyList
                    // The test is true for both a null list and an empty list, so either case goes
                    // to onNoData.
                    if (list ?.isEmpty() != false) {
                        onNoData(BlueNoDataException(EnumStatus.NO_DATA.code, EnumStatus.NO_DATA.desc))
                        return
                    }

                    callback.showDataList(list)
                }

                override fun onNoData(e: BlueNoDataException) {
                    callback.showNoDataView()
                }

                override fun onFail(ret: String, msg: String) {
                    callback.showErrorView(msg)
                }
            })
    }
}
