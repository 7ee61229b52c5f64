package unnamed

import android.app.Activity
import android.content.Intent
import android.text.TextUtils
import android.view.View
import android.widget.EditText
import asia.bluepay.wallet.kyc.activity.KYCAddressActivity
import asia.bluepay.wallet.kyc.model.KYCAddressInfo

/**
 * Action bar buttons of the address form. Action 0 saves: with postal code, area and street all
 * filled, the address goes back to the caller under EXTRA_ADDRESS with RESULT_OK; otherwise a tip
 * is shown and the form stays. Any other action is back, which asks first when the address was
 * edited.
 */
class ActionBarListener(private val action: Int, private val activity: KYCAddressActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        if (action != 0) {
            activity.onBackPressed()
            return
        }
        val postalCode = activity.findViewById<EditText>(R.id.kycPostalCodeEt).text.toString().trim { it <= ' ' }
        val street = activity.findViewById<EditText>(R.id.kycStreetEt).text.toString().trim { it <= ' ' }
        if (postalCode.isEmpty() || street.isEmpty() || TextUtils.isEmpty(activity.province)) {
            ToastUtils.show(R.string.kyc_address_not_completed_tip)
            return
        }
        val info = KYCAddressInfo()
        info.postalCode = postalCode
        info.streetAddress = street
        info.provinceId = activity.provinceId
        info.province = activity.province
        info.district = activity.district
        info.subdistrict = activity.subdistrict
        activity.setResult(Activity.RESULT_OK, Intent().putExtra(KYCAddressActivity.EXTRA_ADDRESS, info))
        activity.finish()
    }
}
