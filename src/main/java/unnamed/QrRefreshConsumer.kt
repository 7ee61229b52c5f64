package unnamed

import android.graphics.Bitmap

/**
 * Shows each refreshed QR code in the dialog, then recycles the bitmap it replaces.
 */
class QrRefreshConsumer(private val dialog: QrCodeDialog) : ThrowingConsumer<Bitmap> {

    override fun accept(bitmap: Bitmap) {
        val old = dialog.bitmap
        dialog.bitmap = bitmap
        dialog.qrImageView?.setImageBitmap(bitmap)
        if (old != null && old !== bitmap && !old.isRecycled) {
            old.recycle()
        }
    }
}
