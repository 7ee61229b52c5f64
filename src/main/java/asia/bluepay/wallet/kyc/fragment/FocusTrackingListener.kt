/*
 * Logs an analytics event under View_IdentityVerification when the first-name, last-name or
 * passport-number field gains focus. Losing focus, and focus on any other view, logs nothing.
 * Being an object, one shared instance serves all three fields.
 */
package asia.bluepay.wallet.kyc.fragment

import android.view.View

import unnamed.Analytics
import unnamed.IdRes2

object  FocusTrackingListener : View.OnFocusChangeListener {
    override fun onFocusChange(view: View, hasFocus: Boolean) {

        if(hasFocus) {
            if(view.id == IdRes2.firstNameEt) {
                Analytics.getInstance().logEvent("View_IdentityVerification", "click_APPKYC_for_first", null)
            }else if(view.id == IdRes2.lastNameEt) {
                Analytics.getInstance().logEvent("View_IdentityVerification", "click_APPKYC_for_last", null)
            }else if(view.id == IdRes2.passportNoEdit) {
                Analytics.getInstance().logEvent("View_IdentityVerification", "click_APPKYC_for_No", null)
            }

        }
    }
}
