/*
 * Submits a voucher purchase. It builds a cardList of the non-free vouchers and sends it, with
 * optional pageType and extraParam, to the gateway. The result goes to the callback together with
 * the caller's position. The request runs on Schedulers.b, results arrive on the main thread, and
 * the subscription is bound to the callback's destroy event.
 */
package unnamed

import io.reactivex.android.schedulers.AndroidSchedulers

import asia.bluepay.wallet.voucher.beans.VoucherBuyInitRespEntity
import asia.bluepay.wallet.voucher.beans.VoucherBuyResp

class VoucherBuyPresenter : WeakViewPresenter<VoucherBuyContract.VoucherView>(),
    VoucherBuyContract.VoucherPresenter {
    override fun loadBuyVouchers(
        beanList: List<VoucherBuyInitRespEntity.BuyVoucher>,
        position: Int,
        pageType: String?,
        extraParam: String?,
    ) {
        val beans = ArrayList<VoucherBuyResp.BuyVoucherBean>()

        for (data in beanList) {
            // Free vouchers are left out; if every voucher is free, cardList is an empty JSON
            // array.
            if (data.isFree) continue
            beans.add(VoucherBuyResp.BuyVoucherBean(data.buyId!!, data.amount.toString() + ""))
        }

        val api = ApiFactory.getGatewayService(VoucherBuyApi::class.java)
        val params: MutableMap<String?, String?> = LinkedHashMap()
        val json: String = GsonHelper.getGson().toJson(beans)
        // Every backslash-quote pair is removed from the JSON before it is sent.
        params.put("cardList", json.replace("\\\"", ""))
        // Only non-null values are added, so a missing value leaves its key out rather than
        // sending it empty.
        pageType?.let { params.put("pageType", it) }
        extraParam?.let { params.put("extraParam", it) }

        api.buyVouchers(params)
            .subscribeOn(Schedulers.b)
            .observeOn(AndroidSchedulers.mainThread())
            .compose(callback.bindToDestroyEvent())
            .subscribe(object : DialogObserver<VoucherBuyResp>(null) {
                override fun onData(o: VoucherBuyResp) {
                    callback.confirmSuccess(o.data!!.paymentChannel!!,
                        o.data!!.productId!!,
                        position)
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                }

                // The failure status and message go to confirmFail, while onError only runs the
                // DialogObserver default.
                override fun onFail(statusCode: String, msg: String) {
                    callback.confirmFail(statusCode, msg)
                }
            })
    }
}
