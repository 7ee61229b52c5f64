/*
 * Drives the KYC identity-verification screen: it fetches the user's KYC record, shows the form
 * fragment for the chosen country, and switches the notices and buttons to match the record's
 * status. onCreate hides the action bar, shows loading and starts the fetch; KycInfoObserver gets
 * the result, and the companion's updateStatusViews then applies the status to the views. The
 * country field picks the fragment in refreshFragment and the submit analytics event, and
 * currentFragment is read by onBackPressed and switchCountry. Dialog listeners such as
 * KycInputListener and KycSetupDialogListener get this activity as a parameter and call back into
 * it.
 */
package asia.bluepay.wallet.kyc.activity

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import asia.bluepay.wallet.baseactivity.BaseWalletActivity
import asia.bluepay.wallet.kyc.adapter.RejectReasonAdapter
import asia.bluepay.wallet.kyc.fragment.IKYCFragment
import asia.bluepay.wallet.kyc.fragment.KYCForeignerFragment
import asia.bluepay.wallet.kyc.fragment.KYCThaiFragment
import asia.bluepay.wallet.kyc.model.KYCInfoEntity
import asia.bluepay.wallet.kyc.view.KYCSingleRejectReasonLayout
import com.alibaba.android.arouter.facade.annotation.Route
import unnamed.AddressApi
import unnamed.Analytics
import unnamed.ActionSheetDialog
import unnamed.ApiFactory
import unnamed.AppContextHolder
import unnamed.AppHelper
import unnamed.ConfirmDialog
import unnamed.CustomDialog
import unnamed.DialogClickListeners
import unnamed.DrawableRes2
import unnamed.IdRes2
import unnamed.KycInfoObserver
import unnamed.KycInputListener
import unnamed.KycSetupDialogListener
import unnamed.KycSubmitDialogListener
import unnamed.LanguageUtils
import unnamed.LayoutRes3
import unnamed.MainThreadScheduler
import unnamed.Observable2
import unnamed.OssUploader
import unnamed.QuitDialogListener
import unnamed.RxSchedulers
import unnamed.StringResourceIds3
import unnamed.UserSession
import unnamed.ValidityListener

@Route(path = "/kyc/main")
class KYCMainActivity : BaseWalletActivity(), ValidityListener, View.OnClickListener {
    /**
     * Set once in onCreate from the "show_skip" extra; it keeps the action bar hidden and picks
     * which unverified notice is shown.
     */
    var showSkip = false
    /**
     * Null until refreshFragment first runs, so onBackPressed, updateStatusViews and switchCountry
     * all null-check it.
     */
    var currentFragment: IKYCFragment? = null
    /**
     * Starts at 0, which matches neither COUNTRY_THAI nor COUNTRY_FOREIGNER, so refreshFragment
     * shows the foreigner form until a country is chosen.
     */
    var country = 0

    override fun getAFPageName(): String = AF_PAGE_NAME

    /**
     * Delegates to findViewById on each call; no caching is done here.
     */
    fun `_$_findCachedViewById`(id: Int): View? = findViewById(id)

    /**
     * The action bar is shown only when a status is known, is not "0" or "1", and the skip flow is
     * off. For example, status "3" without skip shows the bar, while status "1" hides it.
     */
    fun updateActionBar(entity: KYCInfoEntity?) {
        if (entity == null
            || entity.kycStatus == "1"
            || entity.kycStatus == "0"
        ) {
            actionBarView.visibility = View.GONE
            return
        }
        if (showSkip) {
            actionBarView.visibility = View.GONE
            return
        }
        actionBarView.visibility = View.VISIBLE
        actionBarView.setStyle(1)
        actionBarView.setTitle(StringResourceIds3.kyc_title)
        actionBarView.setBackListener { onBackPressed() }
    }

    /**
     * Clears the country reject reason before swapping forms, so a reason tied to the old form
     * does not stay on screen.
     */
    fun refreshFragment() {
        findViewById<KYCSingleRejectReasonLayout>(IdRes2.countryRejectReason).setReason(null)
        // Any value other than COUNTRY_THAI, including the initial 0, gives the foreigner form.
        currentFragment = if (country != COUNTRY_THAI) {
            findViewById<TextView>(IdRes2.selectCountryTv).setText(StringResourceIds3.kyc_foreigner)
            KYCForeignerFragment()
        } else {
            findViewById<TextView>(IdRes2.selectCountryTv).setText(StringResourceIds3.kyc_thai_citizen)
            KYCThaiFragment()
        }
        // commitAllowingStateLoss lets the swap go through even after the activity's state has
        // been saved, where a plain commit would throw.
        supportFragmentManager.beginTransaction()
            .replace(IdRes2.fragmentContainer, currentFragment!!)
            .commitAllowingStateLoss()
    }

