/*
 * Loads activity vouchers and buys vouchers through the VoucherBuyApi gateway. Network work runs
 * on the computation scheduler, and results arrive on the main thread. Both chains are bound to
 * the view's destroy event through callback.bindToDestroyEvent. Results and errors go back to the
 * view through callback.
 */
package unnamed

import android.annotation.SuppressLint
import asia.bluepay.wallet.voucher.beans.VoucherActivityResp
import asia.bluepay.wallet.voucher.beans.VoucherGetResp

class VoucherPresenter2 : WeakViewPresenter<VoucherView>(), VoucherPresenterContract {
    /**
     * 加载代金券
     */
    override fun loadVouchers(listType: String, pageStart: Int, pageSize: Int) {
        // Only list type "11" sends a request; any other type does nothing.
        if (listType == "11") {
            // 从 服务器获取数据
            StringUtils.observe(ApiFactory.getGatewayService(VoucherBuyApi::class.java)
                    .fetchActivityVouchers(3, UserSession.getInstance().uid)
                    .subscribeOn(Schedulers.computation())
                    .observeOn(MainThreadScheduler.get())
                    .compose(callback.bindToDestroyEvent()))
                    .map(VoucherCacheConsumer(this))
                    .subscribe(VoucherListAccepter(this),
                            ErrorConsumer(VoucherUpdateFailCallback(this)))
        }
    }

    @SuppressLint("CheckResult")
    override fun takeVoucher(goodsBean: VoucherActivityResp.ActsBean.GoodsBean) {
        // The buy call sends the user id and product id, with the three trailing arguments set to
        // null.
        StringUtils.observe(ApiFactory.getGatewayService(VoucherBuyApi::class.java)
                .buyVoucher(UserSession.getInstance().uid, goodsBean.productId, null, null, null)
                .subscribeOn(Schedulers.computation())
                .observeOn(MainThreadScheduler.get())
                .compose(callback.bindToDestroyEvent()))
                .subscribe(
                        ThrowingConsumer<VoucherGetResp> {
                            // The local remaining count drops by one only after a successful buy,
                            // so the bean passed to takeVoucherSuccess already shows the purchase.
                            goodsBean.userRemainBuyNum = goodsBean.userRemainBuyNum - 1
                            callback.takeVoucherSuccess(goodsBean)
                        },
                        ErrorConsumer(object : ErrorConsumer.ErrorCallback {
                            override fun onError(errorCode: String?, message: String?) {
                                // Only the message reaches the view; the error code is dropped.
                                callback.takeVoucherFial(message)
                            }
                        }))
    }
}
