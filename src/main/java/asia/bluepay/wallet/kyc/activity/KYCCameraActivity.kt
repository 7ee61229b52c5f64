/*
 * Runs a full-screen camera screen that takes one photo and returns the saved file's path to the
 * caller. The starting intent can carry an optional overlay image and which camera to start with.
 * Taps on the flash, switch-camera, shutter and cancel controls all go through a single click
 * handler. The camera is started in onResume and stopped in onPause. When a photo arrives, the
 * callback saves it a moment later on the main thread, then either finishes with the path or
 * re-enables the shutter.
 */
package asia.bluepay.wallet.kyc.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Environment
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import asia.bluepay.wallet.baseactivity.BaseWalletActivity
import com.google.android.cameraview.CameraView
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import unnamed.BlueLog
import unnamed.DrawableRes2
import unnamed.IdRes2
import unnamed.LayoutRes3

class KYCCameraActivity : BaseWalletActivity(), View.OnClickListener {

    companion object {
        const val FACING_BACK: Int = 0
        const val FACING_FRONT: Int = 1

        const val EXTRA_SHADE: String = "shade"
        const val EXTRA_FACING: String = "facing"

        const val RESULT_PATH: String = "path"

        /**
         * Builds the launch intent. A shade of 0 or less hides the overlay; otherwise it is used
         * as a drawable resource id. Facing takes this class's FACING_BACK or FACING_FRONT values,
         * not CameraView's constants.
         */
        fun createIntent(context: Context, shade: Int, facing: Int): Intent {
            val intent = Intent(context, KYCCameraActivity::class.java)
            intent.putExtra(EXTRA_SHADE, shade)
            intent.putExtra(EXTRA_FACING, facing)
            return intent
        }

        /**
         * Posts the runnable to the main looper's queue so it runs after the given delay, whatever
         * thread this is called from.
         */
        private fun runDelayedOnMainThread(activity: KYCCameraActivity, runnable: Runnable, millis: Long) {
            val handler = Handler(Looper.getMainLooper())
            handler.postDelayed(runnable, millis)
        }

        /**
         * Writes the picture into the activity's external pictures directory.
         *
         * @return the absolute path of the written file, or null if it could not be written
         */
        internal fun savePicture(activity: KYCCameraActivity, bytes: ByteArray?): String? {
            var path: String? = null
            var fileOutputStream: FileOutputStream? = null
            val directory: File? = activity.getExternalFilesDir(Environment.DIRECTORY_PICTURES)
            // The name is built from the current time in milliseconds, for example
            // pic_1700000000000.jpg, so two saves in the same millisecond would use the same file.
            val file = File(directory, "pic_" + System.currentTimeMillis() + ".jpg")

            try {
                fileOutputStream = FileOutputStream(file)
                fileOutputStream!!.write(bytes!!)
                fileOutputStream!!.close()
                // The path is set only after the write and close succeed, so any IOException path
                // returns null and never a path to a partial file.
                path = file.absolutePath
            } catch (e: IOException) {
                BlueLog.error("KYCCameraActivity", "Cannot write to " + file.absolutePath)
                return null
            } finally {
                try {
                    // Closes the stream again whether the write succeeded or failed; an
                    // IOException from this second close is swallowed.
                    fileOutputStream?.close()
                } catch (e: IOException) {
                    // closing again after a successful write may fail; ignored
                }
            }
            return path
        }

    }

    private val cameraListener: CameraListener = CameraListener()
    /**
     * Stops repeated shutter taps from starting a second capture while one is pending. Only the
     * picture callback clears it, and only when saving fails; on success the activity finishes
     * instead.
     */
    private var capturing: Boolean = false

