package unnamed

import android.graphics.Bitmap

import asia.bluepay.wallet.pickupcode.ui.activity.PickupCodeActivity

/**
 * Shows the user's QR code full screen; the dialog keeps it fresh while it is open.
 */
class QrResultConsumer(private val activity: PickupCodeActivity) : ThrowingConsumer<Bitmap> {
    override fun accept(bitmap: Bitmap) {
        activity.hideLoading()
        if (activity.isFinishing) {
            return
        }
        QrCodeDialog(activity, bitmap).show()
    }
}
