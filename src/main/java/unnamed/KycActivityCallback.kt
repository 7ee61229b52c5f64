/*
 * Error callback that hides loading and, unless the activity is finishing, shows the verify-failed
 * dialog with the message.
 */
package unnamed

import asia.bluepay.wallet.kyc.activity.KYCMainActivity

/**
 * KYC错误回调
 *
 */
class KycActivityCallback(private val activity: KYCMainActivity) : ErrorConsumer.ErrorCallback {
  override fun onError(errorCode: String?, msg: String?) {
    activity.hideLoading()
    if (!activity.isFinishing) {
      KYCMainActivity.showVerifyFailedDialog(activity, msg)
    }
  }
}
