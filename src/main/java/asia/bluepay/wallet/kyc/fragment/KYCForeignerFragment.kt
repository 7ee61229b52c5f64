/*
 * Drives the identity form for foreign users. It shows entered or stored KYC data and collects
 * names, passport number, dates, issuing country, occupation, address and three photos, which it
 * hands back through getKycInfo and getImageUpload. Data may arrive through setKycInfo before or
 * after the view exists, and the viewCreated flag defers populateForm to onViewCreated when
 * needed. Pickers, popups and activity results write into views or fields and then call
 * updateCompletion, which reports complete/incomplete transitions to the host activity captured in
 * onAttach. Photos picked now are kept as local paths, while photos already on record are fetched
 * through loadUploadedImage.
 */
package asia.bluepay.wallet.kyc.fragment

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.TextUtils
import android.text.TextWatcher
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import asia.bluepay.wallet.kyc.activity.KYCAddressActivity
import asia.bluepay.wallet.kyc.activity.KYCCameraActivity
import asia.bluepay.wallet.kyc.activity.KYCPhotoExampleActivity
import asia.bluepay.wallet.kyc.model.KYCAddressInfo
import asia.bluepay.wallet.kyc.model.KYCImageUploadEntity
import asia.bluepay.wallet.kyc.model.KYCInfoEntity
import asia.bluepay.wallet.kyc.view.KYCEditLayout
import asia.bluepay.wallet.kyc.view.KYCSingleRejectReasonLayout

import com.bumptech.glide.Glide
import com.google.gson.JsonObject
import com.sithagi.countrycodepicker.CountryPicker

import java.util.Calendar

import unnamed.ActionSheetDialog
import unnamed.Analytics
import unnamed.AnimRes
import unnamed.AppHelper
import unnamed.ChoosePhotoCallback
import unnamed.CommonUtils
import unnamed.DatePickerDialog
import unnamed.DateFormatter
import unnamed.DialogObserver
import unnamed.DrawableRes2
import unnamed.IdRes2
import unnamed.ImageOptions2
import unnamed.KycRequests
import unnamed.LanguageUtils
import unnamed.LayoutRes3
import unnamed.MainThreadScheduler
import unnamed.OccupationPopup
import unnamed.PermissionResult
import unnamed.Schedulers
import unnamed.StringResourceIds3
import unnamed.StyleRes2
import unnamed.ThrowingConsumer
import unnamed.ToastUtils
import unnamed.TripleStringCallback
import unnamed.ValidityListener

/**
 * kycStatus drives the layout: "2" hides or locks several inputs, "3" shows per-field reject
 * reasons, and "4" changes how stored photos are loaded.
 */
class KYCForeignerFragment : IKYCFragment() {
    /**
     * Entity shown by populateForm and filled by getKycInfo. It is set by setKycInfo, or created
     * empty on first need by getKycInfo or an address result, and the same instance is mutated and
     * returned.
     */
    private var kycInfo: KYCInfoEntity? = null
    /**
     * Birth and expiry dates are kept in the raw yyyy-mm-dd form built by the date pickers or
     * copied from kycInfo. The views show only the DateFormatter version, and getKycInfo sends
     * these raw strings.
     */
    private var birthDate: String? = null
    private var expiryDate: String? = null
    /**
     * Last value given to setLoading. onViewCreated reapplies it, so a call made before the view
     * exists is not lost.
     */
    private var editable = true
    /**
     * Becomes true in onViewCreated once listeners are wired. setKycInfo and setLoading touch
     * views only after that.
     */
    private var viewCreated = false

    /**
     * Local paths of the photos chosen in this session (front, back, work permit). While one is
     * still null, updateCompletion falls back to the matching URL stored on kycInfo.
     */
    private var frontImagePath : String? = null
    private var behindImagePath : String? = null
    private var employeeCardPath : String? = null

    /**
     * Completion state from the previous updateCompletion call, starting false, so the host hears
     * only about changes.
     */
    private var wasComplete = false


    /**
     * Holds the attached activity when it implements ValidityListener. Otherwise it stays null and
     * completion changes go unreported.
     */
    private var validityCallback: ValidityListener? = null

    private val nameFilter = NameInputFilter()
    private val passportFilter = AlphaNumericInputFilter()

