/*
 * Drives the identity-verification form for Thai applicants: it collects names, birth date,
 * citizen ID, laser code, addresses, occupation, two card photos and a signature, and reports
 * whether the form is complete. Data comes in through setKycInfo and is written into the views by
 * fillForm once onViewCreated has run. Field edits, picker choices and results from the camera,
 * address and sign screens update the shared kycInfo, the three image paths and the views. Every
 * such change ends in updateSubmitButton, which tells the host activity only when overall validity
 * flips. getKycInfo and getImageUpload read the form back out for submission.
 */
package asia.bluepay.wallet.kyc.fragment

import android.Manifest
import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.InputType
import android.text.TextUtils
import android.text.TextWatcher
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView

import asia.bluepay.wallet.kyc.activity.KYCAddressActivity
import asia.bluepay.wallet.kyc.activity.KYCCameraActivity
import asia.bluepay.wallet.kyc.activity.KYCPhotoExampleActivity
import asia.bluepay.wallet.kyc.model.KYCAddressInfo
import asia.bluepay.wallet.kyc.model.KYCImageUploadEntity
import asia.bluepay.wallet.kyc.model.KYCInfoEntity
import asia.bluepay.wallet.kyc.view.KYCEditLayout
import asia.bluepay.wallet.kyc.view.KYCSingleRejectReasonLayout

import com.alibaba.android.arouter.core.LogisticsCenter
import com.alibaba.android.arouter.launcher.ARouter
import com.bumptech.glide.Glide
import com.google.gson.JsonObject

import java.util.Calendar
import java.util.regex.Pattern

import unnamed.AnimRes
import unnamed.Analytics
import unnamed.AppHelper
import unnamed.CommonUtils
import unnamed.ConfirmDialog
import unnamed.CustomDialog
import unnamed.DateFormatter
import unnamed.DatePickerDialog
import unnamed.DialogClickListeners
import unnamed.DialogObserver
import unnamed.DrawableRes2
import unnamed.IdRes2
import unnamed.ImageOptions2
import unnamed.KycRequests
import unnamed.LanguageUtils
import unnamed.LayoutRes3
import unnamed.MainThreadScheduler
import unnamed.OccupationPopup
import unnamed.Schedulers
import unnamed.StringResourceIds3
import unnamed.StyleRes2
import unnamed.ToastUtils
import unnamed.UserSession
import unnamed.ValidityListener

/**
 * Every view access goes through requireView(), so form methods may only run while the fragment
 * has a view; viewReady is the flag that guards the entry points called from outside.
 */
class KYCThaiFragment : IKYCFragment() {
    /**
     * Either supplied by setKycInfo or created lazily by getKycInfo or an address result. It holds
     * the server-side image URLs, the status and both addresses, which the views alone do not
     * carry.
     */
    private var kycInfo: KYCInfoEntity? = null
    /**
     * Raw "year-month-day" string from the picker or from kycInfo.birthDay. It is kept apart from
     * the displayed text, which is reformatted with the era offset.
     */
    private var birthDate: String? = null
    /**
     * Last value passed to setLoading. onViewCreated reapplies it, so a call made before the view
     * exists still takes effect.
     */
    private var editable = true
    /**
     * True from the end of onViewCreated until onDestroyView. setKycInfo and setLoading check it
     * so they do not touch views that are not there.
     */
    private var viewReady = false
    /**
     * Local paths returned by the camera and sign screens. When one of them is null, validity
     * falls back to the matching URL in kycInfo.
     */
    private var frontImagePath: String? = null
    private var behindImagePath: String? = null
    private var signaturePath: String? = null
    /**
     * Validity from the previous updateSubmitButton run, compared with the new result so the
     * callback fires only on a change.
     */
    private var formValid = false
    /**
     * Host activity, set in onAttach only when it implements ValidityListener; it stays null
     * otherwise and validity changes go unreported.
     */
    private var callback: ValidityListener? = null
    /**
     * Passed to the date picker and the date formatter. onCreate resets it to 543 when the current
     * language is "2" and to 0 for any other language.
     */
    private var buddhistEraOffset = 543
    /**
     * Latest dialog built by showErrorDialog, kept so a later call can dismiss it first.
     */
    internal var dialog: Dialog? = null

    /**
     * Copies the visible form back into the entity and returns it. The address fields are not read
     * here because onActivityResult already wrote them into kycInfo.
     */
    override fun getKycInfo(): KYCInfoEntity {
        if (kycInfo == null) {
            kycInfo = KYCInfoEntity()
        }
        // The foreigner flag is forced to "0" on every read.
        kycInfo!!.foreigner = "0"
        val view = requireView()
        kycInfo!!.thaiName = view.findViewById<EditText>(IdRes2.firstNameEt).text.toString().trim { it <= ' ' }
        kycInfo!!.thaiSirName = view.findViewById<EditText>(IdRes2.lastNameEt).text.toString().trim { it <= ' ' }
        // Display formatting is undone here. "1 2345 67890 12 3" is stored as "1234567890123", and
        // the laser line below turns "AB1-2345678-90" into "AB1234567890".
        kycInfo!!.citizenId = view.findViewById<KYCEditLayout>(IdRes2.citizenIdEdit).text.toString().trim { it <= ' ' }.replace(" ", "")
        kycInfo!!.codeBehindCard = view.findViewById<KYCEditLayout>(IdRes2.laserIdEdit).text.toString().trim { it <= ' ' }.replace("-", "")
        kycInfo!!.career = view.findViewById<KYCEditLayout>(IdRes2.occupationEdit).text.toString().trim { it <= ' ' }
        // The picker value is used rather than the field text, because the field shows the date
        // converted by the era offset.
        kycInfo!!.birthDay = birthDate
        return kycInfo!!
    }

    /**
     * When the view is not ready yet, only the entity is stored; onViewCreated fills the form from
     * it later.
     */
    override fun setKycInfo(kycInfo: KYCInfoEntity) {
        this.kycInfo = kycInfo
        if (viewReady) {
            fillForm(kycInfo)
        }
    }

