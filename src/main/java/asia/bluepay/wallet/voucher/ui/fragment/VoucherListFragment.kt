/*
 * Shows one page type's vouchers in a paged list, and swaps to a second list holding a single
 * empty or error item when there is nothing to show. requestVoucherList asks the presenter for ten
 * items at pageNumber. Results come back through updateVoucherList or updateVoucherFail, which
 * feed setData or showEmptyView. pageNumber is shared state: a refresh resets it to 1, each
 * received coupon list advances it, and it decides whether data replaces or is appended to the
 * adapter. initView must run before any result arrives, because the result handlers use the
 * lateinit views it sets up.
 */
package asia.bluepay.wallet.voucher.ui.fragment

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import asia.bluepay.wallet.base.widget.LoadMoreRecyclerView
import asia.bluepay.wallet.base.widget.LoadingMoreFooter
import asia.bluepay.wallet.voucher.beans.VoucherItemBean
import asia.bluepay.wallet.voucher.beans.VoucherListBean
import asia.bluepay.wallet.voucher.ui.activity.VoucherMainActivity
import asia.bluepay.wallet.voucher.ui.adapter.ExceptionAdapter
import asia.bluepay.wallet.voucher.ui.adapter.VoucherListAdapter
import unnamed.AppConfig
import unnamed.AppContext
import unnamed.BasePresenter
import unnamed.ListItem
import unnamed.R
import unnamed.VoucherListPresenter
import unnamed.VoucherListPresenterContract
import unnamed.VoucherListView

class VoucherListFragment : BaseVoucherListFragment<VoucherListView, VoucherListPresenter>(), VoucherListView {
    private lateinit var pageType: String
    /**
     * Keeps the items shown so far, so that a view rebuilt by initView starts with the data
     * already loaded.
     */
    private var adapterItems: List<ListItem<Any>>? = null
    lateinit var mAdapter: VoucherListAdapter
    lateinit var mRecyclerView: LoadMoreRecyclerView
    private lateinit var exceptionAdapter: ExceptionAdapter
    private lateinit var exceptionRecyclerView: RecyclerView
    /**
     * Set from each response; showEmptyView reads it to choose which empty item to show.
     */
    private var buyCouponOpen = false
    private var pageNumber = 1
    private var updateViewCallback: UpdateViewCallback? = null

    override fun createPresenter(): VoucherListPresenter {
        return VoucherListPresenter()
    }

