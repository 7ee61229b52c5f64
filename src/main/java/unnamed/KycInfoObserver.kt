/*
 * Handles the KYC info response for KYCMainActivity. onData adjusts the entity and sets the
 * country mode. It then shows or hides the country selector and its reject reason, hands the
 * entity to the current fragment and refreshes the status views. Null data or a finishing activity
 * makes onData do nothing. A thrown error closes the activity, while a failure with a code only
 * shows a non-empty message as a toast.
 */
package unnamed

import android.app.Dialog
import android.text.TextUtils
import android.view.View
import android.widget.LinearLayout
import android.widget.Toast
import asia.bluepay.wallet.kyc.activity.KYCMainActivity
import asia.bluepay.wallet.kyc.fragment.IKYCFragment
import asia.bluepay.wallet.kyc.model.KYCInfoEntity
import asia.bluepay.wallet.kyc.view.KYCSingleRejectReasonLayout

/**
 * KYC信息获取回调
 *
 */
class KycInfoObserver(private val activity: KYCMainActivity, dialog: Dialog?) :
  ApiCallback<KYCInfoEntity?>(dialog) {
  override fun onData(kycInfoEntity: KYCInfoEntity?) {
    if (kycInfoEntity !== null && !activity.isFinishing) {
      // With status "3" and a non-empty rejectReason2, rejectReason is set to null before the
      // entity reaches the fragment and status views.
      if ("3" == kycInfoEntity.kycStatus && kycInfoEntity.rejectReason2 != null && !kycInfoEntity.rejectReason2!!
          .isEmpty()
      ) {
        kycInfoEntity.rejectReason = null
      }
      // foreigner "1" selects mode 2; any other value, null included, selects mode 1.
      KYCMainActivity.switchCountry(
        activity,
        if ("1" == kycInfoEntity.foreigner) 2 else 1
      )
      val selectCountryLayout: LinearLayout =
        activity.findViewById(IdRes2.selectCountryLayout)
      // The selector is hidden only for status "2" and visible for every other status, null
      // included.
      selectCountryLayout.setVisibility(if ("2" == kycInfoEntity.kycStatus) View.GONE else View.VISIBLE)
      // The country reject reason is set only with status "3" and a nationality entry in
      // rejectReason2.
      if ("3" == kycInfoEntity.kycStatus && kycInfoEntity.rejectReason2 != null
        && kycInfoEntity.rejectReason2!!.nationality != null
      ) {
        activity.findViewById<KYCSingleRejectReasonLayout>(IdRes2.countryRejectReason)
          .setReason(kycInfoEntity.rejectReason2!!.nationality)
      }
      // With no current fragment, the entity is applied only to the activity's own views.
      val iKYCFragment: IKYCFragment? = activity.currentFragment
      if (iKYCFragment != null) {
        iKYCFragment.setKycInfo(kycInfoEntity)
      }
      KYCMainActivity.updateStatusViews(activity, kycInfoEntity)
    }
  }

  override fun onError(t: Throwable) {
    super.onError(t)
    // The superclass handles the error first, then the screen closes.
    activity.finish()
  }

  /**
   * An empty or null message is dropped silently.
   */
  override fun onFail(errorCode: String?, msg: String?) {
    if (!TextUtils.isEmpty(msg)) {
      ToastUtils.show(msg, Toast.LENGTH_SHORT)
    }
  }
}
