package unnamed

import android.graphics.Bitmap
import asia.bluepay.wallet.pickupcode.bean.PickupCodeBaseBean
import asia.bluepay.wallet.pickupcode.bean.PickupUserQRBean

/**
 * Turns each polled user QR result into the bitmap that the dialog shows. A result without a code throws, which ends
 * the polling.
 */
class QrDelayMapper(private val dialog: QrCodeDialog) : ThrowingFunction<PickupCodeBaseBean<PickupUserQRBean>, Bitmap> {

    override fun apply(result: PickupCodeBaseBean<PickupUserQRBean>): Bitmap {
        val content = result.data?.qrCode ?: throw IllegalStateException("No user QR code in the result")
        return QrCodeEncoder.encode(content, AppHelper.dpToPx(dialog.context, 250f))
    }
}