    /**
     * A null or empty path skips the upload and emits an empty string, so callers can chain
     * optional images the same way as real ones.
     */
    fun uploadImage(localPath: String?): Observable2<String> = if (TextUtils.isEmpty(localPath)) {
        Observable2.just("")
    } else {
        // Uploads the file, then reports its upload URL and object key to the gateway with the
        // current uid and login token. The response's url is mapped through nullToEmpty, so the
        // stream emits a non-null string.
        Observable2.wrap(
            OssUploader.getInstance()
                .uploadFile(2, localPath)
                .flatMap { data ->
                    val uploadUrl = data.uploadUrl
                    val objectKey = data.objectKey
                    ApiFactory.getGatewayService(AddressApi::class.java)
                        .reportUpload(UserSession.getInstance().uid,
                            UserSession.getInstance().loginToken,
                            uploadUrl, objectKey)
                }
                .map { AppHelper.nullToEmpty(it.url) }
        )
    }

    /**
     * The fragment reports whether its input is valid, and that turns the submit button on or off.
     */
    override fun onValidityChanged(valid: Boolean) {
        findViewById<Button>(IdRes2.kycSubmitBtn).setEnabled(valid)
    }

    override fun onBackPressed() {
        // if information has not submit yet, alert warning to user
        val currentKYCStatus = currentFragment?.getKycInfo()?.kycStatus ?: ""
        // Leaves at once when a status exists and is neither "3" nor "4". An empty status, which
        // also covers a missing fragment or record, goes to the quit confirmation instead.
        if (!TextUtils.isEmpty(currentKYCStatus)
            && currentKYCStatus != "4"
            && currentKYCStatus != "3") {
            super.onBackPressed()
            return
        }
        // The quit confirmation; QuitDialogListener holds the activity so that the positive button
        // can act on it.
        val builder = ConfirmDialog.Builder(this)
        builder.setMessage(StringResourceIds3.kyc_confirm_quit)
        builder.setPositiveButton(StringResourceIds3.kyc_confirm_quit_yes, QuitDialogListener(this))
        builder.setNegativeButton(StringResourceIds3.kyc_confirm_quit_cancel, null)
        builder.create()
    }