    companion object {
        /**
         * The type is stored in the arguments and read back in initView, so it is restored along
         * with the fragment.
         */
        fun newInstance(type: String): VoucherListFragment {
            val fragment = VoucherListFragment()
            val bundle = Bundle()
            bundle.putString("param_page_type", type)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.voucher_layout_fragment
    }

    // The list's events are the voucher page's; initView hands this name to the adapter.
    override fun getAFPageName(): String = VoucherMainActivity.TAG

    override fun initView() {
        // page type "7" is used when none is passed in
        pageType = arguments?.getString("param_page_type") ?: "7"
        mRecyclerView = rootView.findViewById(R.id.rv_voucher_data)
        mRecyclerView.layoutManager = LinearLayoutManager(context)
        mAdapter = VoucherListAdapter(context!!, mutableListOf(), pageType)
        // Restores earlier pages if the view is being recreated.
        adapterItems?.let { mAdapter.setData(it) }
        mAdapter.label = afPageName
        mRecyclerView.adapter = mAdapter
        // Scrolling to the end asks for the next page without a refresh, so pageNumber is kept.
        mRecyclerView.setLoadingListener(object : LoadMoreRecyclerView.LoadMoreListener {
            override fun onLoadMore() {
                requestVoucherList(false)
            }
        })

        exceptionRecyclerView = rootView.findViewById(R.id.rvException)
        exceptionRecyclerView.layoutManager = LinearLayoutManager(context)
        exceptionAdapter = ExceptionAdapter(context!!, mutableListOf())
        exceptionRecyclerView.adapter = exceptionAdapter
    }

    fun setUpdateViewCallback(callback: UpdateViewCallback?) {
        updateViewCallback = callback
    }

    override fun requestVoucherList(isRefresh: Boolean) {
        if (isRefresh) {
            pageNumber = 1
            // reset the load-more state of the list
            if (::mRecyclerView.isInitialized) {
                mRecyclerView.loading = false
                mRecyclerView.noMore = false
                (mRecyclerView.loadingFooter as? LoadingMoreFooter)?.setState(4)
            }
        }
        // Before the fragment is created only the paging state is reset, and no request is sent.
        if (isCreated) {
            presenter.loadVoucherList(isRefresh, pageType, pageNumber, 10)
        }
    }

    fun setData(data: List<VoucherItemBean>, isAppend: Boolean) {
        val items = ListItem.wrapAll(data)
        // Appending concatenates with the cached list; for example, 10 cached plus 7 new gives 17.
        adapterItems = if (isAppend) adapterItems.orEmpty() + items else items
        if (isAppend) {
            mAdapter.addData(items)
            mRecyclerView.visibility = View.VISIBLE
            exceptionRecyclerView.visibility = View.GONE
        } else {
            // An empty first page shows the empty item instead of clearing the adapter.
            if (data.isEmpty()) {
               showEmptyView()
            } else {
                mAdapter.setData(items)
                mRecyclerView.visibility = View.VISIBLE
                exceptionRecyclerView.visibility = View.GONE
            }
        }
    }

    fun showEmptyView() {
        // Only page type "7" with buying open gets the item that carries a jump router; every
        // other case gets a plain empty item.
        if (pageType == "7" && buyCouponOpen) {
            var jumpRouter = if (AppConfig.currentAppType == 2) "/voucher/buy" else ""
            (activity as? VoucherMainActivity)?.getEmptyJumpRouter()?.let { jumpRouter = it }
            val data = ExceptionAdapter.ExceptionData(AppContext.get().getString(R.string.voucher_list_empty),
                2, jumpRouter)
            exceptionAdapter.setData(arrayListOf(ListItem<Any>(2, data)))
        } else {
            val data = ExceptionAdapter.ExceptionData(AppContext.get().getString(R.string.voucher_list_empty),
                0)
            exceptionAdapter.setData(arrayListOf(ListItem<Any>(1, data)))
        }
        mRecyclerView.visibility = View.GONE
        exceptionRecyclerView.visibility = View.VISIBLE
    }

    override fun updateVoucherFail(msg: String, isRefresh: Boolean) {
        // The fragment may be detached by the time a failure arrives.
        if (activity == null) return
        if (isRefresh) {
            hideLoading()
            askToStopRefresh()
        }
        // A failure on the first page replaces the list with a timeout item, while a failed later
        // page only stops the load-more footer.
        if (pageNumber == 1) {
            val data = ExceptionAdapter.ExceptionData(AppContext.get().getString(R.string.net_request_timeout), 1)
            exceptionAdapter.setData(arrayListOf(ListItem<Any>(1, data)))
            mRecyclerView.visibility = View.GONE
            exceptionRecyclerView.visibility = View.VISIBLE
        } else {
            mRecyclerView.finishLoadMore(false)
        }
    }

    override fun updateVoucherList(voucherListBean: VoucherListBean, isRefresh: Boolean) {
        // A total of zero is not reported, so the callback keeps the last nonzero count.
        if (updateViewCallback != null && voucherListBean.data != null && voucherListBean.data!!.totalRow != 0) {
            updateViewCallback?.onTotalRowChanged(voucherListBean.data!!.totalRow)
        }
        if (isRefresh) {
            hideLoading()
            askToStopRefresh()
        }
        isLoadData = true

        (activity as? VoucherMainActivity)?.let {
            // Updated before the posted block runs, so showEmptyView inside it sees this
            // response's value.
            buyCouponOpen = voucherListBean.data?.buyCouponOpen == 1
            voucherListBean.data?.let { data -> it.handleGetCouponEnter(data.buyCouponOpen, data.buyCouponJump) }
        }
        // The list updates run in a later message, and the activity is checked again there because
        // it may have gone in between.
        mRecyclerView.post {
            if (activity == null) return@post
            if (voucherListBean.data == null || voucherListBean.data!!.totalRow == 0) {
                showEmptyView()
                return@post
            }

            val couponList = voucherListBean.data!!.couponList
            // With no list, paging stops and pageNumber stays unchanged.
            if (couponList == null) {
                mRecyclerView.setNoMore()
                return@post
            } else if (couponList.size < 10) {
                // fewer items than a full page: nothing more to load
                mRecyclerView.setNoMore()
            } else {
                mRecyclerView.finishLoadMore(true)
            }

            voucherListBean.data!!.couponList?.let {
                // Page 1 replaces the adapter's data and later pages append to it.
                if (pageNumber == 1) {
                    setData(it, false)
                } else {
                    setData(it, true)
                }
                // Advanced only after data arrived, so a failed or empty load retries the same
                // page.
                pageNumber++
            }
        }

    }

    /**
     * Lets the host learn the server's total row count.
     */
    interface UpdateViewCallback {
        fun onTotalRowChanged(totalRow: Int)
    }
}
