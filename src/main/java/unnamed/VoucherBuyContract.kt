package unnamed

import asia.bluepay.wallet.voucher.beans.VoucherBuyInitRespEntity

/**
 * The voucher order confirm page and its presenter: the presenter orders the chosen vouchers and
 * the page starts paying for the order it gets back.
 */
interface VoucherBuyContract {
    interface VoucherView : LoadingView {
        fun confirmSuccess(paymentChannel: String, productId: String, price: Int)

        fun confirmFail(code: String, message: String?)
    }

    interface VoucherPresenter : DataCallback<VoucherView> {
        fun loadBuyVouchers(
            beanList: List<VoucherBuyInitRespEntity.BuyVoucher>,
            position: Int,
            pageType: String?,
            extraParam: String?,
        )
    }
}
