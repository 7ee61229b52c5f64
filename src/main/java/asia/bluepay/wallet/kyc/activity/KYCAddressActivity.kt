/*
 * Lets the user view and edit a KYC address (postal code, street, and a
 * province/district/subdistrict area picked in a popup) in one of two modes chosen by the
 * EXTRA_PICK_REQ extra: current address or ID-card address. onCreate reads the KYCInfoEntity extra
 * and fills the form from the matching set of its fields. The area line is rebuilt by joinAddress
 * from the province, district and subdistrict fields. A text watcher on all three inputs sets
 * addressEdited, which onBackPressed checks to decide between finishing at once and asking for
 * confirmation.
 */
package asia.bluepay.wallet.kyc.activity

import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.Gravity
import android.view.View
import android.widget.CheckBox
import android.widget.CompoundButton
import android.widget.EditText
import android.widget.TextView

import asia.bluepay.wallet.baseactivity.BaseWalletActivity
import asia.bluepay.wallet.kyc.model.KYCAddressInfo
import asia.bluepay.wallet.kyc.model.KYCInfoEntity

import unnamed.ActionBarListener
import unnamed.AddressSelectPopup
import unnamed.Analytics
import unnamed.ConfirmDialog
import unnamed.KeyboardUtils
import unnamed.KycAddressSelectListener
import unnamed.LanguageUtils
import unnamed.R

/**
 * One instance serves as the click, text-change and checkbox listener for all of its views, so
 * each callback tells the views apart by id or handles them alike.
 */
class KYCAddressActivity : BaseWalletActivity(), View.OnClickListener, TextWatcher, CompoundButton.OnCheckedChangeListener {

    /**
     * These are internal, so other code in the module can read and change the chosen area without
     * going through the views.
     */
    internal var province: String? = null
    internal var provinceId: String? = null
    internal var district: String? = null
    internal var subdistrict: String? = null
    internal var areaPopup: AddressSelectPopup? = null
    private var kycInfo: KYCInfoEntity? = null
    /**
     * Becomes true on any text change in the three inputs; onBackPressed relies on it to skip the
     * dialog when nothing was touched.
     */
    private var addressEdited = false
    /**
     * Holds REQ_FOR_CURR_ADDRESS or REQ_FOR_ID_ADDRESS. Any other value leaves the title unset and
     * loads no stored address.
     */
    private var pickRequest = REQ_FOR_CURR_ADDRESS

    override fun getAFPageName(): String {
        return AF_PAGE_NAME
    }

