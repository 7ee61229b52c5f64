package unnamed

import android.graphics.Bitmap
import asia.bluepay.wallet.kyc.activity.KYCSignActivity
import java.io.IOException

/**
 * 保存签字的图片
 */
class SignImageSaver(val activity: KYCSignActivity,
                     val bitmap: Bitmap) : h63<String> {

    override fun a(emitter: g63<String>) {
        try {
            val fileDir = activity.filesDir.path
            // The millisecond timestamp gives each save its own file name.
            val filePath = "$fileDir/sign${System.currentTimeMillis()}.png"
            BlueLog.debug("save sign img url", filePath)
            AppHelper.saveBitmapToFile(bitmap, filePath, 100)
            emitter.onNext(filePath)
        } catch (exp: IOException) {
            exp.printStackTrace()
            BlueLog.debug("SignImageSaver", "save sign img filed.")
            emitter.onError(exp)
            return
        }

        // Complete is sent only after the path was emitted; an IOException is passed on as an
        // error.
        emitter.onComplete()
    }

}
