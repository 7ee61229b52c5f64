/*
 * Handles the cashier's result for the voucher confirm screen: each branch fills a map of result
 * fields, opens the pay result page with it under "ui", then finishes the activity.
 */
package unnamed

import asia.bluepay.wallet.service.cashier.ICashierService
import asia.bluepay.wallet.voucher.ui.activity.VoucherConfirmActivity
import com.alibaba.android.arouter.launcher.ARouter

class VoucherCashierCallback(
    val activity: VoucherConfirmActivity,
    val paymentChannel: String?,
    val request: ICashierService.PayRequest
) : ICashierService.PayCallback() {
    /**
     * Logs the code and info under "GameBuy", then reports status "1" with the error info as
     * content and the request's shopping id.
     */
    override fun onError(code: String, info: String, response: String) {
        BlueLog.info("GameBuy", StringUtils.concat(code, info))
        val data = HashMap<String, String?>()
        data["pay_result_status"] = "1"
        data["pay_result_content"] = info
        data["pay_result_payment_channel"] = paymentChannel
        data["pay_result_shopping_id"] = request.shopping_id
        // Falls back to "from_home_icon_voucher" when the activity has no fromType, so PageFrom is
        // never null.
        data["PageFrom"] = (if (activity.fromType != null) activity.fromType else "from_home_icon_voucher")!!
        ARouter.getInstance()
            .build("/payresult/PayResultActivity")
            .withSerializable("ui", data)
            .navigation()
        activity.finish()
    }

    /**
     * Reports status "0" with the success text, passes the response data, and takes the shopping
     * id from info rather than from the request.
     */
    override fun onFailure(info: String, data: String) {
        val map = HashMap<String, String?>()
        map["pay_result_status"] = "0"
        map["pay_result_content"] = activity.getString(R.string.voucher_orders_pay_result_success_content)
        map["pay_result_payment_channel"] = paymentChannel
        map["pay_result_data"] = data
        map["pay_result_shopping_id"] = info
        map["PageFrom"] = (if (activity.fromType != null) activity.fromType else "from_home_icon_voucher")!!
        ARouter.getInstance()
            .build("/payresult/PayResultActivity")
            .withSerializable("ui", map)
            .navigation()
        activity.finish()
    }
}
