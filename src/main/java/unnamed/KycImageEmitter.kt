/*
 * Single-shot source that saves the image bytes through KYCCameraActivity.savePicture, emits that
 * result passed through AppHelper.nullToEmpty, and then completes.
 */
package unnamed

import asia.bluepay.wallet.kyc.activity.KYCCameraActivity

class KycImageEmitter<T> internal constructor(
    private val activityHolder: KYCCameraActivity.CameraListener,
    private val imageData: ByteArray)
    : EmitterSource<String> {
    override fun subscribe(e: Emitter<String>) {
        e.onNext(AppHelper.nullToEmpty(KYCCameraActivity.savePicture(activityHolder.activity, imageData) as Any?))
        e.onComplete()
    }
}
