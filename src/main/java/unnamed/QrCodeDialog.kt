/*
 * Full-screen dialog that shows the user's pickup QR code. onCreate sets the layout and dismisses
 * the dialog on a tap, and onStart hides the system bars and raises brightness. onAttachedToWindow
 * draws the bitmap and starts polling for a new code, and onDetachedFromWindow stops polling and
 * recycles the bitmap. The bitmap and the subscription are state shared between attach and detach.
 */
package unnamed

import android.app.Activity
import android.graphics.Bitmap
import android.os.Build
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.annotation.RequiresApi

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import java.util.concurrent.TimeUnit

class QrCodeDialog(context: Activity, internal var bitmap: Bitmap?) : SafeDialog(context, R.style.Dialog_FullScreen) {
    /**
     * Set in onCreate; onAttachedToWindow dereferences it with !! and needs it to be non-null.
     */
    internal var qrImageView: ImageView? = null
    private var disposable: Disposable? = null
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // A recycled bitmap can't be drawn, so it is skipped.
        if (bitmap != null && !bitmap!!.isRecycled) {
            qrImageView!!.setImageBitmap(bitmap)
        }
        //轮询二维码,每分钟刷新一次
        if (disposable != null && !disposable!!.isDisposed) {
            disposable!!.dispose()
            disposable = null
        }
        // Each round waits one minute, and errors wait too. repeat restarts after each completion
        // and retry resubscribes after a failure, so polling lasts until disposal. QrDelayMapper
        // maps the results, which are handled on the main thread.
        disposable = PickupCodeApi2.getPickupUserQr().delay(1, TimeUnit.MINUTES, Schedulers.single(), true).subscribeOn(Schedulers.computation()).repeat().retry().map(QrDelayMapper(this)).observeOn(AndroidSchedulers.mainThread()).subscribe(QrRefreshConsumer(this), ErrorConsumer(QrRefreshErrorCallback(this)))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.pickup_dialog_pickup_all_code)
        qrImageView = findViewById(R.id.iv_user_area_qr)
        // A tap anywhere on the root layout closes the dialog.
        findViewById<View>(R.id.fl_root).setOnClickListener { _: View? -> dismiss() }
        val window = window
        if (window != null) {
            val lp = window.attributes
            lp.width = ViewGroup.LayoutParams.MATCH_PARENT
            lp.height = ViewGroup.LayoutParams.MATCH_PARENT
            lp.gravity = Gravity.CENTER
            window.attributes = lp
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        if (disposable != null && !disposable!!.isDisposed) {
            disposable!!.dispose()
        }
        disposable = null
        // Recycling frees the pixels at once, and nulling the field makes a later attach skip
        // drawing.
        if (bitmap != null && !bitmap!!.isRecycled) {
            bitmap!!.recycle()
        }
        bitmap = null
    }

    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    override fun onStart() {
        super.onStart()
        val window = window
        if (window != null) {
            val decorView = window.decorView
            // Immersive full screen: hides the status and navigation bars and lays content out
            // behind them.
            val option = (View.SYSTEM_UI_FLAG_FULLSCREEN
                    or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_IMMERSIVE)
            decorView.systemUiVisibility = option
            val wm = this.window
            //系统亮度最大值为255
            val lp = wm?.attributes
            if (lp != null) {
                // The condition is false for 204, so brightness is always 0.8, which is 204 of the
                // 255 maximum.
                lp.screenBrightness = if (204f * 1.0f <= 0) {
                    -1.0f
                } else {
                    0.8f
                }
            }
            // Writing the attributes back applies the brightness.
            this.window?.attributes = lp
        }
    }

}
