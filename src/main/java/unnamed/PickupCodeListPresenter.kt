/*
 * Loads pickup codes page by page and, on the receive tab, merges a refreshed first page with ad
 * items. Results flow into addPickupCodes, which keeps the merged list and hands it to the view
 * only once refreshing and firstPageLoaded are both true. Other tabs and later pages go straight
 * to the view. The guide flag is read from and written to CacheUtils under one key.
 */
package unnamed

import android.annotation.SuppressLint
import android.widget.Toast
import asia.bluepay.netlib.exception.EnumStatus
import asia.bluepay.wallet.pickupcode.bean.PickupCodeAdEntity
import asia.bluepay.wallet.pickupcode.bean.PickupCodeListBean

class PickupCodeListPresenter : WeakViewPresenter<PickupCodeInvalidView>(), PickupCodeListView {

    /**
     * Offset for the next page request; reset to 0 on refresh and advanced by each successful
     * page's size.
     */
    private var loadedCount = 0
    private var refreshing = false
    private var firstPageLoaded = false
    private var showFirstUserGuide:Boolean = CacheUtils.getBoolean("pickup_code_first_guide",true)
    private var pickupCodes = mutableListOf<ListItem<*>>()

    @SuppressLint("CheckResult")
    override fun loadPickupCodes(isRefresh: Boolean, pageType: Int) {
        val refresh = isRefresh
        val tabType = pageType
        loadedCount = if (refresh) 0 else loadedCount
        val isReceiveTab = tabType == 1

        // On a receive-tab refresh both flags and the merged list are cleared before the two
        // requests start, so stale items never mix in.
        if (isReceiveTab && refresh) {
            refreshing = false
            firstPageLoaded = false
            pickupCodes.clear()

            PickupCodeApi2.getPickupCodeAd("27")
                .compose(callback!!.bindToDestroyEvent<PickupCodeAdEntity>())
                .subscribeOn(Schedulers.computationScheduler)
                .observeOn(MainThreadScheduler.mainThread())
                .map<List<ListItem<*>>>(PickupAdMapper)
                .subscribe(ListLoadConsumer(this), ErrorConsumer(ErrorLoadHandler(this)))
        }

        // Requests up to 10 items starting at loadedCount; e.g. after two full pages the offset is
        // 20.
        PickupCodeApi2.listPickupCodes(loadedCount, 10, tabType)
            .compose(callback!!.bindToDestroyEvent<PickupCodeListBean>())
            .subscribeOn(Schedulers.computationScheduler)
            .observeOn(MainThreadScheduler.mainThread())
            .map<List<ListItem<*>>>(PickupCodeMapper)
            .subscribe(object : ThrowingConsumer<List<ListItem<*>>> {
                override fun accept(resultList: List<ListItem<*>>) {
                    loadedCount += resultList.size

                    if (isReceiveTab && refresh) {
                        firstPageLoaded = true
                        addPickupCodes(resultList, false)
                        return
                    }

                    callback!!.showPickupCodeList(resultList, refresh, resultList.size < 10)
                }
            }, ErrorConsumer(object : ErrorConsumer.ErrorCallback {
                override fun onError(code: String, message: String?) {
                    val isEmptyData = EnumStatus.NO_DATA.code == code

                    if (!isReceiveTab) {
                        callback!!.showErrorView(isEmptyData, refresh)
                        return
                    }

                    // A failed receive-tab refresh still marks the first page done, so any ad
                    // items already loaded can be shown.
                    if (refresh) {
                        firstPageLoaded = true
                        addPickupCodes(null, false)
                        return
                    }

                    if (!isEmptyData) {
                        ToastUtils.showToast(message, Toast.LENGTH_SHORT)
                    }

                    callback!!.showErrorView(isEmptyData, refresh)
                }
            }))
    }

    /**
     * Wraps each entry as a ListItem of type 4; null or empty data yields an empty list rather
     * than an error.
     */
    object PickupCodeMapper : ThrowingFunction<PickupCodeListBean, MutableList<ListItem<*>>> {
        override fun apply(pickupCodeListBean: PickupCodeListBean): MutableList<ListItem<*>> {
            val data = pickupCodeListBean.data

            val pickupCodes = mutableListOf<ListItem<*>>()
            if (!AppHelper.isEmptyCollection(data)) {
                for (pickupCode in data!!) {
                    pickupCodes.add(ListItem(4, pickupCode))
                }
            }

            return pickupCodes
        }
    }

    /**
     * Persisting false keeps the guide hidden for later presenters, which read the cached value at
     * construction.
     */
    override fun dismissFirstUserGuide() {
        showFirstUserGuide = false
        CacheUtils.putBoolean("pickup_code_first_guide",false)
    }

    /** Set once the banners have come back (or failed), so the merged first page can show. */
    fun setRefreshing(refreshing: Boolean) {
        this.refreshing = refreshing
    }

    /**
     * Runs under the presenter's lock. With dismissGuide only the first given item goes to the
     * head; otherwise all are appended. Null or empty input adds nothing but can still trigger
     * display.
     */
    internal fun addPickupCodes(pickupCodes: List<ListItem<*>>?, dismissGuide: Boolean) {
        synchronized(this) {
            if (pickupCodes != null && pickupCodes.isNotEmpty()) {
                if (dismissGuide) {
                    this.pickupCodes.add(0, pickupCodes[0])
                } else {
                    this.pickupCodes.addAll(pickupCodes)
                }
            }

            if (refreshing && firstPageLoaded) {
                val showGuide = AppConfig.currentAppType == 1 && showFirstUserGuide && this.pickupCodes.size>1
                //补全取号列表中的空位
                for (i in 0 until 5 - this.pickupCodes.size) {
                    this.pickupCodes.add(ListItem(6, Any()))
                }

                // The end flag uses loadedCount, so a first page under 10 items marks the list
                // complete.
                callback!!.showPickupCodeList(this.pickupCodes, true, loadedCount < 10)
                if (showGuide) callback!!.showFirstUserGuide()
            }
        }
    }

    companion object
}
