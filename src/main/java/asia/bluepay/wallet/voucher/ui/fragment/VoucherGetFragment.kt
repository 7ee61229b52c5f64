/*
 * Shows a paged list of voucher goods in one RecyclerView and swaps to a second RecyclerView for
 * empty and error messages. The presenter is asked for data through requestVoucherList and answers
 * through updateVoucherList or updateVoucherFail, which fill one of the two lists and toggle which
 * one is visible. Clicks on a goods row either ask the presenter to take the voucher, with loading
 * shown until takeVoucherSuccess or takeVoucherFial, or route to the item's androidUrl. initView
 * must run before setData, showEmptyView or the presenter callbacks, since they dereference its
 * views and adapters with !!.
 */
package asia.bluepay.wallet.voucher.ui.fragment

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import asia.bluepay.wallet.service.statistics.IStatisticsService
import asia.bluepay.wallet.voucher.beans.VoucherActivityResp
import asia.bluepay.wallet.voucher.ui.activity.VoucherBuyActivity
import asia.bluepay.wallet.voucher.ui.adapter.ExceptionAdapter
import asia.bluepay.wallet.voucher.ui.adapter.VoucherBuyListAdapter
import asia.bluepay.wallet.voucher.ui.adapter.VoucherGetListAdapter
import unnamed.Analytics
import unnamed.AppContextHolder
import unnamed.ColorResources
import unnamed.DataCallback
import unnamed.DensityUtils
import unnamed.IdResources
import unnamed.LayoutResources
import unnamed.ListItem
import unnamed.PageRouter
import unnamed.StringResources
import unnamed.ToastUtils
import unnamed.VoucherPresenter2
import unnamed.VoucherView

