/*
 * Shows an order summary for vouchers passed in through intent extras and starts payment for them.
 * initView reads the extras and closes the screen if the list is empty or the price or amount
 * extra is missing. Otherwise it fills the list and the price labels, then attaches the confirm
 * handler. Pressing confirm asks the presenter to place the order and shows loading. The presenter
 * answers through confirmSuccess, which builds a cashier pay request and hands it to the cashier
 * service, or through confirmFail, which shows the error.
 */
package asia.bluepay.wallet.voucher.ui.activity

import android.content.DialogInterface
import android.graphics.drawable.StateListDrawable
import android.view.LayoutInflater
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewbinding.ViewBinding
import asia.bluepay.wallet.baseactivity.mvp.BaseBindingMvpActivity
import asia.bluepay.wallet.service.cashier.ICashierService
import asia.bluepay.wallet.voucher.beans.VoucherBuyInitRespEntity
import asia.bluepay.wallet.voucher.databinding.VoucherActivityBuyConfirmBinding
import asia.bluepay.wallet.voucher.ui.adapter.VoucherOrderAdapter
import unnamed.AppHelper
import unnamed.Analytics
import unnamed.CommonUtils
import unnamed.ConfirmDialog
import unnamed.DataCallback
import unnamed.ResourceStrings
import unnamed.ToastUtils
import unnamed.UserSession
import unnamed.VoucherBuyContract
import unnamed.VoucherBuyPresenter
import unnamed.VoucherCashierCallback

