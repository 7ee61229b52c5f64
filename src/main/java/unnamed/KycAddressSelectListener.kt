/*
 * Handles an address chosen in the area popup. It closes the popup if it is showing, copies the
 * chosen province, city and area names and the province id onto the KYC activity, and then shows
 * them joined in kycAreaTv.
 */
package unnamed

import android.widget.TextView
import asia.bluepay.wallet.kyc.activity.KYCAddressActivity
import asia.bluepay.wallet.kyc.model.KYCAddress

class KycAddressSelectListener(private val activity: KYCAddressActivity) : AddressSelectPopup.OnAddressSelectedListener {
    override fun onAddressSelected(province: KYCAddress?, city: KYCAddress?, area: KYCAddress?) {
        val popup = activity.areaPopup
        if (popup != null && popup.isShowing) {
            popup.dismiss()
        }
        activity.run {
            // A null choice at any level sets the matching field to null; it does not keep the old
            // value.
            this.province = province?.locationName
            provinceId = province?.provinceId

            this.district = city?.locationName

            this.subdistrict = area?.locationName
            val tv = findViewById<TextView>(R.id.kycAreaTv)
            tv.text = joinAddress(this.province, this.district, this.subdistrict)
        }
    }
}