    override fun onClick(v: View) {
        when (v.id) {
            // Offers the two country choices; each KycInputListener carries its own code and this
            // activity.
            IdRes2.selectCountryTv -> {
                Analytics.getInstance()
                    .trackEvent(
                        AF_PAGE_NAME,
                        "click_APPKYC_who",
                        null
                    )
                val chooser = ActionSheetDialog.Builder(this)
                chooser.addItem(StringResourceIds3.kyc_thai_citizen, KycInputListener(
                    0,
                    this
                ))
                chooser.addItem(StringResourceIds3.kyc_foreigner, KycInputListener(
                    1,
                    this
                ))
                chooser.create()
            }
            // The analytics event is the foreigner one only when country equals COUNTRY_FOREIGNER;
            // every other value, including 0, is tracked as Thai.
            IdRes2.kycSubmitBtn -> {
                Analytics.getInstance()
                    .trackEvent(
                        AF_PAGE_NAME,
                        if (country == COUNTRY_FOREIGNER) "click_APPKYC_for_submit"
                        else "click_APPKYC_Thai_submit",
                        null
                    )
                // Submission waits for confirmation; KycSubmitDialogListener holds the activity to
                // carry it out.
                val builder = ConfirmDialog.Builder(this)
                builder.setMessage(StringResourceIds3.kyc_submit_confirm)
                builder.setPositiveButton(StringResourceIds3.kyc_submit, KycSubmitDialogListener(this))
                builder.setNegativeButton(StringResourceIds3.kyc_check_again, null)
                builder.create()
            }
            IdRes2.skipTv -> {
                Analytics.getInstance()
                    .trackEvent(
                        AF_PAGE_NAME,
                        "click_APPKYC_skip",
                        null
                    )
                // Skip goes through onBackPressed, so the same quit confirmation applies to
                // unfinished records.
                onBackPressed()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(LayoutRes3.kyc_activity_main)
        findViewById<TextView>(IdRes2.selectCountryTv).setOnClickListener(this)
        findViewById<Button>(IdRes2.kycSubmitBtn).setOnClickListener(this)
        findViewById<TextView>(IdRes2.skipTv).setOnClickListener(this)
        // The default of false hides the skip entry unless the caller asks for it.
        showSkip = intent.getBooleanExtra("show_skip", false)
        if (showSkip) {
            findViewById<TextView>(IdRes2.skipTv).visibility = View.VISIBLE
        } else {
            findViewById<TextView>(IdRes2.skipTv).visibility = View.GONE
        }

        // hide action bar, show when we know kyc status
        updateActionBar(null)
        // show loading
        showLoading()
        // fetch kyc info
        val gatewayService = ApiFactory.getGatewayService(AddressApi::class.java)
        // The request parameters are built in an ordered map, so they keep the order in which they
        // are inserted.
        val params = LinkedHashMap<String, String>()
        params["sdk"] = AppHelper.getSignatureDigest(AppContextHolder.getAppContext())
        params["api"] = "1"
        params["lang"] = LanguageUtils.getCurrentLanguage()
        params["req0"] = ""
        params["req1"] = ""
        params["req2"] = ""
        // The request runs on the worker scheduler and is delivered on the main thread. The result
        // goes to KycInfoObserver together with the loading dialog that showLoading started.
        gatewayService.fetchKycInfo(params)
            .subscribeOn(RxSchedulers.worker)
            .observeOn(MainThreadScheduler.get())
            .compose(bindToDestroyEvent<KYCInfoEntity?>())
            .subscribe(KycInfoObserver(this, loadingDialog))
    }

    companion object {
        const val AF_PAGE_NAME = "View_IdentityVerification"
        const val COUNTRY_THAI = 1
        const val COUNTRY_FOREIGNER = 2
        /**
         * A null record returns at once, which leaves the action bar hidden as onCreate left it. A
         * status outside "0" to "4" only updates the action bar and the verifying layout and
         * leaves the notices as they were.
         */
        fun updateStatusViews(activity: KYCMainActivity, info: KYCInfoEntity?) {
            if (info == null) {
                return
            }
            activity.updateActionBar(info)
            if (info.kycStatus == "1"
                || info.kycStatus == "0") {
                // The verifying layout is tied to statuses "0" and "1", the same pair for which
                // updateActionBar hides the bar.
                activity.findViewById<View>(IdRes2.verifyingLayout).setVisibility(View.VISIBLE)
            } else {
                activity.findViewById<View>(IdRes2.verifyingLayout).setVisibility(View.GONE)
            }
            when (info.kycStatus) {
                "0",
                "1" -> {
                    // verifying
                    activity.currentFragment?.setLoading(false)
                    activity.findViewById<Button>(IdRes2.kycSubmitBtn)
                        .setVisibility(View.GONE)
                    // Country switching is locked while a record is verifying or verified, and is
                    // unlocked again for "3" and "4".
                    activity.findViewById<TextView>(IdRes2.selectCountryTv).setEnabled(false)
                    activity.findViewById<LinearLayout>(IdRes2.noticeVerifyingLayout).setVisibility(View.VISIBLE)
                    activity.findViewById<TextView>(IdRes2.noticeUnverifyTv).setVisibility(View.GONE)
                    activity.findViewById<TextView>(IdRes2.noticeUnverifySkipTv).setVisibility(View.GONE)
                    activity.findViewById<LinearLayout>(IdRes2.noticeRejectLayout).setVisibility(View.GONE)
                }
                "2" -> {
                    // verified
                    activity.currentFragment?.setLoading(false)
                    activity.findViewById<Button>(IdRes2.kycSubmitBtn)
                        .setVisibility(View.GONE)
                    activity.findViewById<TextView>(IdRes2.selectCountryTv).setEnabled(false)
                    activity.findViewById<TextView>(IdRes2.noticeUnverifyTv).setVisibility(View.GONE)
                    activity.findViewById<TextView>(IdRes2.noticeUnverifySkipTv).setVisibility(View.GONE)
                    activity.findViewById<LinearLayout>(IdRes2.noticeVerifyingLayout).setVisibility(View.GONE)
                    activity.findViewById<LinearLayout>(IdRes2.noticeRejectLayout).setVisibility(View.GONE)
                }
                "3" -> {
                    // verify failed
                    activity.currentFragment?.setLoading(true)
                    activity.findViewById<Button>(IdRes2.kycSubmitBtn)
                        .setVisibility(View.VISIBLE)
                    activity.findViewById<TextView>(IdRes2.selectCountryTv).setEnabled(true)
                    activity.findViewById<LinearLayout>(IdRes2.noticeVerifyingLayout).setVisibility(View.GONE)
                    activity.findViewById<TextView>(IdRes2.noticeUnverifyTv).setVisibility(View.GONE)
                    activity.findViewById<TextView>(IdRes2.noticeUnverifySkipTv).setVisibility(View.GONE)

                    // show reject reason list
                    val rejectReason = info.rejectReason
                    // The reject panel is shown only for a non-empty reason list. Each call sets
                    // up a new layout manager and adapter on the recycler, so a later refresh does
                    // not add to old reasons.
                    if (rejectReason != null && !rejectReason.isEmpty()) {
                        activity.findViewById<LinearLayout>(IdRes2.noticeRejectLayout).visibility = View.VISIBLE
                        activity.findViewById<RecyclerView>(IdRes2.rejectReasonRecycler).layoutManager = LinearLayoutManager(activity)
                        val adapter = RejectReasonAdapter()
                        activity.findViewById<RecyclerView>(IdRes2.rejectReasonRecycler).adapter = adapter
                        adapter.reasons = rejectReason
                        adapter.notifyDataSetChanged()
                    } else {
                        activity.findViewById<LinearLayout>(IdRes2.noticeRejectLayout).setVisibility(View.GONE)
                    }
                }
                "4" -> {
                    // unverify
                    activity.currentFragment?.setLoading(true)
                    activity.findViewById<Button>(IdRes2.kycSubmitBtn)
                        .setVisibility(View.VISIBLE)
                    activity.findViewById<TextView>(IdRes2.selectCountryTv).setEnabled(true)
                    activity.findViewById<LinearLayout>(IdRes2.noticeVerifyingLayout).setVisibility(View.GONE)
                    activity.findViewById<LinearLayout>(IdRes2.noticeRejectLayout).setVisibility(View.GONE)
                    // In the skip flow the unverified notice swaps to its skip variant; the two
                    // are never visible together.
                    if (activity.showSkip) {
                        activity.findViewById<TextView>(IdRes2.noticeUnverifyTv).setVisibility(View.GONE)
                        activity.findViewById<TextView>(IdRes2.noticeUnverifySkipTv).setVisibility(View.VISIBLE)
                    } else {
                        activity.findViewById<TextView>(IdRes2.noticeUnverifyTv).setVisibility(View.VISIBLE)
                        activity.findViewById<TextView>(IdRes2.noticeUnverifySkipTv).setVisibility(View.GONE)
                    }
                }
            }
        }

        @JvmStatic
        fun switchCountry(activity: KYCMainActivity, country: Int) {
            // Picking the country already in use does nothing.
            if (activity.country == country) { return }
            // check information has filled or not
            val fragment = activity.currentFragment
            // If the current form reports it is ready, switching would lose the entered data. So a
            // confirmation is shown, carrying the target country in KycSetupDialogListener, and
            // the switch stops here.
            if (fragment != null && fragment.isReady()) {
                val builder = ConfirmDialog.Builder(activity)
                builder.setMessage(StringResourceIds3.kyc_switch_country_tip)
                builder.setPositiveButton(StringResourceIds3.kyc_dialog_confirm, KycSetupDialogListener(
                    activity, country))
                builder.setNegativeButton(StringResourceIds3.cancel, null)
                builder.create()
                return
            }
            // Otherwise it switches at once. For example, going from COUNTRY_THAI to
            // COUNTRY_FOREIGNER with a form that is not ready sets country to 2 and loads
            // KYCForeignerFragment.
            activity.country = country
            activity.refreshFragment()
            // The new form starts with the submit button disabled until onValidityChanged reports
            // valid input.
            activity.findViewById<Button>(IdRes2.kycSubmitBtn).setEnabled(false)
        }

        /**
         * Shows the rejection reason in a custom dialog that is marked non-cancelable. Its buttons
         * use the shared reVerify and cancel listeners from DialogClickListeners.
         */
        fun showVerifyFailedDialog(activity: KYCMainActivity, reason: String?) {
            val dialog = CustomDialog(activity)
            dialog.iconRes = DrawableRes2.kyc_verify_failed
            dialog.setTitle(StringResourceIds3.kyc_confirm_verify_failed)
            dialog.message = reason
            dialog.cancelable = false
            dialog.buttons.setPositiveButton(StringResourceIds3.kyc_confirm_re_verification, DialogClickListeners.reVerify)
            dialog.buttons.setNegativeButton(StringResourceIds3.cancel, DialogClickListeners.cancel)
            dialog.show()
        }
    }
}
