/*
 * Dialog click handler that stores the chosen country index on the KYC activity, rebuilds its
 * fragment and disables the submit button.
 */
package unnamed

import android.content.DialogInterface
import android.widget.Button
import asia.bluepay.wallet.R
import asia.bluepay.wallet.kyc.activity.KYCMainActivity

class KycSetupDialogListener(private val activity: KYCMainActivity, private val selectedIndex: Int) : DialogInterface.OnClickListener {
    override fun onClick(di: DialogInterface?, i: Int) {
        activity.country = selectedIndex
        activity.refreshFragment()
        val submitBtn = activity.`_$_findCachedViewById`(R.id.kycSubmitBtn) as Button
        submitBtn.isEnabled = false
    }
}