    companion object {

        const val AF_PAGE_NAME = "View_CurrentAddress"
        const val EXTRA_ADDRESS = "address"
        const val EXTRA_KYC_INFO = "kycInfo"
        const val EXTRA_PICK_REQ = "pick_req"

        const val REQ_FOR_CURR_ADDRESS = 2
        const val REQ_FOR_ID_ADDRESS = 1

        /**
         * Always opens in current-address mode; the KYC info extra is added only when non-null.
         */
        fun createIntent(context: Context, dataIntent: KYCInfoEntity?): Intent {
            val intent = Intent(context, KYCAddressActivity::class.java)
            dataIntent?.let {
                intent.putExtra(EXTRA_KYC_INFO, it)
            }
            intent.putExtra(EXTRA_PICK_REQ, REQ_FOR_CURR_ADDRESS)
            return intent
        }

        /**
         * Returns null when the intent is null or carries no parcel under EXTRA_ADDRESS.
         */
        fun getAddressFromIntent(intent: Intent?): KYCAddressInfo? {
            return intent?.getParcelableExtra(EXTRA_ADDRESS)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.kyc_activity_address)
        kycInfo = intent?.getParcelableExtra(EXTRA_KYC_INFO)
        // A missing intent or extra falls back to current-address mode.
        pickRequest = intent?.getIntExtra(EXTRA_PICK_REQ, REQ_FOR_CURR_ADDRESS) ?: REQ_FOR_CURR_ADDRESS

        actionBarView.setStyle(1)
        if(pickRequest==REQ_FOR_CURR_ADDRESS){
            setActionBarTitleRes(R.string.kyc_address_title)
        } else if(pickRequest==REQ_FOR_ID_ADDRESS){
            setActionBarTitleRes(R.string.kyc_id_address)
        }
        actionBarView.setRightButtonRes(
            0, R.string.kyc_sign_save, ActionBarListener(
                0, this
            )
        )
        actionBarView.setBackListener(ActionBarListener(1, this))

        findViewById<EditText>(R.id.kycPostalCodeEt).setOnClickListener(this)
        findViewById<EditText>(R.id.kycStreetEt).setOnClickListener(this)
        findViewById<TextView>(R.id.kycAreaTv).setOnClickListener(this)

        findViewById<TextView>(R.id.kycAreaTv).addTextChangedListener(this)
        findViewById<EditText>(R.id.kycPostalCodeEt).addTextChangedListener(this)
        findViewById<EditText>(R.id.kycStreetEt).addTextChangedListener(this)

        findViewById<CheckBox>(R.id.sameCb).setOnCheckedChangeListener(this)


        // With an unknown pickRequest, both branches are skipped, so the area text becomes empty
        // and the street field is cleared.
        kycInfo?.let {
            var postCode: String? = null
            var detailAddress: String? = null
            if(pickRequest == REQ_FOR_ID_ADDRESS){
                val sameCb = findViewById<CheckBox>(R.id.sameCb)
                sameCb.visibility = View.GONE

                postCode = it.idCardPostalCode
                detailAddress = it.idCardStreetAddress
                province = it.idCardProvince
                provinceId = it.idCardProvinceId
                district = it.idCardDistrict
                subdistrict = it.idCardSubdistrict
            } else if(pickRequest == REQ_FOR_CURR_ADDRESS){
                val sameCb = findViewById<CheckBox>(R.id.sameCb)
                // The "same as ID" checkbox is offered only when an ID-card postal code exists to
                // copy from.
                if(TextUtils.isEmpty(it.idCardPostalCode)){
                    sameCb.visibility = View.GONE
                } else {
                    sameCb.visibility = View.VISIBLE
                }

                postCode = it.postalCode
                detailAddress = it.streetAddress
                province = it.province
                provinceId = it.provinceId
                district = it.district
                subdistrict = it.subdistrict
            }

            // An empty stored postal code leaves the field as it is, while the street is always
            // overwritten, even with null.
            if (!TextUtils.isEmpty(postCode)) {
                findViewById<EditText>(R.id.kycPostalCodeEt)
                    .setText(postCode)
            }

            val areaTv = findViewById<TextView>(R.id.kycAreaTv)
            areaTv.text = joinAddress(province, district, subdistrict)
            findViewById<EditText>(R.id.kycStreetEt)
                .setText(detailAddress)
            // The setText calls above fire afterTextChanged. Resetting here keeps prefilled data
            // from counting as a user edit.
            addressEdited = false
        }

    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

    }

    /**
     * Runs for all three inputs and for programmatic setText too, including the checkbox copy.
     */
    override fun afterTextChanged(s: Editable?) {
        addressEdited = true
    }

