package unnamed

import android.text.TextUtils
import android.widget.Toast

import asia.bluepay.wallet.pickupcode.ui.activity.PickupCodeDetailActivity

/**
 * The refund of a pickup code failed: the page stays and shows the server's message.
 */
class PickupCancelErrorCallback(private val activity: PickupCodeDetailActivity) : ErrorConsumer.ErrorCallback {
    override fun onError(errorCode: String?, errorMsg: String?) {
        activity.hideLoading()
        if (!TextUtils.isEmpty(errorMsg)) {
            ToastUtils.show(errorMsg, Toast.LENGTH_SHORT)
        }
    }
}
