package unnamed

import android.graphics.Bitmap

import asia.bluepay.wallet.pickupcode.bean.PickupCodeBaseBean
import asia.bluepay.wallet.pickupcode.bean.PickupUserQRBean
import asia.bluepay.wallet.pickupcode.ui.activity.PickupCodeActivity

/**
 * Draws the loaded user QR code (250 dp a side) for the code dialog; a result without a code
 * throws, which ends in the error toast.
 */
class QrLoadFinishAction(private val activity: PickupCodeActivity) : ThrowingFunction<PickupCodeBaseBean<PickupUserQRBean>, Bitmap> {
    override fun apply(result: PickupCodeBaseBean<PickupUserQRBean>): Bitmap {
        val content = result.data?.qrCode ?: throw IllegalStateException("No user QR code in the result")
        return QrCodeEncoder.encode(content, AppHelper.dpToPx(activity, 250f))
    }
}