    override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
        // Unchecking does nothing, so copied values stay in the form.
        if(isChecked){
            kycInfo?.let {
                val postCode: String? = it.idCardPostalCode
                val detailAddress: String? = it.idCardStreetAddress
                province = it.idCardProvince
                provinceId = it.idCardProvinceId
                district = it.idCardDistrict
                subdistrict = it.idCardSubdistrict

                if (!TextUtils.isEmpty(postCode)) {
                    findViewById<EditText>(R.id.kycPostalCodeEt)
                        .setText(postCode)
                }

                findViewById<EditText>(R.id.kycStreetEt)
                    .setText(detailAddress)

                val areaTv = findViewById<TextView>(R.id.kycAreaTv)
                areaTv.text = joinAddress(province, district, subdistrict)
            }

            Analytics.getInstance().trackEvent(AF_PAGE_NAME, "click_APPKYC_Thai_addsame", null)
        }

    }

    override fun onBackPressed() {
        if(addressEdited){
            // The trim drops every character up to and including space, so a field holding only
            // spaces or control characters counts as empty.
            val postCode = findViewById<EditText>(R.id.kycPostalCodeEt).text.toString().trim { it <= ' ' }
            if(postCode.isNotEmpty()
                && findViewById<TextView>(R.id.kycAreaTv).text.toString().trim { it <= ' ' }.isNotEmpty()
                && findViewById<EditText>(R.id.kycStreetEt).text.toString().trim { it <= ' ' }.isNotEmpty()){
                // All three fields non-empty means the address is complete, so the activity closes
                // without a prompt.
                finish()
                return
            }

            // Ask before leaving an incomplete address
            val builder = ConfirmDialog.Builder(this)
            builder.setMessage(R.string.kyc_address_not_completed_tip)
            builder.setPositiveButton(R.string.kyc_address_exit_dialog_yes, object : DialogInterface.OnClickListener{
                override fun onClick(dialog: DialogInterface?, which: Int) {
                    finish()
                }
            })
            builder.setNegativeButton(R.string.kyc_address_exit_dialog_no, null)
            // The dialog can be closed only by one of its two buttons. The negative button has no
            // listener and just keeps the user on the page.
            builder.params.cancelable = false
            builder.params.canceledOnTouchOutside = false
            builder.create()
        } else {
            finish()
        }
    }

    internal fun joinAddress(province: String?, city: String?, district: String?): String {
        // The separator is a space when LanguageUtils.getCurrentLanguage() returns "2" and a comma
        // otherwise. Parts are written from the smallest to the largest: the third argument, then
        // the second, then the first.
        val divideSymbol: String = if("2" == LanguageUtils.getCurrentLanguage()) " " else ","
        val sb: StringBuilder = StringBuilder()
        if(!TextUtils.isEmpty(district)) {
            sb.append(district).append(divideSymbol)
        }
        if(!TextUtils.isEmpty(city)) {
            sb.append(city).append(divideSymbol)
        }
        if(!TextUtils.isEmpty(province)) {
            sb.append(province)
        }
        // Example: joinAddress("P", "D", "S") with a comma separator gives "S,D,P". With an empty
        // province it gives "S,D,", keeping the trailing separator, and with all three empty it
        // gives "".
        return sb.toString()
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.kycPostalCodeEt -> {
                Analytics.getInstance().trackEvent(AF_PAGE_NAME, "click_APPKYC_Thai_post", null)
            }
            R.id.kycStreetEt -> {
                Analytics.getInstance().trackEvent(AF_PAGE_NAME, "click_APPKYC_Thai_add2", null)
            }
            R.id.kycAreaTv -> {
                KeyboardUtils.hideKeyboard(this)

                // Closing any open popup before making a new one keeps at most one area picker
                // shown by this activity.
                if (areaPopup != null && areaPopup!!.isShowing()) {
                    areaPopup!!.dismiss()
                }

                val title = if(pickRequest == REQ_FOR_CURR_ADDRESS) {
                    getString(R.string.kyc_address_title)
                } else if (pickRequest == REQ_FOR_ID_ADDRESS) {
                    getString(R.string.kyc_id_address)
                } else {
                    ""
                }
                // The popup reuses the mode's title; an unknown mode gives it an empty title.
                areaPopup = AddressSelectPopup(this, title)
                areaPopup!!.animationStyle = R.style.BaseAnimation_Dialog
                areaPopup!!.listener = KycAddressSelectListener(this)
                // The postal code field's root view serves only as the anchor for showing the
                // popup at the bottom of the window.
                areaPopup!!.showAtLocation(
                    findViewById<EditText>(R.id.kycPostalCodeEt).rootView, Gravity.BOTTOM, 0, 0)
                Analytics.getInstance().trackEvent(AF_PAGE_NAME, "click_APPKYC_Thai_add1", null)
            }
        }
    }

}
