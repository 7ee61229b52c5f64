/*
 * Base for voucher list pages that request their list only once the page's view exists and the
 * page is visible to the user. onCreateView and setUserVisibleHint each check the flag the other
 * sets, so whichever of them runs second starts the first request. isLoadData keeps that request
 * from being repeated. Subclasses supply requestVoucherList, and askToStopRefresh passes the end
 * of a refresh on to the host activity.
 */
package asia.bluepay.wallet.voucher.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import asia.bluepay.wallet.baseactivity.mvp.BaseMvpFragment
import asia.bluepay.wallet.voucher.ui.activity.VoucherBuyActivity
import asia.bluepay.wallet.voucher.ui.activity.VoucherMainActivity

import unnamed.LoadingView
import unnamed.DataCallback

abstract class BaseVoucherListFragment<V, P>() : BaseMvpFragment<V, P>() where V : LoadingView, P : DataCallback<V> {
    /**
     * Once true, neither onCreateView nor setUserVisibleHint starts another request.
     */
    var isLoadData: Boolean = false
    var isCreated: Boolean = false
    var visibleFlag: Boolean = false
    var title: String? = null

    abstract fun requestVoucherList(first: Boolean)

    /**
     * Forwards only when the host is VoucherBuyActivity or VoucherMainActivity, and does nothing
     * for any other host or when there is no host.
     */
    fun askToStopRefresh() {
        if (activity is VoucherBuyActivity) {
            (activity as VoucherBuyActivity).askToStopRefresh()
        } else if (activity is VoucherMainActivity) {
            (activity as VoucherMainActivity).askToStopRefresh()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        super.onCreateView(inflater, container, savedInstanceState)

        isCreated = true
        // Load immediately if the page was already shown before its view existed
        if (!isLoadData && visibleFlag) {
            isLoadData = true
            requestVoucherList(true)
            showLoading()
        }
        return rootView
    }

    /**
     * For example, a hint of true that arrives before the view exists is only stored here and the
     * load starts in onCreateView, while a hint that arrives after creation starts the load here.
     */
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        visibleFlag = isVisibleToUser
        if (isCreated && !isLoadData && isVisibleToUser) {
            isLoadData = true
            requestVoucherList(true)
            showLoading()
        }
    }
}
