package unnamed

import android.graphics.Bitmap

import asia.bluepay.wallet.pickupcode.ui.activity.PickupCodeDetailActivity

import kotlin.jvm.internal.Ref

/**
 * Saves the drawn pickup-code picture to the gallery off the main thread, then tells the user on
 * the main thread and frees the bitmap. The measure specs are those the picture was laid out with.
 */
class SaveQrRunnable(
        private val bitmapRef: Ref.ObjectRef<Bitmap?>,
        private val activity: PickupCodeDetailActivity,
        private val measureWidth: Int,
        private val measureHeight: Int
) : Runnable {
    override fun run() {
        val bitmap = bitmapRef.element
        val saved = bitmap != null && AppHelper.saveBitmapToGallery(activity, bitmap, Bitmap.CompressFormat.JPEG, 100,
                "pickupcode", "pickup_code_" + System.currentTimeMillis() + ".jpg")
        activity.runOnUiThread {
            activity.hideLoading()
            ToastUtils.showToast(if (saved) StringResIds2.pickup_save_the_image_successfully
                    else StringResIds2.pickup_failed_to_save_image_pls_try_again)
            if (bitmap != null && !bitmap.isRecycled) {
                bitmap.recycle()
            }
            bitmapRef.element = null
        }
    }
}