    private val focusListener = FocusTrackingListener
    /**
     * Only icon taps do anything, because onEditClick is empty. Each branch opens the picker for
     * the field that owns the tapped icon. Each picker result writes its field and then calls
     * updateCompletion itself, since these fields have no text watcher.
     */
    private val editClickListener = object : KYCEditLayout.OnEditClickListener {
        override fun onEditClick(resId: Int) {

        }

        override fun onIconClick(resId: Int) {
            if (resId == IdRes2.birthDateEdit) {
                Analytics.getInstance().logEvent("View_IdentityVerification", "click_APPKYC_for_birth", null)
                if (activity == null) return
                val picker = DatePickerDialog(activity!!, birthDateSetListener)
                val calendar = Calendar.getInstance()
                val currentYear = calendar.get(Calendar.YEAR)
                // The birth-date picker opens on month 1, day 1 of the year 18 years before the
                // current one, with no year limits set.
                picker.setDate(currentYear - 18, 1, 1)
                picker.show()
            } else if (resId == IdRes2.expiryDateEdit) {
                Analytics.getInstance().logEvent("View_IdentityVerification", "click_APPKYC_for_expiry", null)
                if (activity == null) return
                val picker = DatePickerDialog(activity!!, expiryDateSetListener)
                val calendar = Calendar.getInstance()
                val currentYear = calendar.get(Calendar.YEAR)
                val currentMonth = calendar.get(Calendar.MONTH)
                val currentDay = calendar.get(Calendar.DAY_OF_MONTH)
                // Calendar.MONTH is zero-based, so 1 is added to match the picker's months. The
                // expiry picker opens on today and allows years from the current year Y up to
                // Y+20.
                picker.setDate(currentYear, currentMonth + 1, currentDay)
                picker.minYear = currentYear
                picker.maxYear = currentYear + 20
                picker.show()
            } else if (resId == IdRes2.countryIssuanceEdit) {
                val dialogTitle = getString(StringResourceIds3.kyc_country_of_issuance)
                val countryPicker = CountryPicker()
                val bundle = Bundle()
                bundle.putString("dialogTitle", dialogTitle)
                countryPicker.setArguments(bundle)
                // Only the country name from the result is shown; code and dialCode are ignored,
                // and the dialog is dismissed allowing state loss.
                countryPicker.listener =
                        object : TripleStringCallback {
                            override fun onResult(name: String?, code: String?, dialCode: String?) {
                                countryPicker.dismissAllowingStateLoss()
                                requireView().findViewById<KYCEditLayout>(IdRes2.countryIssuanceEdit).setText(name)
                                updateCompletion()
                            }
                        }
                countryPicker.show(childFragmentManager, "SelectCountry")

                Analytics.getInstance().logEvent("View_IdentityVerification", "click_APPKYC_for_country", null)
            } else if (resId == IdRes2.occupationEdit) {
                if (activity == null) return
                // The occupation popup appears at the bottom, anchored on the occupation field;
                // the choice arrives through occupationSelectListener.
                val popup = OccupationPopup(activity!!)
                popup.setAnimationStyle(StyleRes2.BaseAnimation_Dialog)
                popup.listener = occupationSelectListener
                val parent = requireView().findViewById<View>(IdRes2.occupationEdit)
                popup.showAtLocation(parent, Gravity.BOTTOM, 0, 0)

                Analytics.getInstance().logEvent("View_IdentityVerification", "click_APPKYC_for_occupation", null)
            } else if (resId == IdRes2.editCurAddress) {
                if (activity == null) return

                // The address screen reports back under request code 4089, which onActivityResult
                // handles together with 4088.
                startActivityForResult(KYCAddressActivity.createIntent(activity!!, kycInfo), 4089)
            }
        }
    }

    /**
     * Joins the picker's strings as yyyy-mm-dd, shows the formatted text and rechecks completion.
     * expiryDateSetListener does the same for expiryDate.
     */
    private val birthDateSetListener = object : DatePickerDialog.OnDateSetListener {
        override fun onDateSet(yyyy: String, mm: String, dd: String) {
            birthDate = String.format("%s-%s-%s", yyyy, mm, dd)
            requireView().findViewById<KYCEditLayout>(IdRes2.birthDateEdit).setText(DateFormatter.format(nonNullContext, birthDate, 0))
            updateCompletion()
        }
    }

    private val expiryDateSetListener = object : DatePickerDialog.OnDateSetListener {
        override fun onDateSet(yyyy: String, mm: String, dd: String) {
            expiryDate = String.format("%s-%s-%s", yyyy, mm, dd)
            requireView().findViewById<KYCEditLayout>(IdRes2.expiryDateEdit).setText(DateFormatter.format(nonNullContext, expiryDate, 0))
            updateCompletion()
        }
    }

    private val occupationSelectListener = object : OccupationPopup.OnOccupationSelectListener {
        override fun onOccupationSelected(occupation: String?) {
            requireView().findViewById<KYCEditLayout>(IdRes2.occupationEdit).setText(occupation)
            updateCompletion()
        }
    }