    /**
     * Closes the flash choice panel, applies the mode and updates the icon. The flash-on status
     * indicator is shown only when the camera reports FLASH_ON. Any exception is printed and the
     * rest of the steps are skipped.
     */
    fun setFlashMode(flashMode: Int) {
        try {
            findViewById<ConstraintLayout>(IdRes2.flashSwitchLayout).visibility = View.GONE
            findViewById<CameraView>(IdRes2.cameraView).flash = flashMode
            updateFlashIcon()
            findViewById<ImageView>(IdRes2.flashOnStatusIv).visibility = if (findViewById<CameraView>(IdRes2.cameraView).flash == CameraView.FLASH_ON) View.VISIBLE else View.GONE
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    /**
     * Any flash value other than the three handled ones leaves the icon unchanged.
     */
    private fun updateFlashIcon() {
        when (findViewById<CameraView>(IdRes2.cameraView).flash) {
            CameraView.FLASH_ON -> findViewById<ImageView>(IdRes2.flashIv).setImageResource(DrawableRes2.kyc_ic_camera_flash_on)
            CameraView.FLASH_OFF -> findViewById<ImageView>(IdRes2.flashIv).setImageResource(DrawableRes2.kyc_ic_camera_flash_off)
            CameraView.FLASH_AUTO -> findViewById<ImageView>(IdRes2.flashIv).setImageResource(DrawableRes2.kyc_ic_camera_flash_auto)
        }
    }

    override fun onClick(view: View) {
        if (view.id == IdRes2.takePicIv) {
            if (!capturing) {
                // If the camera is not open, for example because start threw in onResume, the tap
                // is ignored and capturing stays false.
                if (findViewById<CameraView>(IdRes2.cameraView)!!.isCameraOpened){
                    try {
                        findViewById<CameraView>(IdRes2.cameraView)!!.takePicture()
                        // Set only after takePicture returns without throwing, so a failed call
                        // leaves the shutter usable.
                        capturing = true
                    }
                    catch (ex:Exception){
                        ex.printStackTrace()
                    }

                }

            }
        } else if (view.id == IdRes2.flashIv) {
            // The flash icon toggles the choice panel. Closing it restores the icon for the
            // current mode.
            if (findViewById<ConstraintLayout>(IdRes2.flashSwitchLayout).visibility == View.VISIBLE) {
                findViewById<ConstraintLayout>(IdRes2.flashSwitchLayout).visibility = View.GONE
                this.updateFlashIcon()
            } else {
                findViewById<ConstraintLayout>(IdRes2.flashSwitchLayout).visibility = View.VISIBLE
                // While the panel is open, the icon shows the auto drawable. The selected state of
                // each of the three options marks whichever mode the camera currently uses.
                findViewById<ImageView>(IdRes2.flashIv).setImageResource(DrawableRes2.kyc_ic_camera_flash_auto)
                val flashMode = findViewById<CameraView>(IdRes2.cameraView).flash
                findViewById<TextView>(IdRes2.flashOnTv).isSelected = flashMode == CameraView.FLASH_ON
                findViewById<TextView>(IdRes2.flashOffTv).isSelected = flashMode == CameraView.FLASH_OFF
                findViewById<TextView>(IdRes2.flashAutoTv).isSelected = flashMode == CameraView.FLASH_AUTO
            }
        } else if (view.id == IdRes2.flashOnTv) {
            this.setFlashMode(CameraView.FLASH_ON)
        } else if (view.id == IdRes2.flashOffTv) {
            this.setFlashMode(CameraView.FLASH_OFF)
        } else if (view.id == IdRes2.flashAutoTv) {
            this.setFlashMode(CameraView.FLASH_AUTO)
        } else if (view.id == IdRes2.facingIv) {
            try {
                // Switches between the two cameras. The flash icon is hidden for the front camera
                // and shown for the back camera, but the flash mode itself is left as it is.
                when (findViewById<CameraView>(IdRes2.cameraView)!!.facing) {
                    CameraView.FACING_BACK -> {
                        findViewById<CameraView>(IdRes2.cameraView)!!.facing = CameraView.FACING_FRONT
                        findViewById<ImageView>(IdRes2.flashIv).visibility = View.GONE
                    }
                    CameraView.FACING_FRONT -> {
                        findViewById<CameraView>(IdRes2.cameraView)!!.facing = CameraView.FACING_BACK
                        findViewById<ImageView>(IdRes2.flashIv).visibility = View.VISIBLE
                    }
                }
            }
            catch (ex:Exception){
                ex.printStackTrace()
            }

        } else if (view.id == IdRes2.cancelTv) {
            finish()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        wrapInBaseLayout = false

        setFullScreen()
        setContentView(LayoutRes3.kyc_activity_camera)

        // set handler
        findViewById<ImageView>(IdRes2.flashIv).setOnClickListener(this)
        findViewById<TextView>(IdRes2.flashAutoTv).setOnClickListener(this)
        findViewById<TextView>(IdRes2.flashOnTv).setOnClickListener(this)
        findViewById<TextView>(IdRes2.flashOffTv).setOnClickListener(this)
        findViewById<ImageView>(IdRes2.takePicIv).setOnClickListener(this)
        findViewById<ImageView>(IdRes2.facingIv).setOnClickListener(this)
        findViewById<TextView>(IdRes2.cancelTv).setOnClickListener(this)

        // Requests a 1440x1080 picture size. This is set again in onResume right after the camera
        // starts.
        findViewById<CameraView>(IdRes2.cameraView).pictureSize.set(1440, 1080)

        // register camera listener
        findViewById<CameraView>(IdRes2.cameraView).addCallback(cameraListener)

        // show shade
        val shadeId: Int = intent.getIntExtra(EXTRA_SHADE, 0)
        // A missing extra reads as 0, so the overlay stays hidden unless a positive resource id
        // was passed.
        if (shadeId > 0) {
            findViewById<ImageView>(IdRes2.shadeIv).visibility = View.VISIBLE
            findViewById<ImageView>(IdRes2.shadeIv).setImageResource(shadeId)
        } else {
            findViewById<ImageView>(IdRes2.shadeIv).visibility = View.GONE
        }

        // set facing
        val facing: Int = intent.getIntExtra(EXTRA_FACING, FACING_BACK)
        // Any facing value other than FACING_FRONT, including a missing extra, selects the back
        // camera.
        if (facing == FACING_FRONT) {
            findViewById<CameraView>(IdRes2.cameraView).facing = CameraView.FACING_FRONT
            findViewById<ImageView>(IdRes2.flashIv).visibility = View.GONE
            // Both branches start with the flash off. This also closes the choice panel and hides
            // the flash-on indicator.
            setFlashMode(CameraView.FLASH_OFF)
        } else {
            findViewById<CameraView>(IdRes2.cameraView).facing = CameraView.FACING_BACK
            findViewById<ImageView>(IdRes2.flashIv).visibility = View.VISIBLE
            setFlashMode(CameraView.FLASH_OFF)
        }
    }

    override fun onPause() {
        // The camera is stopped only if it is open, matching the start in onResume.
        if (findViewById<CameraView>(IdRes2.cameraView).isCameraOpened) {
            findViewById<CameraView>(IdRes2.cameraView).stop()
        }
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        try {
            // An exception here is only printed, so the preview stays closed and shutter taps do
            // nothing until a later resume succeeds.
            findViewById<CameraView>(IdRes2.cameraView).start()
            findViewById<CameraView>(IdRes2.cameraView).pictureSize.set(1440, 1080)
        }
        catch (ex:Exception){
            ex.printStackTrace()
        }


    }

    /**
     * Receives the camera's picture callback and can reach the enclosing activity's state, such as
     * capturing.
     */
    inner class CameraListener : CameraView.Callback() {
        val activity: KYCCameraActivity get() = this@KYCCameraActivity

        override fun onPictureTaken(cameraView: CameraView?, bytes: ByteArray?) {
            // Saving runs on the main thread 100 ms after the picture arrives. On success the
            // absolute path is returned under RESULT_PATH with RESULT_OK and the activity
            // finishes. On failure capturing is cleared so the shutter can be pressed again.
            runDelayedOnMainThread(this@KYCCameraActivity, Runnable {
                val path: String? = savePicture(this@KYCCameraActivity, bytes)
                if (path != null) {
                    val intent = Intent()
                    intent.putExtra(RESULT_PATH, path)
                    setResult(RESULT_OK, intent)
                    finish()
                } else {
                    capturing = false
                }
            }, 100)
        }

    }

}
