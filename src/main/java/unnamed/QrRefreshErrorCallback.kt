package unnamed

import android.widget.Toast

/**
 * A QR code that failed to refresh ends the polling, so the dialog closes rather than keep showing an old code.
 */
class QrRefreshErrorCallback(private val dialog: QrCodeDialog) : ErrorConsumer.ErrorCallback {

    override fun onError(code: String?, msg: String?) {
        ToastUtils.show("Failed to generate QR code.", Toast.LENGTH_SHORT)
        dialog.dismiss()
    }
}