    /**
     * The front photo needs camera permission and goes straight to the camera (4084). The back
     * photo first shows the example screen (4086), and the camera opens (4085) only after that
     * screen returns OK. The tip icon shows the same example screen without waiting for a result,
     * and the work-permit photo offers a choice of source through showPhotoSourceDialog (4087).
     */
    private val uploadClickListener = object : View.OnClickListener {
        override fun onClick(v: View?) {
            val vId = v?.id
            if(vId == IdRes2.frontUploadIv) {
                reqEachPermissions("android.permission.CAMERA").subscribe(object : ThrowingConsumer<Any?> {
                    override fun accept(permissionResult: Any?) {
                        permissionResult as PermissionResult
                        if (permissionResult.granted) {
                            if (activity == null) return

                            startActivityForResult(KYCCameraActivity.createIntent(requireActivity(), 0, 0), 4084)
                        } else {
                            // When permission is refused and no rationale should be shown, the
                            // camera-permission dialog appears; otherwise a toast reports the
                            // refusal.
                            if (!permissionResult.shouldShowRequestPermissionRationale)
                                CommonUtils.showCameraPermissionDialog(activity, null)
                            else ToastUtils.show(StringResourceIds3.common_permission_camera_refused)
                        }
                    }
                })

                Analytics.getInstance().logEvent("View_IdentityVerification", "click_APPKYC_for_picpassport", null)
            }else if(vId == IdRes2.behindUploadIv) {
                if (activity == null) return
                val intent = KYCPhotoExampleActivity.createIntent(requireActivity(), true, true)
                startActivityForResult(intent, 4086)
                requireActivity().overridePendingTransition(AnimRes.slide_in_from_bottom, android.R.anim.fade_out)

                Analytics.getInstance().logEvent("View_IdentityVerification", "click_APPKYC_for_picseifie", null)
            }else if(vId == IdRes2.photoTipIv) {
                if (activity == null) return
                val context = requireActivity()
                context.startActivity(KYCPhotoExampleActivity.createIntent(context, true, false))
                requireActivity().overridePendingTransition(AnimRes.slide_in_from_bottom, android.R.anim.fade_out)
            }else if(vId == IdRes2.ivEmployeeCard){
                showPhotoSourceDialog(4087)
            }
        }

    }



