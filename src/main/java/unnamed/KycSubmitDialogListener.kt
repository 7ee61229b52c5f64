/*
 * Dialog click handler that submits the KYC form. It reads the image paths and the form entity
 * from the current fragment and uploads the four images. It then writes the returned URLs into the
 * entity, maps it through KycRequestMapper and hands the outcome to the status and error consumers
 * on the main thread.
 */
package unnamed

import android.content.DialogInterface
import asia.bluepay.wallet.kyc.activity.KYCMainActivity
import asia.bluepay.wallet.kyc.model.KYCImageUploadEntity
import asia.bluepay.wallet.kyc.model.KYCInfoEntity
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.Observables
import io.reactivex.schedulers.Schedulers

class KycSubmitDialogListener(private val activity: KYCMainActivity) : DialogInterface.OnClickListener {
    override fun onClick(di: DialogInterface?, i: Int) {
        // A null currentFragment yields null for both values.
        val kycImageUpload: KYCImageUploadEntity? = activity.currentFragment?.getImageUpload()
        val kycInfo: KYCInfoEntity? = activity.currentFragment?.getKycInfo()


        // If either value is null, nothing happens: no loading state is shown and no upload
        // starts.
        if (kycImageUpload != null && kycInfo != null) {

            // Loading starts before any upload. The consumers passed to subscribe receive the
            // activity.
            activity.showLoading()


            // Upload all four images, then combine the resulting URLs with the form data
            Observables.zip(
                    activity.uploadImage(kycImageUpload.frontImageLocalPath),
                    activity.uploadImage(kycImageUpload.backImageLocalPath),
                    activity.uploadImage(kycImageUpload.signLocalPath),
                    activity.uploadImage(kycImageUpload.employeeCardLocalPath)
            ) { frontImageUrl, backImageUrl, signUrl, employeeCardUrl ->

                kycInfo.apply {
                    // The zip function runs only after each of the four uploads has emitted a URL.
                    // apply returns kycInfo itself, so this same entity, now holding the URLs,
                    // flows into flatMap.
                    this.img_id_card_front = frontImageUrl
                    this.img_id_card_behind = backImageUrl
                    this.signatured = signUrl
                    this.work_permit_photo = employeeCardUrl
                }
            }
                    .flatMap(KycRequestMapper)
                    .subscribeOn(Schedulers.computation())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                            KycStatusUpdateConsumer(activity, kycInfo),
                            ErrorConsumer(KycActivityCallback(activity)))

        }

    }

}