    /**
     * Only items captured in this session are included; any that were not captured stay null.
     */
    override fun getImageUpload(): KYCImageUploadEntity
        = KYCImageUploadEntity(frontImagePath, behindImagePath, signaturePath)

    // True as soon as any photo, signature or form field has content
    override fun isReady(): Boolean
        {
            // Each local path is paired with the matching server URL, so previously uploaded
            // images count as well.
            if (!TextUtils.isEmpty(signaturePath)) return true
            if (!TextUtils.isEmpty(kycInfo?.signatured)) return true
            if (!TextUtils.isEmpty(frontImagePath)) return true
            if (!TextUtils.isEmpty(kycInfo?.img_id_card_front)) return true
            if (!TextUtils.isEmpty(behindImagePath)) return true
            if (!TextUtils.isEmpty(kycInfo?.img_id_card_behind)) return true
            // The phone field is not checked, so the number prefilled from the session does not on
            // its own make the form count as started.
            val view = requireView()
            return !listOf(
                view.findViewById<EditText>(IdRes2.firstNameEt).text,
                view.findViewById<EditText>(IdRes2.lastNameEt).text,
                view.findViewById<KYCEditLayout>(IdRes2.birthDateEdit).text,
                view.findViewById<KYCEditLayout>(IdRes2.citizenIdEdit).text,
                view.findViewById<KYCEditLayout>(IdRes2.laserIdEdit).text,
                view.findViewById<KYCEditLayout>(IdRes2.idAddressEdit).text,
                view.findViewById<KYCEditLayout>(IdRes2.occupationEdit).text,
                view.findViewById<KYCEditLayout>(IdRes2.currentAddressEdit).text
            ).all { it.toString().trim { it <= ' ' }.isEmpty() }
        }

    override fun getAFPageName(): String?
        = null

    /**
     * Sends one analytics event when a name, citizen ID or laser field gains focus; losing focus
     * sends nothing.
     */
    private val focusListener = View.OnFocusChangeListener { v, hasFocus ->
        if (hasFocus) {
            val id = v.id
            if (id == IdRes2.firstNameEt) {
                Analytics.getInstance().trackEvent("View_IdentityVerification", "click_APPKYC_Thai_first", null)
            } else if (id == IdRes2.lastNameEt) {
                Analytics.getInstance().trackEvent("View_IdentityVerification", "click_APPKYC_Thai_last", null)
            } else if (id == IdRes2.citizenIdEdit) {
                Analytics.getInstance().trackEvent("View_IdentityVerification", "click_APPKYC_Thai_ID", null)
            } else if (id == IdRes2.laserIdEdit) {
                Analytics.getInstance().trackEvent("View_IdentityVerification", "click_APPKYC_Thai_Laser", null)
            }
        }
    }

    /**
     * Routes taps on the photo, camera-hint, signature and example icons. Each branch checks that
     * activity is non-null first, because the fragment may be detached.
     */
    private val uploadClickListener = View.OnClickListener { v ->
        val id = v.id
        if (id == IdRes2.frontUploadIv) {
            // The permission request is asynchronous, so the analytics event below is sent before
            // the outcome is known.
            reqEachPermissions(Manifest.permission.CAMERA)
                .subscribe { result ->
                    if (result.granted) {
                        // On grant, the camera opens and its result comes back under
                        // REQUEST_CODE_FRONT_PHOTO.
                        val activity = activity
                        if (activity != null) {
                            val intent = KYCCameraActivity.createIntent(activity, 0, 0)
                            startActivityForResult(intent, REQUEST_CODE_FRONT_PHOTO)
                        }
                    } else if (!result.shouldShowRequestPermissionRationale) {
                        // A denial that no longer allows a rationale leads to a dialog instead of
                        // the toast shown for a plain refusal.
                        val activity = activity
                        if (activity != null)
                            CommonUtils.showCameraPermissionDialog(activity, null)
                    } else {
                        ToastUtils.showToast(StringResourceIds3.common_permission_camera_refused)
                    }
                }
            Analytics.getInstance().trackEvent("View_IdentityVerification", "click_APPKYC_Thai_picID", null)
        } else if (id == IdRes2.behindUploadIv) {
            val activity = activity
            if (activity != null) {
                val intent = KYCPhotoExampleActivity.createIntent(activity, false, true)
                startActivityForResult(intent, REQUEST_CODE_BEHIND_PHOTO_EXAMPLE)
                // The slide-up animation is applied to the host activity, right after the example
                // screen starts.
                activity.overridePendingTransition(AnimRes.slide_in_from_bottom, android.R.anim.fade_out)
                Analytics.getInstance().trackEvent("View_IdentityVerification", "click_APPKYC_Thai_picseifie", null)
            }
        } else if (id == IdRes2.kycCamera1Iv || id == IdRes2.kycCamera2Iv) {
            // Both camera-hint icons open the same informational dialog with a single OK button
            // and no listener.
            val activity = activity
            if (activity != null) {
                val params = ConfirmDialog.AlertParams()
                params.context = activity
                params.message = activity.resources.getString(StringResourceIds3.kyc_camera_tip)
                params.positiveText = activity.resources.getString(StringResourceIds3.ok)
                params.positiveListener = null
                val confirmDialog = ConfirmDialog(activity)
                confirmDialog.setCancelable(params.cancelable)
                confirmDialog.setCanceledOnTouchOutside(params.canceledOnTouchOutside)
                confirmDialog.setOnCancelListener(null)
                confirmDialog.setOnDismissListener(null)
                confirmDialog.params = params
                confirmDialog.show()
            }
        } else if (id == IdRes2.signIv) {
            val activity = activity
            if (activity != null) {
                // The postcard is completed by hand because the screen is started for a result.
                // Completion resolves the destination class and extras, so an explicit Intent can
                // be built and the signature path comes back to this fragment under
                // REQUEST_CODE_SIGN.
                val postcard = ARouter.getInstance().build("/kyc/sign").withBoolean("autoUpload", false)
                LogisticsCenter.completion(postcard)
                val intent = Intent(activity, postcard.destination)
                intent.putExtras(postcard.extras)
                startActivityForResult(intent, REQUEST_CODE_SIGN)
                Analytics.getInstance().trackEvent("View_IdentityVerification", "click_APPKYC_Thai_signature", null)
            }
        } else if (id == IdRes2.photoTipIv) {
            // Opens the example screen for viewing only; no result is requested.
            activity?.let { it.startActivity(KYCPhotoExampleActivity.createIntent(it, false, false)) }
            activity?.overridePendingTransition(AnimRes.slide_in_from_bottom, android.R.anim.fade_out)
        }
    }

