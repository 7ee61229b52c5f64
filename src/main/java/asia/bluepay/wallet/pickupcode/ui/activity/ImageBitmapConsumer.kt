/*
 * RxJava consumer that sets each delivered bitmap, which may be null, on the held ImageView; a
 * null view throws there.
 */
package asia.bluepay.wallet.pickupcode.ui.activity

import android.graphics.Bitmap
import android.widget.ImageView

import io.reactivex.functions.Consumer

class ImageBitmapConsumer(private val view: ImageView?) : Consumer<Bitmap?> {
    override fun accept(t: Bitmap?) {
        view!!.setImageBitmap(t)
    }
}