class VoucherGetFragment : BaseVoucherListFragment<VoucherView, VoucherPresenter2>(),
    VoucherView {
    var mRecyclerView: RecyclerView? = null
    var mAdapter: VoucherGetListAdapter? = null
    /**
     * Holds the last page passed to setData; if that arrives before initView, initView hands it to
     * the new adapter.
     */
    var voucherItemBeans: MutableList<ListItem<Any>>? = null
    var exceptionAdapter: ExceptionAdapter? = null
    var rv_exception: RecyclerView? = null
    var oneTestPageSize = 0
    private var pageNum = 1
    override fun createPresenter(): VoucherPresenter2 {
        return VoucherPresenter2()
    }

    override fun getLayoutId(): Int {
        return LayoutResources.voucher_layout_fragment_get
    }

    override fun initView() {
        mRecyclerView = rootView.findViewById(IdResources.rv_voucher_data)
        mRecyclerView!!.layoutManager = LinearLayoutManager(context)
        mAdapter = VoucherGetListAdapter(context!!, ArrayList(), "11")
        // Applies data that was delivered before the view existed.
        if (voucherItemBeans != null) {
            mAdapter!!.setData(voucherItemBeans!!)
        }
        mAdapter!!.label = getAFPageName()
        mAdapter!!.listener = object : VoucherGetListAdapter.GoodsClickListener {
            override fun onGoodsClick(position: Int, data: VoucherActivityResp.ActsBean.GoodsBean) {
                // The position argument acts as an action code: 2 takes the voucher, 1 opens the
                // item's link, and any other value is ignored.
                if (position == 2) {
                    presenter!!.takeVoucher(data)
                    showLoading()
                } else if (position == 1) {
                    PageRouter.route(context, data.androidUrl)
                }
            }
        }
        mRecyclerView!!.adapter = mAdapter
        rv_exception = rootView.findViewById(IdResources.rvException)
        rv_exception!!.layoutManager = LinearLayoutManager(context)
        exceptionAdapter = ExceptionAdapter(context!!, ArrayList())
        rv_exception!!.adapter = exceptionAdapter
    }

    /**
     * isFirst resets paging to page 1; the request is only sent once isCreated is true, so an
     * earlier call just resets the counters.
     */
    override fun requestVoucherList(isFirst: Boolean) {
        if (isFirst) {
            pageNum = 1
            oneTestPageSize = 0
        }
        if (isCreated) {
            presenter.loadVouchers("11", pageNum, 1)
        }
    }

    fun setData(
        data: List<VoucherActivityResp.ActsBean.GoodsBean>,
        isAdd: Boolean
    ) {
        // Replaced even in append mode and even when the adapter is still null, so initView can
        // pick it up later.
        voucherItemBeans = ListItem.wrapAll(data)
        val adapter = mAdapter ?: return
        // Append mode adds rows without checking for emptiness, so an empty later page never shows
        // the empty view.
        if (isAdd) {
            adapter.addData(voucherItemBeans!!)
            mRecyclerView!!.visibility = View.VISIBLE
            rv_exception!!.visibility = View.GONE
            return
        }
        if (data.isEmpty()) {
            showEmptyView()
            return
        }
        // In replace mode a type-3 spacer row with the common background and a 32dp height is
        // appended; five goods give six rows.
        val voucherCellBeans =
            ListItem<Any>(3,
                VoucherBuyListAdapter.IntHolder(ColorResources.common_background,
                    DensityUtils.dp2px(nonNullContext, 32f))
            )
        voucherItemBeans!! += voucherCellBeans
        mAdapter!!.setData(voucherItemBeans!!)
        mRecyclerView!!.visibility = View.VISIBLE
        rv_exception!!.visibility = View.GONE
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        if (isVisibleToUser) {
            val service: IStatisticsService = Analytics.statisticsService()
            service.logPageEvent(VoucherBuyActivity.TAG, "1")
        }
    }

    /**
     * Uses code 0 in ExceptionData for the empty case, while updateVoucherFail uses 1 with the
     * server message.
     */
    fun showEmptyView() {
        val voucherCellBean =
            ListItem<Any>(1, ExceptionAdapter.ExceptionData(AppContextHolder.getAppContext().getString(StringResources.voucher_list_empty), 0))
        val list = ArrayList<ListItem<Any>>()
        list += voucherCellBean
        exceptionAdapter!!.setData(list)
        mRecyclerView!!.visibility = View.GONE
        rv_exception!!.visibility = View.VISIBLE
        hideLoading()
    }

    override fun takeVoucherSuccess(response: VoucherActivityResp.ActsBean.GoodsBean?) {
        hideLoading()
        // Redraws the existing rows instead of reloading, so the current list data is what gets
        // shown again.
        mAdapter!!.notifyDataSetChanged()
    }

    override fun takeVoucherFial(error: String?) {
        hideLoading()
        ToastUtils.show(error, 0)
    }

    override fun updateVoucherList(data: List<VoucherActivityResp.ActsBean.GoodsBean>?) {
        isLoadData = true
        // Deferred through the view's queue, so the fragment may have lost its activity by the
        // time it runs; that case is dropped.
        mRecyclerView!!.post(Runnable {
            if (activity == null) {
                return@Runnable
            }
            // Null and empty lists both end in the empty view, which also hides loading.
            if (data != null && data.size != 0) {
                setData(data, false)
                askToStopRefresh()
                hideLoading()
                return@Runnable
            }
            askToStopRefresh()
            showEmptyView()
        })
    }

    override fun updateVoucherFail(msg: String) {
        // Unlike updateVoucherList this runs immediately rather than being posted to the view.
        if (activity == null) {
            return
        }
        askToStopRefresh()
        val voucherCellBean = ListItem<Any>(1, ExceptionAdapter.ExceptionData(msg, 1))
        val list = ArrayList<ListItem<Any>>()
        list += voucherCellBean
        exceptionAdapter!!.setData(list)
        mRecyclerView!!.visibility = View.GONE
        rv_exception!!.visibility = View.VISIBLE
        hideLoading()
    }

    override fun getAFPageName(): String {
        return "page_voucher_get"
    }

    override fun getViewInfo(): Array<String>? {
        return null
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object
}