    /**
     * Shared by the name and phone fields. Only afterTextChanged does any work, rerunning the
     * validity check once the edit is applied.
     */
    private val formTextWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

        }

        override fun afterTextChanged(s: Editable?) {
            onFormTextChanged()
        }
    }

    /**
     * The layout reports two kinds of clicks. Edit clicks on the citizen ID and laser fields
     * explain where each number is printed on the card; icon clicks open a picker or screen for
     * the field.
     */
    private val editClickListener = object : KYCEditLayout.OnEditClickListener {
        override fun onEditClick(id: Int) {
            if (id == IdRes2.citizenIdEdit) {
                showErrorDialog(getString(StringResourceIds3.kyc_main_where_citizen_front), DrawableRes2.kyc_card_front)
                Analytics.getInstance().trackEvent("View_IdentityVerification", "click_APPKYC_Thai_Idtips", null)
            } else if (id == IdRes2.laserIdEdit) {
                showErrorDialog(getString(StringResourceIds3.kyc_main_where_citizen_back), DrawableRes2.kyc_card_behind)
                Analytics.getInstance().trackEvent("View_IdentityVerification", "click_APPKYC_Thai_Lasertips", null)
            }
        }

        override fun onIconClick(id: Int) {
            if (id == IdRes2.birthDateEdit) {
                // Show date picker
                val activity = activity
                if (activity != null) {
                    Analytics.getInstance().trackEvent("View_IdentityVerification", "click_APPKYC_Thai_birth", null)
                    // The picker is shown with the era offset and an initial date 18 years before
                    // the current year, on month 1, day 1.
                    val dialog = DatePickerDialog(activity, dateSetListener)
                    dialog.yearOffset = buddhistEraOffset
                    dialog.setDate(Calendar.getInstance().get(Calendar.YEAR) - 18, 1, 1)
                    dialog.show()
                }
            } else if (id == IdRes2.occupationEdit) {
                // Show occupation selection window
                val activity = activity
                if (activity != null) {
                    // Occupation has no text watcher, so occupationListener fills the field and
                    // rechecks validity itself.
                    val popupWindow = OccupationPopup(activity)
                    popupWindow.setAnimationStyle(StyleRes2.BaseAnimation_Dialog)
                    popupWindow.listener = occupationListener
                    popupWindow.showAtLocation(requireView().findViewById<View>(IdRes2.occupationEdit), Gravity.BOTTOM, 0, 0)
                    Analytics.getInstance().trackEvent("View_IdentityVerification", "click_APPKYC_Thai_occupation", null)
                }
            } else if (id == IdRes2.idAddressEdit) {
                val activity = activity
                if (activity != null) {
                    // The ID-card address screen gets the current entity, if any, plus a
                    // "pick_req" of 1. Its result is stored in the idCard* fields.
                    val intent = Intent(activity, KYCAddressActivity::class.java)
                    val info = kycInfo
                    if (info != null) {
                        intent.putExtra("kycInfo", info)
                    }
                    intent.putExtra("pick_req", 1)
                    startActivityForResult(intent, REQUEST_CODE_ID_CARD_ADDRESS)
                    Analytics.getInstance().trackEvent("View_IdentityVerification", "click_APPKYC_Thai_Idadd", null)
                }
            } else if (id == IdRes2.currentAddressEdit) {
                val activity = activity
                if (activity != null) {
                    // The current address screen is built through createIntent. Its result is
                    // stored in the plain address fields.
                    val intent = KYCAddressActivity.createIntent(activity, kycInfo)
                    startActivityForResult(intent, REQUEST_CODE_CURRENT_ADDRESS)
                    Analytics.getInstance().trackEvent("View_IdentityVerification", "click_APPKYC_Thai_add", null)
                }
            }
        }
    }

    /**
     * The birth date field has no text watcher, so this listener updates validity itself after
     * setting the text.
     */
    private val dateSetListener = DatePickerDialog.OnDateSetListener { year, month, day ->
        birthDate = String.format("%s-%s-%s", year, month, day)
        requireView().findViewById<KYCEditLayout>(IdRes2.birthDateEdit).setText(DateFormatter.formatBuddhistDate(nonNullContext, birthDate, buddhistEraOffset))
        updateSubmitButton()
    }

    /**
     * Computes whether the form is complete and notifies the host only when that differs from
     * formValid. All of the following must hold: a signature, a front photo and a back photo (each
     * either local or already uploaded); non-blank first name, last name and birth date; exactly
     * 13 citizen ID characters once spaces are removed; a valid laser ID; and non-blank phone, ID
     * address, occupation and current address. For example, "1 2345 67890 12 3" strips to 13
     * characters and passes the citizen check.
     */
    private fun updateSubmitButton() {
        val valid = !(TextUtils.isEmpty(signaturePath) && TextUtils.isEmpty(kycInfo?.signatured)
                || TextUtils.isEmpty(frontImagePath) && TextUtils.isEmpty(kycInfo?.img_id_card_front)
                || TextUtils.isEmpty(behindImagePath) && TextUtils.isEmpty(kycInfo?.img_id_card_behind)
                || !(listOf(
            requireView().findViewById<EditText>(IdRes2.firstNameEt).text,
            requireView().findViewById<EditText>(IdRes2.lastNameEt).text,
            requireView().findViewById<KYCEditLayout>(IdRes2.birthDateEdit).text
        ).all { it.toString().trim { it <= ' ' }.isNotEmpty() }
                && requireView().findViewById<KYCEditLayout>(IdRes2.citizenIdEdit).text.toString().replace(" ", "").length == 13
                && isLaserIdValid
                && !requireView().findViewById<KYCEditLayout>(IdRes2.phoneNumberEdit).text.toString().trim { it <= ' ' }.isEmpty()
                && !requireView().findViewById<KYCEditLayout>(IdRes2.idAddressEdit).text.toString().trim { it <= ' ' }.isEmpty()
                && !requireView().findViewById<KYCEditLayout>(IdRes2.occupationEdit).text.toString().trim { it <= ' ' }.isEmpty()
                && !requireView().findViewById<KYCEditLayout>(IdRes2.currentAddressEdit).text.toString().trim { it <= ' ' }.isEmpty()))
        // The first run starts from formValid false, so an invalid form raises no callback, while
        // a form that is already complete reports true at once.
        if (formValid && !valid) {
            callback?.onValidityChanged(false)
        } else if (!formValid && valid) {
            callback?.onValidityChanged(true)
        }
        formValid = valid
    }

    /**
     * Popup selections go straight into the occupation field; a null name is passed to setText as
     * is.
     */
    private val occupationListener = object : OccupationPopup.OnOccupationSelectListener {
        override fun onOccupationSelected(occupationName: String?) {
            requireView().findViewById<KYCEditLayout>(IdRes2.occupationEdit).setText(occupationName)
            updateSubmitButton()
        }
    }

    /**
     * The laser ID is valid only when, with dashes removed, it is exactly 12 characters: two
     * letters followed by digits. "AB1-2345678-90" becomes "AB1234567890" and passes, while the
     * masked "*******" fails.
     */
    private val isLaserIdValid: Boolean
        get() {
            val laserId = requireView().findViewById<KYCEditLayout>(IdRes2.laserIdEdit).text.toString().replace("-", "")
            if (laserId.length == 12) {
                val pattern = Pattern.compile("[a-zA-Z][a-zA-Z][0-9]+")
                val matcher = pattern.matcher(laserId)
                return matcher.matches()
            }
            return false
        }

    /**
     * Passing true enables every input and picker; passing false disables them. The value is
     * remembered so onViewCreated can apply it when the view appears.
     */
    override fun setLoading(isLoading: Boolean) {
        editable = isLoading
        if (viewReady) {
            val view = requireView()
            view.findViewById<EditText>(IdRes2.firstNameEt).isEnabled = isLoading
            view.findViewById<EditText>(IdRes2.lastNameEt).isEnabled = isLoading
            view.findViewById<ImageView>(IdRes2.frontUploadIv).isEnabled = isLoading
            view.findViewById<ImageView>(IdRes2.behindUploadIv).isEnabled = isLoading
            view.findViewById<KYCEditLayout>(IdRes2.birthDateEdit).isEnabled = isLoading
            view.findViewById<KYCEditLayout>(IdRes2.citizenIdEdit).isEnabled = isLoading
            view.findViewById<KYCEditLayout>(IdRes2.laserIdEdit).isEnabled = isLoading
            view.findViewById<KYCEditLayout>(IdRes2.currentAddressEdit).isEnabled = isLoading
            view.findViewById<KYCEditLayout>(IdRes2.occupationEdit).isEnabled = isLoading
            view.findViewById<KYCEditLayout>(IdRes2.idAddressEdit).isEnabled = isLoading
            view.findViewById<KYCEditLayout>(IdRes2.phoneNumberEdit).isEnabled = isLoading
            view.findViewById<KYCEditLayout>(IdRes2.currentAddressEdit).isEnabled = isLoading
            view.findViewById<ImageView>(IdRes2.signIv).isEnabled = isLoading
        }
    }

    /**
     * Joins the address parts as street, subdistrict, district, province. Empty parts are skipped,
     * and the separator is a space for language "2" and a comma otherwise.
     */
    private fun formatAddress(
        province: String?,
        district: String?,
        subdistrict: String?,
        street: String?
    ): String {
        val split = if ("2" == LanguageUtils.getCurrentLanguage()) " " else ","
        val sb = StringBuilder()
        // For example, street "12", no subdistrict, district "D" and province "P" give "12,D,P"
        // with the comma separator.
        if (!TextUtils.isEmpty(street)) {
            sb.append(street).append(split)
        }
        if (!TextUtils.isEmpty(subdistrict)) {
            sb.append(subdistrict).append(split)
        }
        if (!TextUtils.isEmpty(district)) {
            sb.append(district).append(split)
        }
        // No separator follows the province, so when the province is empty the result ends with
        // the separator left by the last part appended.
        if (!TextUtils.isEmpty(province)) {
            sb.append(province)
        }
        return sb.toString()
    }

    /**
     * This is the Activity overload of onAttach. The host becomes the validity callback only if it
     * implements ValidityListener.
     */
    override fun onAttach(activity: Activity) {
        super.onAttach(activity)
        if (activity is ValidityListener) {
            callback = activity
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The offset has to be set before onViewCreated, because fillForm formats the birth date
        // with it.
        buddhistEraOffset = if ("2" == LanguageUtils.getCurrentLanguage()) 543 else 0
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(LayoutRes3.kyc_fragment_thai, container, false)
    }

    /**
     * Order matters here. Listeners are wired first, viewReady is set, any stored entity is filled
     * in, and setLoading runs last so the enabled state applies to the filled views.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Only the inner text view is switched to numeric input. The spaces inserted by
        // formatCitizenId are added in code, not typed.
        view.findViewById<KYCEditLayout>(IdRes2.citizenIdEdit).textView.inputType = InputType.TYPE_CLASS_NUMBER
        // The phone number is set before its watcher is attached below, so this prefill does not
        // start a validity check.
        view.findViewById<KYCEditLayout>(IdRes2.phoneNumberEdit).setText(UserSession.getInstance().msisdn)
        view.findViewById<EditText>(IdRes2.firstNameEt).onFocusChangeListener = focusListener
        view.findViewById<EditText>(IdRes2.lastNameEt).onFocusChangeListener = focusListener
        view.findViewById<KYCEditLayout>(IdRes2.citizenIdEdit).onFocusChangeListener = focusListener
        view.findViewById<KYCEditLayout>(IdRes2.laserIdEdit).onFocusChangeListener = focusListener
        view.findViewById<EditText>(IdRes2.firstNameEt).addTextChangedListener(formTextWatcher)
        view.findViewById<EditText>(IdRes2.lastNameEt).addTextChangedListener(formTextWatcher)
        view.findViewById<KYCEditLayout>(IdRes2.phoneNumberEdit).setTextWatcher(formTextWatcher)
        // Reformats the citizen ID while typing. Setting the formatted text fires this watcher
        // again, but formatting text that is already formatted returns the same string, so the
        // loop stops after one pass.
        view.findViewById<KYCEditLayout>(IdRes2.citizenIdEdit).textWatcher = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                val text = formatCitizenId(s)
                if (s.toString() != text) {
                    requireView().findViewById<KYCEditLayout>(IdRes2.citizenIdEdit).setText(text)
                    // setText moves the caret, so it is put back at the end of the new text.
                    val editText = requireView().findViewById<KYCEditLayout>(IdRes2.citizenIdEdit).textView as EditText
                    editText.setSelection(requireView().findViewById<KYCEditLayout>(IdRes2.citizenIdEdit).text?.length ?: 0)
                }
            }

            override fun afterTextChanged(s: Editable) {
                onFormTextChanged()
            }
        }
        // The same reformat-and-caret logic as the citizen watcher, plus a warning line shown
        // under the laser field.
        view.findViewById<KYCEditLayout>(IdRes2.laserIdEdit).textWatcher = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                val text = formatLaserId(s)
                if (s.toString() != text) {
                    requireView().findViewById<KYCEditLayout>(IdRes2.laserIdEdit).setText(text)
                    val editText = requireView().findViewById<KYCEditLayout>(IdRes2.laserIdEdit).textView as EditText
                    editText.setSelection(requireView().findViewById<KYCEditLayout>(IdRes2.laserIdEdit)?.text?.length ?: 0)
                }
                // The warning appears only for non-empty text that fails isLaserIdValid; an empty
                // field hides it.
                val editTextLength = requireView().findViewById<KYCEditLayout>(IdRes2.laserIdEdit).text?.length ?: 0
                requireView().findViewById<View>(IdRes2.laserIdTipTv)
                    .setVisibility(if (editTextLength > 0 && !isLaserIdValid) View.VISIBLE else View.GONE)
            }

            override fun afterTextChanged(s: Editable) {
                onFormTextChanged()
            }
        }
        view.findViewById<KYCEditLayout>(IdRes2.birthDateEdit).setOnEditClickListener(editClickListener)
        view.findViewById<KYCEditLayout>(IdRes2.citizenIdEdit).setOnEditClickListener(editClickListener)
        view.findViewById<KYCEditLayout>(IdRes2.laserIdEdit).setOnEditClickListener(editClickListener)
        view.findViewById<KYCEditLayout>(IdRes2.idAddressEdit).setOnEditClickListener(editClickListener)
        view.findViewById<KYCEditLayout>(IdRes2.occupationEdit).setOnEditClickListener(editClickListener)
        view.findViewById<KYCEditLayout>(IdRes2.currentAddressEdit).setOnEditClickListener(editClickListener)
        view.findViewById<ImageView>(IdRes2.frontUploadIv).setOnClickListener(uploadClickListener)
        view.findViewById<ImageView>(IdRes2.behindUploadIv).setOnClickListener(uploadClickListener)
        view.findViewById<ImageView>(IdRes2.kycCamera1Iv).setOnClickListener(uploadClickListener)
        view.findViewById<ImageView>(IdRes2.kycCamera2Iv).setOnClickListener(uploadClickListener)
        view.findViewById<ImageView>(IdRes2.signIv).setOnClickListener(uploadClickListener)
        view.findViewById<ImageView>(IdRes2.photoTipIv).setOnClickListener(uploadClickListener)
        // Must be set before fillForm. Otherwise a setKycInfo call made during fillForm would skip
        // filling, and setLoading would not touch the views.
        viewReady = true
        if (kycInfo != null) {
            fillForm(kycInfo!!)
        }
        setLoading(editable)
    }

    /**
     * Only RESULT_OK results are handled, routed by the request codes in the companion object.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode != Activity.RESULT_OK) {
            return
        }
        if (requestCode == REQUEST_CODE_FRONT_PHOTO) {
            // Camera results carry the local file under "path". It is shown with Glide, stored for
            // upload and counted toward validity.
            if (data == null) return
            val path = data.getStringExtra("path")
            requireView().findViewById<TextView>(IdRes2.frontPhotoTipTv).setVisibility(View.GONE)
            requireView().findViewById<ImageView>(IdRes2.frontUploadIv).setVisibility(View.VISIBLE)
            Glide.with(this).load(path).fitCenter().into(requireView().findViewById<ImageView>(IdRes2.frontUploadIv))
            frontImagePath = path
            updateSubmitButton()
        } else if (requestCode == REQUEST_CODE_BEHIND_PHOTO) {
            if (data == null) return
            val path = data.getStringExtra("path")
            requireView().findViewById<TextView>(IdRes2.behindPhotoTipTv).setVisibility(View.GONE)
            requireView().findViewById<ImageView>(IdRes2.behindUploadIv).setVisibility(View.VISIBLE)
            Glide.with(this).load(path).fitCenter().into(requireView().findViewById<ImageView>(IdRes2.behindUploadIv))
            behindImagePath = path
            updateSubmitButton()
        } else if (requestCode == REQUEST_CODE_SIGN) {
            var path: String? = null
            if (data != null) {
                path = data.getStringExtra("save_path")
            }
            Glide.with(this).load(path).fitCenter().into(requireView().findViewById<ImageView>(IdRes2.signIv))
            signaturePath = path
            updateSubmitButton()
        } else if (requestCode == REQUEST_CODE_CURRENT_ADDRESS) {
            // A null result from getAddressFromIntent changes nothing. Otherwise the entity is
            // created if needed, the six current-address fields are copied, and the field is
            // refilled.
            val addressInfo = KYCAddressActivity.getAddressFromIntent(data)
            if (addressInfo != null) {
                if (kycInfo == null) {
                    kycInfo = KYCInfoEntity()
                }
                val info = kycInfo!!
                info.streetAddress = addressInfo.streetAddress
                info.postalCode = addressInfo.postalCode
                info.provinceId = addressInfo.provinceId
                info.district = addressInfo.district
                info.subdistrict = addressInfo.subdistrict
                info.province = addressInfo.province
                requireView().findViewById<KYCEditLayout>(IdRes2.currentAddressEdit).setText(formatAddress(addressInfo))
                updateSubmitButton()
            }
        } else if (requestCode == REQUEST_CODE_ID_CARD_ADDRESS) {
            // The same flow as the current address, but the values go into the idCard* fields and
            // the ID-address view.
            val addressInfo = KYCAddressActivity.getAddressFromIntent(data)
            if (addressInfo != null) {
                if (kycInfo == null) {
                    kycInfo = KYCInfoEntity()
                }
                val info = kycInfo!!
                info.idCardStreetAddress = addressInfo.streetAddress
                info.idCardPostalCode = addressInfo.postalCode
                info.idCardProvinceId = addressInfo.provinceId
                info.idCardDistrict = addressInfo.district
                info.idCardSubdistrict = addressInfo.subdistrict
                info.idCardProvince = addressInfo.province
                requireView().findViewById<KYCEditLayout>(IdRes2.idAddressEdit).setText(formatAddress(addressInfo))
                updateSubmitButton()
            }
        } else if (requestCode == REQUEST_CODE_BEHIND_PHOTO_EXAMPLE) {
            // The example screen for the back photo has closed with OK, so the camera opens now,
            // with the shade overlay and mode 1, and returns under REQUEST_CODE_BEHIND_PHOTO.
            reqEachPermissions(Manifest.permission.CAMERA)
                .subscribe { result ->
                    if (result.granted) {
                        val activity = activity
                        if (activity != null) {
                            val intent = KYCCameraActivity.createIntent(activity, DrawableRes2.kyc_camera_shade, 1)
                            startActivityForResult(intent, REQUEST_CODE_BEHIND_PHOTO)
                        }
                    } else if (!result.shouldShowRequestPermissionRationale) {
                        val activity = activity
                        if (activity != null)
                            CommonUtils.showCameraPermissionDialog(activity, null)
                    } else {
                        ToastUtils.showToast(StringResourceIds3.common_permission_camera_refused)
                    }
                }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // From here on, setKycInfo and setLoading leave the views alone until the view is
        // recreated.
        viewReady = false
    }

    /**
     * Sends the given path through KycRequests.uploadKycImage on the computation scheduler and
     * shows the "img" URL from the response in imageView on the main thread.
     */
    private fun loadImage(path: String, imageView: ImageView, transform: Boolean) {
        KycRequests.uploadKycImage(path)
            .subscribeOn(Schedulers.computationScheduler)
            .observeOn(MainThreadScheduler.get())
            .subscribe(object : DialogObserver<JsonObject>(null) {
                override fun onData(jsonObject: JsonObject?) {

                    // The response may arrive after the screen is gone; in that case nothing is
                    // loaded.
                    val activity = activity
                    if (activity == null || activity.isFinishing) {
                        return
                    }

                    val value = if (jsonObject != null) {
                        // A missing "img" key or a non-string value throws inside get or asString.
                        // Any throw becomes null, so no image is shown.
                        try {
                            jsonObject.get("img").asString
                        } catch (ignored: Throwable) {
                            null
                        }
                    } else {
                        null
                    }

                    if (!value.isNullOrEmpty()) {
                        // With transform true, the image is center-cropped through AppHelper; with
                        // false, Glide fits it inside the view.
                        if (transform) {
                            AppHelper.loadImageForFragment(
                                this@KYCThaiFragment, imageView, value, null, ImageOptions2().apply {
                                    centerCrop = true
                                    setSize(0, 0)
                                })
                        } else {
                            Glide.with(this@KYCThaiFragment).load(value).fitCenter().into(imageView)
                        }
                    }
                }
            })
    }

    /**
     * Writes an entity into the views, with kycStatus deciding what is shown. Status "2" hides the
     * camera hints, picker icons, laser field, photos and signature; "1" and "0" mask the laser ID
     * and hide the signature; "3" shows reject reasons; and "4" switches photo loading to
     * fit-center. Empty name, ID and occupation values leave the existing text in place.
     */
    private fun fillForm(kycInfo: KYCInfoEntity) {

        // Fill `first name`
        val firstName = kycInfo.thaiName
        if (!TextUtils.isEmpty(firstName)) {
            requireView().findViewById<EditText>(IdRes2.firstNameEt).setText(firstName)
        }
        requireView().findViewById<View>(IdRes2.kycCamera1Iv)
            .setVisibility(if ("2" == kycInfo.kycStatus) View.GONE else View.VISIBLE)

        // Fill `last_name`
        val lastName = kycInfo.thaiSirName
        if (!TextUtils.isEmpty(lastName)) {
            requireView().findViewById<EditText>(IdRes2.lastNameEt).setText(lastName)
        }
        requireView().findViewById<View>(IdRes2.kycCamera2Iv)
            .setVisibility(if ("2" == kycInfo.kycStatus) View.GONE else View.VISIBLE)

        // Fill `birth_date`
        birthDate = kycInfo.birthDay
        // The birth date is always rewritten, even when kycInfo.birthDay is null; the result then
        // depends on formatBuddhistDate.
        requireView().findViewById<KYCEditLayout>(IdRes2.birthDateEdit).setText(DateFormatter.formatBuddhistDate(nonNullContext, birthDate, buddhistEraOffset))
        requireView().findViewById<KYCEditLayout>(IdRes2.birthDateEdit).setIconVisible("2" != kycInfo.kycStatus)

        // Fill `citizen_id`
        val citizenId = kycInfo.citizenId
        if (!TextUtils.isEmpty(citizenId)) {
            requireView().findViewById<KYCEditLayout>(IdRes2.citizenIdEdit).setText(citizenId)
        }
        requireView().findViewById<KYCEditLayout>(IdRes2.citizenIdEdit).setIconVisible("2" != kycInfo.kycStatus)

        // Fill `laser_id`
        val laserId = kycInfo.codeBehindCard
        // The laser field changes only when the entity has a laser ID; otherwise its visibility
        // and text are left as they are.
        if (!TextUtils.isEmpty(laserId)) {
            if ("2" == kycInfo.kycStatus) {
                requireView().findViewById<View>(IdRes2.laserIdEdit).setVisibility(View.GONE)
            } else if ("1" == kycInfo.kycStatus || "0" == kycInfo.kycStatus) {
                requireView().findViewById<View>(IdRes2.laserIdEdit).setVisibility(View.VISIBLE)
                // The mask goes through the laser watcher, which shows the warning line because
                // "*******" fails validation. The next line hides the warning again, so that order
                // must be kept.
                requireView().findViewById<KYCEditLayout>(IdRes2.laserIdEdit).setText("*******")
                requireView().findViewById<View>(IdRes2.laserIdTipTv).setVisibility(View.GONE)
            } else {
                requireView().findViewById<View>(IdRes2.laserIdEdit).setVisibility(View.VISIBLE)
                requireView().findViewById<KYCEditLayout>(IdRes2.laserIdEdit).setText(laserId)
            }
        }
        requireView().findViewById<KYCEditLayout>(IdRes2.laserIdEdit).setIconVisible("2" != kycInfo.kycStatus)

        // Fill `current address`
        val province = kycInfo.province
        val district = kycInfo.district
        val subDistrict = kycInfo.subdistrict
        val streetAddress = kycInfo.streetAddress
        // Both province and district must be present for the address to show; otherwise the field
        // is cleared.
        if (!TextUtils.isEmpty(province) && !TextUtils.isEmpty(district)) {
            requireView().findViewById<KYCEditLayout>(IdRes2.currentAddressEdit).setText(formatAddress(province, district, subDistrict, streetAddress))
        } else {
            requireView().findViewById<KYCEditLayout>(IdRes2.currentAddressEdit).setText("")
        }
        requireView().findViewById<KYCEditLayout>(IdRes2.currentAddressEdit).setIconVisible("2" != kycInfo.kycStatus)

        // Fill `id card address`
        val idCardProvince = kycInfo.idCardProvince
        val idCardDistrict = kycInfo.idCardDistrict
        val idCardSubDistrict = kycInfo.idCardSubdistrict
        val idCardStreetAddress = kycInfo.idCardStreetAddress
        if (!TextUtils.isEmpty(idCardProvince) && !TextUtils.isEmpty(idCardDistrict)) {
            requireView().findViewById<KYCEditLayout>(IdRes2.idAddressEdit).setText(formatAddress(idCardProvince, idCardDistrict, idCardSubDistrict, idCardStreetAddress))
        } else {
            requireView().findViewById<KYCEditLayout>(IdRes2.idAddressEdit).setText("")
        }
        requireView().findViewById<KYCEditLayout>(IdRes2.idAddressEdit).setIconVisible("2" != kycInfo.kycStatus)

        // Fill `occupation`
        val career = kycInfo.career
        if (!TextUtils.isEmpty(career)) {
            requireView().findViewById<KYCEditLayout>(IdRes2.occupationEdit).setText(career)
        }
        requireView().findViewById<KYCEditLayout>(IdRes2.occupationEdit).setIconVisible("2" != kycInfo.kycStatus)

        // Fill id photo
        if ("2" == kycInfo.kycStatus) {
            requireView().findViewById<View>(IdRes2.photoLayout).setVisibility(View.GONE)
        } else {
            requireView().findViewById<View>(IdRes2.photoLayout).setVisibility(View.VISIBLE)
            // Images for status "4" load with fit-center; images for any other status shown here
            // are center-cropped.
            val shouldTransform = "4" != kycInfo.kycStatus
            val frontImage = kycInfo.img_id_card_front
            if (!TextUtils.isEmpty(frontImage)) {
                requireView().findViewById<View>(IdRes2.frontPhotoTipTv).setVisibility(View.GONE)
                requireView().findViewById<View>(IdRes2.frontUploadIv).setVisibility(View.VISIBLE)
                // Stored images go through loadImage, which posts the path to the upload request
                // and shows the URL it returns.
                loadImage(frontImage!!, requireView().findViewById(IdRes2.frontUploadIv), shouldTransform)
            }
            val behindImage = kycInfo.img_id_card_behind
            if (!TextUtils.isEmpty(behindImage)) {
                requireView().findViewById<View>(IdRes2.behindPhotoTipTv).setVisibility(View.GONE)
                requireView().findViewById<View>(IdRes2.behindUploadIv).setVisibility(View.VISIBLE)
                loadImage(behindImage!!, requireView().findViewById(IdRes2.behindUploadIv), shouldTransform)
            }
        }

        // The signature section appears only for statuses other than "0", "1" and "2". Only then
        // is a stored signature loaded.
        if ("1" == kycInfo.kycStatus || "0" == kycInfo.kycStatus || "2" == kycInfo.kycStatus) {
            requireView().findViewById<View>(IdRes2.signLayout).setVisibility(View.GONE)
        } else {
            requireView().findViewById<View>(IdRes2.signLayout).setVisibility(View.VISIBLE)
            val signed = kycInfo.signatured
            if (!TextUtils.isEmpty(signed)) {
                loadImage(signed!!, requireView().findViewById(IdRes2.signIv), false)
            }
        }

        // Fill reject reason
        val rejectReason = kycInfo.rejectReason2
        // Reject reasons are filled only for status "3" with a non-null reason object; in every
        // other case the reason views are left untouched.
        if ("3" == kycInfo.kycStatus && rejectReason != null) {
            findRejectReasonLayout(IdRes2.nameRejectReason).setReason(rejectReason.name)
            findRejectReasonLayout(IdRes2.birthdayRejectReason).setReason(rejectReason.birthday)
            findRejectReasonLayout(IdRes2.photoRejectReason).setReason(rejectReason.photo)
            findRejectReasonLayout(IdRes2.citizenRejectReason).setReason(rejectReason.cardId)
            findRejectReasonLayout(IdRes2.laserRejectReason).setReason(rejectReason.laserId)
            findRejectReasonLayout(IdRes2.idAddressRejectReason).setReason(rejectReason.idAddress)
            findRejectReasonLayout(IdRes2.occupationRejectReason).setReason(rejectReason.occupation)
            findRejectReasonLayout(IdRes2.currentAddressRejectReason).setReason(rejectReason.currentAddress)
            findRejectReasonLayout(IdRes2.signRejectReason).setReason(rejectReason.signature)
        }

        // Several fields above are set without text watchers, so validity is rechecked once at the
        // end.
        updateSubmitButton()
    }

    private fun findRejectReasonLayout(layoutId: Int): KYCSingleRejectReasonLayout {
        return requireView().findViewById(layoutId)
    }

    /**
     * Builds the card-location dialog with the given message and icon. It cannot be cancelled, so
     * only the close button ends it.
     */
    private fun showErrorDialog(message: String, imageRes: Int) {
        // An earlier dialog that is still showing is dismissed, so only one stays open.
        if (dialog != null && dialog!!.isShowing) {
            dialog!!.dismiss()
        }
        val dialogBuilder = CustomDialog(activity)
        dialogBuilder.title = message
        dialogBuilder.iconRes = imageRes
        dialogBuilder.isCancelable = false
        dialogBuilder.buttons.setPositiveButton(StringResourceIds3.kyc_dialog_close, DialogClickListeners.cancel)
        dialog = dialogBuilder.build()
    }

    private fun formatAddress(addressInfo: KYCAddressInfo): String {
        return formatAddress(addressInfo.province,
            addressInfo.district,
            addressInfo.subdistrict, addressInfo.streetAddress)
    }

    /**
     * Groups a citizen ID as 1-4-5-2-1 characters. "1234567890123" becomes "1 2345 67890 12 3",
     * which is 17 characters. Longer input is cut to 17, so a 14th digit is dropped.
     */
    private fun formatCitizenId(sequence: CharSequence?): String {
        if (sequence != null) {
            val compact = sequence.toString().replace(" ", "")
            val length = compact.length
            // Zero or one character needs no spacing and is returned unchanged.
            if (length <= 1) {
                return sequence.toString()
            }
            val stringBuilder = StringBuilder(compact)
            // For status "2", the third through tenth characters are replaced with eight asterisks
            // before spacing, provided at least 10 characters are present. The character count is
            // unchanged, so the 13-character check still passes.
            if (kycInfo != null && "2" == kycInfo!!.kycStatus) {
                if (stringBuilder.length >= "1234567890".length) {
                    stringBuilder.replace("12".length, "1234567890".length, "********")
                }
            }
            // Spaces are inserted from left to right, and each position already counts the spaces
            // added before it.
            stringBuilder.insert("1".length, " ")
            if (length > "12345".length) {
                stringBuilder.insert("123456".length, " ")
            }
            if (length > "1234567890".length) {
                stringBuilder.insert("123456789012".length, " ")
            }
            if (length > "123456789012".length) {
                stringBuilder.insert("123456789012345".length, " ")
            }
            return if (stringBuilder.length > "12345678901234567".length)
                stringBuilder.substring(0, "12345678901234567".length)
            else
                stringBuilder.toString()
        }
        return ""
    }

    /**
     * Formats a laser ID as 3-8-2 characters. "AB1234567890" becomes "AB1-2345678-90", and the
     * output is cut to 14 characters.
     */
    private fun formatLaserId(sequence: CharSequence?): String {
        if (sequence != null) {
            // The masked value set by fillForm is returned unchanged, so it is never split by
            // dashes.
            if ("*******" == sequence.toString()) {
                return sequence.toString()
            }
            val compact = sequence.toString().replace("-", "")
            val length = compact.length
            // Up to three characters are returned unchanged; the first dash is only added after
            // the third character.
            if (length <= "123".length) {
                return sequence.toString()
            }
            val stringBuilder = StringBuilder(compact)
            stringBuilder.insert("123".length, "-")
            if (length > "1234567890".length) {
                stringBuilder.insert("12345678901".length, "-")
            }
            return if (stringBuilder.length > "12345678901234".length)
                stringBuilder.substring(0, "12345678901234".length)
            else
                stringBuilder.toString()
        }
        return ""
    }

    private fun onFormTextChanged() {
        updateSubmitButton()
    }

    /**
     * Request codes for the screens started for a result; each must stay distinct so
     * onActivityResult can tell the results apart.
     */
    companion object {

        private const val REQUEST_CODE_CURRENT_ADDRESS = 4082
        private const val REQUEST_CODE_ID_CARD_ADDRESS = 4083
        private const val REQUEST_CODE_FRONT_PHOTO = 4084
        private const val REQUEST_CODE_BEHIND_PHOTO = 4085
        private const val REQUEST_CODE_SIGN = 4086
        private const val REQUEST_CODE_BEHIND_PHOTO_EXAMPLE = 4087
    }
}