class VoucherConfirmActivity : BaseBindingMvpActivity<VoucherActivityBuyConfirmBinding, VoucherBuyContract.VoucherView, VoucherBuyPresenter>(),
    VoucherBuyContract.VoucherView {

    /**
     * Assigned in initView before the confirm listener is attached, so the click handler always
     * sees it initialised.
     */
    lateinit var voucherList: List<VoucherBuyInitRespEntity.BuyVoucher>
    var orderAdapter: VoucherOrderAdapter? = null
    /**
     * Holds -1 after initView when the extra was absent, which makes initView close the screen.
     */
    var totalPrice = 0
    var totalAmount = 0
    var fromType: String? = ""
    var pageType: String? = ""
    var extraParam: String? = ""

    /**
     * Called only from initView, after the extras have passed validation.
     */
    fun onViewClicked() {

        (binding as VoucherActivityBuyConfirmBinding).btnConfirm.setOnClickListener {
            // The presenter reports back through confirmSuccess or confirmFail, and both of them
            // hide the loading shown next.
            presenter.loadBuyVouchers(voucherList, totalPrice, pageType, extraParam)
            showLoading()
            Analytics.getTrackService().trackEvent(PAGE_NAME,"event_c_coupon_checkout_pay",null)
        }
    }

    override fun initView() {
        val intent = intent ?: throw RuntimeException("VoucherConfirmActivity intent is null")

        setActionBarTitleRes(ResourceStrings.voucher_order_confirm_title)


        this.voucherList = intent.getParcelableArrayListExtra(PARAMS_VOUCHERS_DATA) ?: emptyList()
        // The -1 default marks a missing extra, so a genuine value of -1 is rejected the same way.
        this.totalPrice = intent.getIntExtra(PARAMS_VOUCHERS_PRICE, -1)
        this.totalAmount = intent.getIntExtra(PARAMS_VOUCHERS_AMOUNT, -1)
        this.fromType = intent.getStringExtra(PARAMS_FROM_TYPE)
        this.pageType = intent.getStringExtra(PARAMS_PAGE_TYPE)
        this.extraParam = intent.getStringExtra(PARAMS_EXTRA_PARAM)

        // Example: with no price extra, totalPrice is -1, so the screen toasts and finishes, and
        // the return skips all adapter and view setup.
        if (voucherList.isEmpty() ||  totalPrice == -1 || totalAmount == -1) {
            ToastUtils.showToast("params is wrong", 0)
            finish()
            return
        }

        orderAdapter = VoucherOrderAdapter(this, voucherList)

        val binding = binding as VoucherActivityBuyConfirmBinding

        //init View
        binding.listVoucher.adapter = orderAdapter
        binding.listVoucher.layoutManager = LinearLayoutManager(this)

        binding.tvPrice.text = CommonUtils.buildSpannableAmount(CommonUtils.getCurrencyName(this), totalPrice.toString(), 0.62f)

        // An empty StateListDrawable has no states to draw, so the checkbox shows no button image.
        binding.cbIcon.buttonDrawable = StateListDrawable()

        binding.cbIcon.isChecked = true

        // totalAmount fills the format string, and the result is joined to the total label with
        // two spaces on each side.
        val textVoucherAmount = String.format(getString(ResourceStrings.voucher_buy_total_amount), totalAmount)
        val textVoucherPrice = textVoucherAmount+"  "+getString(ResourceStrings.voucher_buy_total)+"  "

        binding.tvItemAmount.text = textVoucherPrice
        binding.tvItemPrice.text = CommonUtils.buildSpannableAmount(CommonUtils.getCurrencyName(this), totalPrice.toString(), 0.62f)

        onViewClicked()

        Analytics.getTrackService().trackPage(PAGE_NAME, *arrayOf(AppHelper.nullToEmpty(null), fromType))
    }

    override fun createPresenter(): VoucherBuyPresenter {
        return VoucherBuyPresenter()
    }

    override fun getAFPageName(): String {
        return PAGE_NAME
    }

    override fun createViewBinding(inflater: LayoutInflater): VoucherActivityBuyConfirmBinding {
        return VoucherActivityBuyConfirmBinding.inflate(inflater)
    }

    /**
     * Invoked by the presenter when the order is refused; the loading started on confirm is hidden
     * first.
     */
    override fun confirmFail(code: String, message: String?) {
        hideLoading()
        when (code){
            "BC760", "BC761" -> {
                val posirtiveText: Int = ResourceStrings.ok
                val listener = DialogInterface.OnClickListener { _, _ -> finish() }
                val builder = ConfirmDialog.Builder(this)
                builder.params.cancelable = false
                builder.params.message = message
                builder.setPositiveButton(posirtiveText, listener)
                builder.show()
            }

            else-> {
                ToastUtils.showToast(message, 0)
            }
        }
    }

    override fun confirmSuccess(paymentChannel: String, productId: String, price: Int) {

        // discount_price and product_price are both set from the same price value.
        val request = ICashierService.PayRequest().apply {
            context = this@VoucherConfirmActivity
            payment_channel = paymentChannel
            discount_price = price.toString()
            id = productId
            product_price = price.toString()
            msisdn = UserSession.getInstance().msisdn
            showPrePayPage = false
        }

        val callback = VoucherCashierCallback(this, paymentChannel, request)
        // Payment continues in the cashier service. Loading is hidden as soon as payWithCard
        // returns, not when the payment completes.
        Analytics.getCashierService().payWithCard("ID", PAGE_FROM, this, request, callback)
        hideLoading()
    }

    companion object {
        /**
         * Launchers must put their extras under these keys; PAGE_NAME also serves as the analytics
         * page name for tracking calls and getAFPageName.
         */
        @JvmStatic
        var PARAMS_VOUCHERS_DATA = "params_vouchers_data"
        var PARAMS_VOUCHERS_PRICE = "params_vouchers_price"
        var PARAMS_VOUCHERS_AMOUNT = "params_vouchers_amount"
        @JvmStatic var PARAMS_FROM_TYPE = "params_from_type"
        @JvmStatic var PARAMS_PAGE_TYPE = "params_page_type"
        @JvmStatic var PARAMS_EXTRA_PARAM = "params_extra_param"
        const val PAGE_NAME = "page_coupon_checkout"
        const val PAGE_FROM = "from_home_icon_voucher"
    }
}