    /**
     * Attached only to the first-name, last-name and passport fields; every edit recomputes
     * completion.
     */
    private val textWatcher = object : TextWatcher {
        override fun afterTextChanged(s: Editable?) {
            updateCompletion()
        }

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        }

    }

    /**
     * Copies kycInfo into the views. It calls requireView, so it runs only from onViewCreated, or
     * from setKycInfo once viewCreated is true. Empty names, passport, occupation or country leave
     * the view's current text, while birth date and address are always rewritten.
     */
    private fun populateForm(kycInfo: KYCInfoEntity) {
        val enName = kycInfo.enName
        if (!TextUtils.isEmpty(enName)) {
            requireView().findViewById<EditText>(IdRes2.firstNameEt).setText(enName)
        }

        val enSirName = kycInfo.enSirName
        if (!TextUtils.isEmpty(enSirName)) {
            requireView().findViewById<EditText>(IdRes2.lastNameEt).setText(enSirName)
        }

        birthDate = kycInfo.birthDay
        requireView().findViewById<KYCEditLayout>(IdRes2.birthDateEdit).setText(
                DateFormatter.format(nonNullContext, birthDate, 0))
        // status "2" locks the fields and masks the passport number
        requireView().findViewById<KYCEditLayout>(IdRes2.birthDateEdit).setIconVisible(
                "2" != kycInfo.kycStatus)

        var citizenId = kycInfo.citizenId
        if (!TextUtils.isEmpty(citizenId)) {
            if ("2" == kycInfo.kycStatus) {
                // Masking keeps all but the last five characters, so "AB1234567" becomes
                // "AB12*****". Numbers shorter than five characters are shown unmasked.
                if (citizenId!!.length >= 5) {
                    citizenId = citizenId.substring(0, citizenId.length - 5) + "*****"
                }
                // The alphanumeric filter is removed for the masked value so the asterisks are not
                // rejected when the text is set; other statuses put it back.
                requireView().findViewById<KYCEditLayout>(IdRes2.passportNoEdit).textView.filters = arrayOf()
            } else {
                requireView().findViewById<KYCEditLayout>(IdRes2.passportNoEdit).textView.filters = arrayOf<InputFilter>(passportFilter)
            }

            requireView().findViewById<KYCEditLayout>(IdRes2.passportNoEdit).setText(citizenId!!)
        }

        // Status "2" hides the expiry field without copying kycInfo.expiryDate, so expiryDate
        // keeps its earlier value.
        if ("2" == kycInfo.kycStatus) {
            requireView().findViewById<KYCEditLayout>(IdRes2.expiryDateEdit).setVisibility(View.GONE)
        } else {
            requireView().findViewById<KYCEditLayout>(IdRes2.expiryDateEdit).setVisibility(View.VISIBLE)
            expiryDate = kycInfo.expiryDate
            requireView().findViewById<KYCEditLayout>(IdRes2.expiryDateEdit).setText(
                    DateFormatter.format(nonNullContext, expiryDate, 0))
        }

        val occupation = kycInfo.career
        if (!TextUtils.isEmpty(occupation)) {
            requireView().findViewById<KYCEditLayout>(IdRes2.occupationEdit).setText(occupation!!)
        }

        requireView().findViewById<KYCEditLayout>(IdRes2.occupationEdit).setIconVisible(
                "2" != kycInfo.kycStatus)

        if ("2" == kycInfo.kycStatus) {
            requireView().findViewById<KYCEditLayout>(IdRes2.countryIssuanceEdit).visibility = View.GONE
        } else {
            requireView().findViewById<KYCEditLayout>(IdRes2.countryIssuanceEdit).visibility = View.VISIBLE

            val countryIssuance = kycInfo.issuanceCountry
            if (!TextUtils.isEmpty(countryIssuance)) {
                requireView().findViewById<KYCEditLayout>(IdRes2.countryIssuanceEdit).setText(countryIssuance!!)
            }
        }

        if ("2" == kycInfo.kycStatus) {
            requireView().findViewById<LinearLayout>(IdRes2.photoLayout).visibility = View.GONE
        } else {
            requireView().findViewById<LinearLayout>(IdRes2.photoLayout).visibility = View.VISIBLE

            // Stored photos are loaded with the crossed option except when the status is "4". A
            // stored work-permit photo is handled like the two ID photos.
            val showCross = "4" != kycInfo.kycStatus
            val frontUrl = kycInfo.img_id_card_front
            if (!TextUtils.isEmpty(frontUrl)) {
                requireView().findViewById<TextView>(IdRes2.frontPhotoTipTv).visibility = View.GONE
                requireView().findViewById<ImageView>(IdRes2.frontUploadIv).visibility = View.VISIBLE

                loadUploadedImage(frontUrl!!, requireView().findViewById(IdRes2.frontUploadIv), showCross)
            }

            val backUrl = kycInfo.img_id_card_behind
            if (!TextUtils.isEmpty(backUrl)) {
                requireView().findViewById<TextView>(IdRes2.behindPhotoTipTv).visibility = View.GONE
                requireView().findViewById<ImageView>(IdRes2.behindUploadIv).visibility = View.VISIBLE

                loadUploadedImage(backUrl!!, requireView().findViewById(IdRes2.behindUploadIv), showCross)
            }

            if (!TextUtils.isEmpty(kycInfo.work_permit_photo)) {
                requireView().findViewById<TextView>(IdRes2.tvEmployeeCard).visibility = View.GONE
                requireView().findViewById<ImageView>(IdRes2.ivEmployeeCard).visibility = View.VISIBLE
                loadUploadedImage(kycInfo.work_permit_photo!!, requireView().findViewById(IdRes2.ivEmployeeCard), showCross)
            }
        }

        requireView().findViewById<KYCEditLayout>(IdRes2.editCurAddress).setIconVisible(
                "2" != kycInfo.kycStatus)

        // The address text is rebuilt from the four stored parts. A blank result clears the field,
        // so an address left by an earlier populate does not remain.
        val birthDistrict = formatAddress(kycInfo.province, kycInfo.district,
                kycInfo.subdistrict, kycInfo.streetAddress)
        if (!TextUtils.isEmpty(birthDistrict.trim())) {
            requireView().findViewById<KYCEditLayout>(IdRes2.editCurAddress).setText(birthDistrict)
        }else
            requireView().findViewById<KYCEditLayout>(IdRes2.editCurAddress).setText("")

        // Reject reasons are shown only for status "3" with a reject-reason object.
        // findRejectLayout returns null when a layout is missing, and that field is then skipped.
        if ("3" == kycInfo.kycStatus && kycInfo.rejectReason2 != null) {
            val rejectReason = kycInfo.rejectReason2!!

            // name rejection
            findRejectLayout(IdRes2.nameRejectReason)?.setReason(rejectReason.name)

            // birthdate rejection
            findRejectLayout(IdRes2.birthdayRejectReason)?.setReason(rejectReason.birthday)

            // photo rejection reason
            findRejectLayout(IdRes2.photoRejectReason)?.setReason(rejectReason.photo)

            // employee card rejection reason
            findRejectLayout(IdRes2.employeeCardRejectReason)?.setReason(rejectReason.workPermitPhoto)

            // passport id rejection reason
            findRejectLayout(IdRes2.passportNoRejectReason)?.setReason(rejectReason.passportId)

            // expiry date rejection reason
            findRejectLayout(IdRes2.expiryDateRejectReason)?.setReason(rejectReason.expiryDate)

            // issuing country rejection reason
            findRejectLayout(IdRes2.issuanceRejectReason)?.setReason(rejectReason.issuingCountry)

            // occupation rejection reason
            findRejectLayout(IdRes2.occupationRejectReason)?.setReason(rejectReason.occupation)
        }

        // A final recompute tells the host whether the populated form is already complete.
        updateCompletion()
    }
    private fun findRejectLayout(resId: Int): KYCSingleRejectReasonLayout? {
        return view?.findViewById(resId)
    }
    /**
     * The front, back and work-permit paths are those picked in this session and may be null; the
     * third slot is always an empty string.
     */
    override fun getImageUpload() = KYCImageUploadEntity(frontImagePath, behindImagePath, "", employeeCardPath)

    /**
     * Writes trimmed view text and the raw date strings into the stored entity, creating it if
     * needed, and returns that same instance, so kycInfo sees the changes. Address parts are not
     * read from the views: they came with the loaded data or were copied in by the address result.
     */
    override fun getKycInfo(): KYCInfoEntity {
        if (kycInfo == null) kycInfo = KYCInfoEntity()

        val info = kycInfo!!

        // foreigner is set to "1" on every call, whatever the loaded entity held.
        info.foreigner = "1"

        info.enName = requireView().findViewById<EditText>(IdRes2.firstNameEt).text.toString().trim { it <= ' ' }
        info.enSirName = requireView().findViewById<EditText>(IdRes2.lastNameEt).text.toString().trim { it <= ' ' }
        info.citizenId = requireView().findViewById<KYCEditLayout>(IdRes2.passportNoEdit).text.toString().trim { it <= ' ' }
        info.career = requireView().findViewById<KYCEditLayout>(IdRes2.occupationEdit).text.toString().trim { it <= ' ' }
        info.expiryDate = expiryDate
        info.issuanceCountry = requireView().findViewById<KYCEditLayout>(IdRes2.countryIssuanceEdit).text.toString().trim { it <= ' ' }
        info.birthDay = birthDate

        return info
    }

    // true as soon as any photo or field has been filled in
    override fun isReady(): Boolean {
        // Returns false only when there is no new or stored back photo, no new or stored front
        // photo, and all eight text fields are blank. The work-permit photo is not considered. For
        // example, a stored back-photo URL alone gives true.
        if (TextUtils.isEmpty(behindImagePath)) {
            if (kycInfo != null && !TextUtils.isEmpty(kycInfo!!.img_id_card_behind)) return true

            if (TextUtils.isEmpty(frontImagePath)) {
                if (kycInfo != null && !TextUtils.isEmpty(kycInfo!!.img_id_card_front)) return true

                if (requireView().findViewById<EditText>(IdRes2.firstNameEt).text.toString().trim { it <= ' ' }.isEmpty()
                        && requireView().findViewById<EditText>(IdRes2.lastNameEt).text.toString().trim { it <= ' ' }.isEmpty()
                        && requireView().findViewById<KYCEditLayout>(IdRes2.birthDateEdit).text.toString().trim { it <= ' ' }.isEmpty()
                        && requireView().findViewById<KYCEditLayout>(IdRes2.passportNoEdit).text.toString().trim { it <= ' ' }.isEmpty()
                        && requireView().findViewById<KYCEditLayout>(IdRes2.expiryDateEdit).text.toString().trim { it <= ' ' }.isEmpty()
                        && requireView().findViewById<KYCEditLayout>(IdRes2.countryIssuanceEdit).text.toString().trim { it <= ' ' }.isEmpty()
                        && requireView().findViewById<KYCEditLayout>(IdRes2.occupationEdit).text.toString().trim { it <= ' ' }.isEmpty()
                        && requireView().findViewById<KYCEditLayout>(IdRes2.editCurAddress).text.toString().trim { it <= ' ' }.isEmpty()) return false
            }
        }

        return true
    }

    // notifies the listener only when the form switches between complete and incomplete
    fun updateCompletion() {
        val complete: Boolean
        // Complete needs three photos, checked back, then front, then work permit, each either
        // picked now or stored on kycInfo, plus non-blank text in all eight fields. The first
        // missing photo decides false without reading the views. For example, stored front and
        // back URLs with no work-permit photo anywhere give false even when every field is filled.
        if(TextUtils.isEmpty(behindImagePath) &&
            (kycInfo == null || TextUtils.isEmpty(kycInfo!!.img_id_card_behind))) complete = false
        else if(TextUtils.isEmpty(frontImagePath) &&
            (kycInfo == null || TextUtils.isEmpty(kycInfo!!.img_id_card_front))) complete = false
        else if(TextUtils.isEmpty(employeeCardPath) &&
            (kycInfo == null || TextUtils.isEmpty(kycInfo!!.work_permit_photo))) complete = false
        else
        complete = !requireView().findViewById<EditText>(IdRes2.firstNameEt).text.toString().trim { it <= ' ' }.isEmpty()
                    && !requireView().findViewById<EditText>(IdRes2.lastNameEt).text.toString().trim { it <= ' ' }.isEmpty()
                    && !requireView().findViewById<KYCEditLayout>(IdRes2.birthDateEdit).text.toString().trim { it <= ' ' }.isEmpty()
                    && !requireView().findViewById<KYCEditLayout>(IdRes2.passportNoEdit).text.toString().trim { it <= ' ' }.isEmpty()
                    && !requireView().findViewById<KYCEditLayout>(IdRes2.expiryDateEdit).text.toString().trim { it <= ' ' }.isEmpty()
                    && !requireView().findViewById<KYCEditLayout>(IdRes2.countryIssuanceEdit).text.toString().trim { it <= ' ' }.isEmpty()
                    && !requireView().findViewById<KYCEditLayout>(IdRes2.occupationEdit).text.toString().trim { it <= ' ' }.isEmpty()
                    && !requireView().findViewById<KYCEditLayout>(IdRes2.editCurAddress).text.toString().trim { it <= ' ' }.isEmpty()

        // Because wasComplete starts false, a form that is incomplete from the start never sends
        // false. The first call that finds it complete sends true, and emptying a field afterwards
        // sends false.
        if (wasComplete && !complete) {
            validityCallback?.onValidityChanged(false)
        } else if (!wasComplete && complete) {
            validityCallback?.onValidityChanged(true)
        }

        wasComplete = complete
    }

    /**
     * Any result other than RESULT_OK is ignored, including cancelled screens. Codes: 4084 front
     * photo, 4085 back photo, 4086 return from the example screen, 4087 work-permit photo, 4088
     * and 4089 address.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        if (resultCode != Activity.RESULT_OK) return

        when (requestCode) {
            // The camera returns its file path in the "path" extra. The tip text is hidden, the
            // local image is shown, and the path is kept for getImageUpload and updateCompletion.
            4084 -> {
                if (data == null) return

                val path = data.getStringExtra("path")
                requireView().findViewById<TextView>(IdRes2.frontPhotoTipTv).visibility = View.GONE
                requireView().findViewById<ImageView>(IdRes2.frontUploadIv).visibility = View.VISIBLE

                Glide.with(this).load(path).fitCenter().into(requireView().findViewById<ImageView>(IdRes2.frontUploadIv))

                frontImagePath = path

                updateCompletion()
            }
            4085 -> {
                if (data == null) return

                val path = data.getStringExtra("path")
                requireView().findViewById<TextView>(IdRes2.behindPhotoTipTv).visibility = View.GONE
                requireView().findViewById<ImageView>(IdRes2.behindUploadIv).visibility = View.VISIBLE

                Glide.with(this).load(path).fitCenter().into(requireView().findViewById<ImageView>(IdRes2.behindUploadIv))

                behindImagePath = path

                updateCompletion()
            }
            // The example screen returned OK, so camera permission is requested and the camera
            // opens with kyc_camera_shade and 1 (the front photo passes 0 and 0). Its photo comes
            // back under 4085.
            4086 -> {
                reqEachPermissions("android.permission.CAMERA").subscribe(object: ThrowingConsumer<Any?> {
                    override fun accept(permissionResult: Any?) {
                        permissionResult as PermissionResult
                        if (permissionResult.granted) {
                            if (activity == null) return

                            val intent = KYCCameraActivity.createIntent(requireActivity(), DrawableRes2.kyc_camera_shade, 1)
                            startActivityForResult(intent, 4085)
                        } else {
                            if (!permissionResult.shouldShowRequestPermissionRationale) {
                                if (activity != null) {
                                    CommonUtils.showCameraPermissionDialog(requireActivity(), null)
                                }
                            } else ToastUtils.show(StringResourceIds3.common_permission_camera_refused)
                        }
                    }
                })
            }
            // A returned address is copied part by part into kycInfo, creating it if needed,
            // because getKycInfo does not read the address back from the view. A null address
            // changes nothing.
            4088, 4089 -> {
                val address = KYCAddressActivity.getAddressFromIntent(data)
                if (address != null) {
                    if (kycInfo == null) {
                        kycInfo = KYCInfoEntity()
                    }
                    kycInfo!!.streetAddress = address.streetAddress
                    kycInfo!!.postalCode = address.postalCode
                    kycInfo!!.provinceId = address.provinceId
                    kycInfo!!.district = address.district
                    kycInfo!!.subdistrict = address.subdistrict
                    kycInfo!!.province = address.province
                    requireView().findViewById<KYCEditLayout>(IdRes2.editCurAddress).setText(formatAddressInfo(address))

                    updateCompletion()
                }
            }

            // The work-permit result carries a Uri. Only its path component is kept, shown and
            // later handed out by getImageUpload.
            4087 -> {
                if (data != null && data.data != null) {
                    val uri = data.data!!

                    val imagePath = uri.path
                    requireView().findViewById<TextView>(IdRes2.tvEmployeeCard).visibility = View.GONE
                    requireView().findViewById<ImageView>(IdRes2.ivEmployeeCard).visibility = View.VISIBLE

                    Glide.with(this).load(imagePath).fitCenter().into(requireView().findViewById<ImageView>(IdRes2.ivEmployeeCard))

                    employeeCardPath = imagePath
                    updateCompletion()
                }

            }

        }


    }

    /**
     * Uses the Activity overload of onAttach, the only place validityCallback is assigned.
     */
    override fun onAttach(activity: Activity) {
        super.onAttach(activity)

        if (activity is ValidityListener) {
            validityCallback = activity
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? = inflater.inflate(LayoutRes3.kyc_fragment_foreigner, container, false)

    /**
     * Listeners are wired before viewCreated is set and before populateForm, so text set while
     * populating already reaches the text watcher. setLoading then applies the stored enabled
     * state.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Name fields accept only ASCII letters and the passport field the alphanumeric class;
        // populateForm may later swap the passport filter.
        requireView().findViewById<EditText>(IdRes2.firstNameEt).filters = arrayOf<InputFilter>(nameFilter)
        requireView().findViewById<EditText>(IdRes2.lastNameEt).filters = arrayOf<InputFilter>(nameFilter)
        requireView().findViewById<KYCEditLayout>(IdRes2.passportNoEdit).textView.filters = arrayOf<InputFilter>(passportFilter)

        requireView().findViewById<EditText>(IdRes2.firstNameEt).setOnFocusChangeListener(focusListener)
        requireView().findViewById<EditText>(IdRes2.lastNameEt).setOnFocusChangeListener(focusListener)
        requireView().findViewById<KYCEditLayout>(IdRes2.passportNoEdit).setOnFocusChangeListener(focusListener)

        requireView().findViewById<EditText>(IdRes2.firstNameEt).addTextChangedListener(textWatcher)
        requireView().findViewById<EditText>(IdRes2.lastNameEt).addTextChangedListener(textWatcher)
        requireView().findViewById<KYCEditLayout>(IdRes2.passportNoEdit).setTextWatcher(textWatcher)
        requireView().findViewById<KYCEditLayout>(IdRes2.birthDateEdit).setOnEditClickListener(editClickListener)
        requireView().findViewById<KYCEditLayout>(IdRes2.expiryDateEdit).setOnEditClickListener(editClickListener)
        requireView().findViewById<KYCEditLayout>(IdRes2.countryIssuanceEdit).setOnEditClickListener(editClickListener)
        requireView().findViewById<KYCEditLayout>(IdRes2.occupationEdit).setOnEditClickListener(editClickListener)
        requireView().findViewById<KYCEditLayout>(IdRes2.editCurAddress).setOnEditClickListener(editClickListener)

        requireView().findViewById<ImageView>(IdRes2.frontUploadIv).setOnClickListener(uploadClickListener)
        requireView().findViewById<ImageView>(IdRes2.behindUploadIv).setOnClickListener(uploadClickListener)
        requireView().findViewById<ImageView>(IdRes2.photoTipIv).setOnClickListener(uploadClickListener)
        requireView().findViewById<ImageView>(IdRes2.ivEmployeeCard).setOnClickListener(uploadClickListener)

        viewCreated = true

        if (kycInfo != null) {
            populateForm(kycInfo!!)
        }

        // editable starts true, so the inputs are enabled unless setLoading(false) was called
        // earlier.
        setLoading(editable)
    }

    /**
     * Before the view exists the entity is only stored, and onViewCreated populates it later.
     */
    override fun setKycInfo(kycInfo: KYCInfoEntity) {
        this.kycInfo = kycInfo

        if (viewCreated) populateForm(kycInfo)
    }

    /**
     * Offers take-photo (0) and select-from-device (1), each passing the request code and this
     * fragment to ChoosePhotoCallback. A 4087 result is read in onActivityResult.
     */
    private fun showPhotoSourceDialog(requestCode: Int) {
        val builder = ActionSheetDialog.Builder(activity)
        builder.addItem(StringResourceIds3.kyc_take_photo, ChoosePhotoCallback(0, requestCode, this))
        builder.addItem(StringResourceIds3.kyc_select_from_device, ChoosePhotoCallback(1, requestCode, this))
        builder.show()
    }

    fun formatAddressInfo(address: KYCAddressInfo): String {
        return formatAddress(address.province, address.district,
                address.subdistrict, address.streetAddress)
    }

    /**
     * Joins street, subdistrict, district and province in that order, skipping empty parts, and
     * puts the separator after each part except province. For example, with a language other than
     * "2", street "Street 1", district "Dist" and province "Prov" give "Street 1,Dist,Prov"; with
     * language "2" they give "Street 1 Dist Prov".
     */
    fun formatAddress(province: String?, district: String?, subdistrict: String?, streetAddress: String?): String {
        val comma = if ("2" == LanguageUtils.getCurrentLanguage()) " " else ","
        val addressBuilder = StringBuilder()
        if (!TextUtils.isEmpty(streetAddress)) {
            addressBuilder.append(streetAddress).append(comma)
        }
        if (!TextUtils.isEmpty(subdistrict)) {
            addressBuilder.append(subdistrict).append(comma)
        }
        if (!TextUtils.isEmpty(district)) {
            addressBuilder.append(district).append(comma)
        }
        if (!TextUtils.isEmpty(province)) {
            addressBuilder.append(province)
        }
        return addressBuilder.toString()
    }

    /**
     * true enables and false disables the ten listed inputs. The value is kept in editable so it
     * can be applied once the view exists.
     */
    override fun setLoading(loading: Boolean) {
        editable = loading
        if (viewCreated) {
            requireView().findViewById<EditText>(IdRes2.firstNameEt).isEnabled = loading
            requireView().findViewById<EditText>(IdRes2.lastNameEt).isEnabled = loading
            requireView().findViewById<ImageView>(IdRes2.frontUploadIv).isEnabled = loading
            requireView().findViewById<ImageView>(IdRes2.behindUploadIv).isEnabled = loading
            requireView().findViewById<KYCEditLayout>(IdRes2.birthDateEdit).isEnabled = loading
            requireView().findViewById<KYCEditLayout>(IdRes2.passportNoEdit).isEnabled = loading
            requireView().findViewById<KYCEditLayout>(IdRes2.occupationEdit).isEnabled = loading
            requireView().findViewById<KYCEditLayout>(IdRes2.countryIssuanceEdit).isEnabled = loading
            requireView().findViewById<KYCEditLayout>(IdRes2.expiryDateEdit).isEnabled = loading
            requireView().findViewById<KYCEditLayout>(IdRes2.editCurAddress).isEnabled = loading
        }
    }

    /**
     * Sends the stored image URL to KycRequests.uploadKycImage on the computation scheduler and
     * handles the reply on the main thread. The reply's "img" string is then loaded into the given
     * view through AppHelper.
     */
    fun loadUploadedImage(url: String, imageView: ImageView, showCross: Boolean) {
        KycRequests.uploadKycImage(url).subscribeOn(Schedulers.computationScheduler).observeOn(MainThreadScheduler.mainThread())
            .subscribe(object : DialogObserver<JsonObject>(null) {
                override fun onData(jsonObject: JsonObject?) {
                    // Drops the reply when the fragment has no activity or that activity is
                    // finishing.
                    if (activity == null || activity!!.isFinishing) return

                    var urlAddr: String? = null
                    // Any error while reading "img" is swallowed; a missing or empty value leaves
                    // the view unchanged.
                    try {
                        urlAddr = jsonObject?.get("img")?.asString
                    } catch (e: Throwable) { }

                    if (!TextUtils.isEmpty(urlAddr)) {
                        // With showCross, the options set crossed and a size of 0 by 0; otherwise
                        // no options are passed.
                        if (showCross) {
                            val options = ImageOptions2()
                            options.crossed = true
                            options.setSize(0, 0)
                            AppHelper.loadImageForFragment(this@KYCForeignerFragment, imageView, urlAddr, null, options)
                        } else {
                            AppHelper.loadImageForFragment(this@KYCForeignerFragment, imageView, urlAddr, null, null)
                        }
                    }
                }
            })
    }

    companion object

}
