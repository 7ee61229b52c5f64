/*
 * QR generation error callback: it hides the activity's loading state and shows a short toast,
 * ignoring code and msg.
 */
package unnamed

import android.widget.Toast

import asia.bluepay.wallet.pickupcode.ui.activity.PickupCodeActivity

class QrErrorListener(private val activity: PickupCodeActivity) : ErrorConsumer.ErrorCallback {

    override fun onError(code: String?, msg: String?) {

        activity.hideLoading()

        ToastUtils.show("Failed to generate QR code.", Toast.LENGTH_SHORT)

    }

}
