/*
 * Shows a popup where the user picks an address in three steps: province, then district, then
 * sub-district, from lists fetched from the gateway service. The tab number in currentTab decides
 * which cached list the RecyclerView adapter shows and which selection it highlights. selectTab
 * switches tabs and fetches a list only when it is not cached yet. Picking a row stores it as that
 * level's selection, clears the levels below when it changed, and moves on to the next tab. Save
 * passes all three selections to the listener, and showing and dismissing dim and restore the host
 * activity's window.
 */
package unnamed

import io.reactivex.android.schedulers.AndroidSchedulers

import android.app.Activity
import android.app.Dialog
import android.graphics.drawable.BitmapDrawable
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import asia.bluepay.wallet.kyc.model.AddressListEntity
import asia.bluepay.wallet.kyc.model.KYCAddress
import asia.bluepay.wallet.kyc.model.KYCAddressEntity
import java.util.Collections

/**
 * Dimming happens only in showAtLocation, while every dismiss, including one from an outside tap,
 * sets the activity window alpha back to 1.0.
 */
class AddressSelectPopup(private val activity: Activity, private val title: CharSequence) :
    PopupWindow(), View.OnClickListener {
    /**
     * The province, district and sub-district labels act as tab buttons and, once picked, show the
     * chosen location name.
     */
    private lateinit var mProvinceTv: TextView
    private lateinit var mDistrictTv: TextView
    private lateinit var mSubDistrictTv: TextView
    private lateinit var mSaveTv: TextView
    private lateinit var titleTv: TextView
    private lateinit var mRecyclerView: RecyclerView

    private var adapter: AddressAdapter? = null

    /**
     * selectTab, currentList and the adapter treat any value other than 1 or 2 as the sub-district
     * tab.
     */
    private var currentTab: Int = 1//1,province 2,district,3,subDistrict
    /**
     * Cached lists per level; null means not fetched yet, so selectTab fetches it. A lower list is
     * reset to null when its parent selection changes, which forces a refetch for the new parent.
     */
    private var provinceList: AddressListEntity? = null
    private var districtList: AddressListEntity? = null
    private var subDistrictList: AddressListEntity? = null
    /**
     * Selections per level; the row click handler compares them by reference, while row
     * highlighting compares location names.
     */
    private var selectedProvince: KYCAddress? = null
    private var selectedDistrict: KYCAddress? = null
    private var selectedSubDistrict: KYCAddress? = null

    /**
     * Called only from Save, and only when all three selections are set.
     */
    var listener: OnAddressSelectedListener? = null
    /**
     * Holds at most the latest loading dialog; each load closes the previous one before showing a
     * new one.
     */
    private var loadingDialog: Dialog? = null

    init {
        inputMethodMode = PopupWindow.INPUT_METHOD_NOT_NEEDED
        val contentView =
            LayoutInflater.from(activity).inflate(R.layout.kyc_layout_address_select, null, false)
        this.contentView = contentView
        width = ViewGroup.LayoutParams.MATCH_PARENT
        height = ViewGroup.LayoutParams.WRAP_CONTENT

        // The popup is focusable and outside-touchable and has a background, so a tap outside
        // closes it through dismiss and the window alpha is restored.
        isFocusable = true
        setBackgroundDrawable(BitmapDrawable())
        isOutsideTouchable = true

        mProvinceTv = contentView.findViewById(R.id.tv_province)
        mDistrictTv = contentView.findViewById(R.id.tv_district)
        mSubDistrictTv = contentView.findViewById(R.id.tv_sub_district)
        mSaveTv = contentView.findViewById(R.id.tv_save)
        titleTv = contentView.findViewById(R.id.tv_title)
        titleTv.text = title
        mRecyclerView = contentView.findViewById(R.id.recycler_view)
        mRecyclerView.layoutManager = LinearLayoutManager(activity)
        adapter = AddressAdapter()
        mRecyclerView.adapter = adapter

        mProvinceTv.setOnClickListener(this)
        mDistrictTv.setOnClickListener(this)
        mSubDistrictTv.setOnClickListener(this)
        mSaveTv.setOnClickListener(this)
        contentView.findViewById<View>(R.id.verifyingCloseIv).setOnClickListener(this)

        // Opens on the province tab; provinceList is null here, so this starts the first fetch
        // with empty ids.
        selectTab(1)
    }

    /**
     * Restores full window opacity on every way of closing: the close button, Save and an outside
     * tap.
     */
    override fun dismiss() {
        super.dismiss()
        setWindowAlpha(1.0f)
    }

    override fun onClick(view: View) {
        val id = view.id
        if (id == R.id.verifyingCloseIv) {
            dismiss()
        } else if (id == R.id.tv_save) {
            // When any level is missing, Save still closes the popup but does not call the
            // listener.
            if (selectedProvince != null && selectedDistrict != null && selectedSubDistrict != null) listener?.onAddressSelected(
                selectedProvince!!,
                selectedDistrict!!,
                selectedSubDistrict!!
            )
            dismiss()
        } else if (id == R.id.tv_province) {
            selectTab(1)
        } else if (id == R.id.tv_district) {
            selectTab(2)
        } else if (id == R.id.tv_sub_district) {
            selectTab(3)
        }
    }

    /**
     * Dims the host activity while the popup is up; dismiss undoes the 0.5.
     */
    override fun showAtLocation(parent: View, gravity: Int, x: Int, y: Int) {
        super.showAtLocation(parent, gravity, x, y)
        setWindowAlpha(0.5f)
    }

    /**
     * Changes the alpha of the whole activity window; the attributes object has to be assigned
     * back to the window for the change to take effect.
     */
    private fun setWindowAlpha(alpha: Float) {
        val window = activity.window
        val attributes = window.attributes
        attributes.alpha = alpha
        window.attributes = attributes
    }

    /**
     * Fetches one level's list. Null ids are sent as empty strings, and the province level sends
     * all three empty. Lower levels send the parent selection's provinceId, geoId and amphurId.
     */
    private fun loadAddresses(provinceId: String?, geoId: String?, amphurId: String?) {
        dismissLoading()
        loadingDialog = LoadingDialog(activity)
        // Captured before the request so the response lands in the list of the tab that asked,
        // even if the user switches tabs in the meantime.
        val requestTab = currentTab
        loadingDialog?.show()

        val api = ApiFactory.getGatewayService(AddressApi::class.java)
        val map: MutableMap<String?, String?> = LinkedHashMap()
        val lang: String =
            LanguageUtils.getCurrentLanguage()
        map.put("lang", lang)
        map.put("provinceId", provinceId ?: "")
        map.put("geoId", geoId ?: "")
        map.put("amphurId", amphurId ?: "")
        map.put("req0", "")
        map.put("req1", "")
        map.put("req2", "")
        map.put("api", "1")
        api.getAddresses(map)
            .subscribeOn(Schedulers.b)
            .observeOn(AndroidSchedulers.mainThread())
            .map(object : ThrowingFunction<KYCAddressEntity, AddressListEntity> {
                @Throws(Throwable::class)
                override fun apply(kycAddressEntity: KYCAddressEntity): AddressListEntity {
                    val addressEntities = kycAddressEntity.data!!
                    val regex: String
                    // The sort letter is the first character of the name if it matches the pattern
                    // for the current language, else "#". With language "1", "Bangkok" gets "B"
                    // and "bangkok" gets "#", since that pattern accepts only one capital A to Z.
                    if ("1" == LanguageUtils.getCurrentLanguage()) {
                        regex = "[A-Z]"
                    } else {
                        regex = "[\u0e01-\u0e44]"
                    }
                    val pattern = regex.toRegex()
                    for (entity: KYCAddress? in addressEntities) {
                        val locationName: String = entity!!.locationName!!
                        val sortLetter = locationName.substring(0, 1)
                        if (pattern.matches(sortLetter)) {
                            entity.sortLetters = sortLetter
                        } else {
                            entity.sortLetters = "#"
                        }
                    }
                    // Sorts the fetched list in place by KycAddressComparator, then wraps a copy
                    // in a new AddressListEntity.
                    Collections.sort(addressEntities, KycAddressComparator())

                    return AddressListEntity(ArrayList(addressEntities))
                }
            })
            .subscribe(object : DialogObserver<AddressListEntity>(null) {
                override fun onData(addressListEntity: AddressListEntity) {
                    dismissLoading()
                    // Stored under the tab that made the request, not the tab that is current when
                    // the response arrives.
                    when (requestTab) {
                        1 -> provinceList = addressListEntity
                        2 -> districtList = addressListEntity
                        3 -> subDistrictList = addressListEntity
                    }
                    // Redraws whatever tab is current; if the user has moved to another tab, the
                    // stored list appears when they return to its tab.
                    if (adapter != null) adapter!!.notifyDataSetChanged()
                }

                // On failure the list stays null, so opening that tab again retries the fetch.
                override fun onError(e: Throwable) {
                    super.onError(e)
                    dismissLoading()
                }
            })
    }

    /**
     * Closes the loading dialog if it is showing and always forgets it, so a later call does
     * nothing.
     */
    private fun dismissLoading() {
        if (loadingDialog != null && loadingDialog!!.isShowing()) loadingDialog!!.dismiss()
        loadingDialog = null
    }

    /**
     * Labels become visible as their tabs are reached and are not hidden again here. A district or
     * sub-district tab with no parent selection fetches nothing and shows an empty list, because
     * its cached list is null.
     */
    private fun selectTab(addressTab: Int) {
        currentTab = addressTab
        if (addressTab == 1) {
            mProvinceTv.visibility = View.VISIBLE
            mProvinceTv.isSelected = true
            mDistrictTv.isSelected = false
            mSubDistrictTv.isSelected = false
            if (provinceList == null) loadAddresses("", "", "")
        } else if (addressTab == 2) {
            mDistrictTv.visibility = View.VISIBLE
            mProvinceTv.isSelected = false
            mDistrictTv.isSelected = true
            mSubDistrictTv.isSelected = false
            if (districtList == null && selectedProvince != null) loadAddresses(
                selectedProvince!!.provinceId, selectedProvince!!.geoId,
                selectedProvince!!.amphurId
            )
        } else {
            mSubDistrictTv.visibility = View.VISIBLE
            mProvinceTv.isSelected = false
            mDistrictTv.isSelected = false
            mSubDistrictTv.isSelected = true
            if (subDistrictList == null && selectedDistrict != null) loadAddresses(
                selectedDistrict!!.provinceId, selectedDistrict!!.geoId,
                selectedDistrict!!.amphurId
            )
        }
        // Always redraws, so switching to a tab with a cached list shows it without a fetch.
        if (adapter != null) adapter!!.notifyDataSetChanged()
    }

    /**
     * Receives the three picks; Save calls it only when all three are non-null.
     */
    interface OnAddressSelectedListener {
        fun onAddressSelected(province: KYCAddress?, district: KYCAddress?, subDistrict: KYCAddress?)
    }

    private inner class AddressAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val itemView: View = LayoutInflater.from(parent.context)
                .inflate(R.layout.kyc_item_address_select, parent, false)
            return AddressViewHolder(itemView)
        }

        /**
         * A row is highlighted when its name equals the name of the current tab's selection, so
         * the highlight survives a refetch that returns new objects.
         */
        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val viewHolder = holder as AddressViewHolder
            val addressList: AddressListEntity? = currentList

            val address: KYCAddress? =
                addressList?.let { if (addressList.cities == null) null else addressList.cities!![position] }

            viewHolder.textView.text = address?.locationName
            val select: KYCAddress?
            select = when (currentTab) {
                1 -> {
                    selectedProvince
                }

                2 -> {
                    selectedDistrict
                }

                else -> {
                    selectedSubDistrict
                }
            }
            viewHolder.textView.isSelected =
                address != null && select != null && TextUtils.equals(address.locationName,
                    select.locationName)

            // Each bind makes a new click handler that holds this row's address.
            viewHolder.textView.setOnClickListener(AddressItemClickListener(this, address))
        }

        /**
         * There are zero rows while the current tab's list is missing or has no cities.
         */
        override fun getItemCount(): Int {
            val addressList: AddressListEntity? = currentList
            if (addressList != null && addressList.cities != null) return addressList.cities!!.size
            return 0
        }
    }

    /**
     * Maps currentTab to its cached list. Item counts and binding always read through here, so a
     * tab switch only needs to change currentTab and notify the adapter.
     */
    private val currentList: AddressListEntity?
        get() {
            when (currentTab) {
                1 -> {
                    return provinceList
                }

                2 -> {
                    return districtList
                }

                else -> {
                    return subDistrictList
                }
            }
        }

    /**
     * A picked row becomes the current tab's selection. Picking a new province or district drops
     * the levels below it and moves on to the next tab; a sub-district only marks the row.
     */
    private inner class AddressItemClickListener(private val adapter: AddressAdapter, private val address: KYCAddress?) :
        View.OnClickListener {
        override fun onClick(v: View?) {
            when (currentTab) {
                1 -> {
                    // Reference check: picking the same object again keeps the lower levels.
                    // Picking a different object, even one with the same name, clears district and
                    // sub-district and their lists.
                    if (selectedProvince !== address) {
                        selectedProvince = address
                        selectedDistrict = null
                        selectedSubDistrict = null
                        districtList = null
                        subDistrictList = null
                        mDistrictTv.text = ""
                        mSubDistrictTv.text = ""
                    }
                    // The label is set even when the pick is unchanged, and the next tab opens
                    // either way.
                    mProvinceTv.text = address?.locationName
                    selectTab(2)
                }
                2 -> {
                    if (selectedDistrict !== address) {
                        selectedDistrict = address
                        selectedSubDistrict = null
                        subDistrictList = null
                        mSubDistrictTv.text = ""
                    }
                    mDistrictTv.text = address?.locationName
                    selectTab(3)
                }
                else -> {
                    // The last level has no next tab, so this only stores the pick and redraws to
                    // move the highlight.
                    selectedSubDistrict = address
                    mSubDistrictTv.text = address?.locationName
                    adapter.notifyDataSetChanged()
                }
            }
        }
    }

    private inner class AddressViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val textView: TextView

        init {
            textView = itemView.findViewById(R.id.text)
        }
    }

    companion object
}
