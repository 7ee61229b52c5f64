package asia.bluepay.wallet.pickupcode.ui.fragment

import android.content.Intent

import androidx.recyclerview.widget.RecyclerView

import asia.bluepay.wallet.R
import asia.bluepay.wallet.base.widget.refresh.BlueSmartRefreshLayout
import asia.bluepay.wallet.baseactivity.mvp.BaseMvpFragment
import asia.bluepay.wallet.pickupcode.adapter.PickupCodeAdapter

import unnamed.ConfirmDialog
import unnamed.ListItem
import unnamed.LoadMoreListener2
import unnamed.OnRefreshListener
import unnamed.PickupCodeInvalidView
import unnamed.PickupCodeListPresenter
import unnamed.PickupCodeListView
import unnamed.PopupBuilder

/**
 * The codes waiting to be collected (page type 1): banners first, then the codes, padded with empty
 * slots. The list does not scroll while the first-use guide is up.
 */
class PickupCodeFragment : BaseMvpFragment<PickupCodeInvalidView, PickupCodeListView>(), PickupCodeInvalidView {

    lateinit var mSmartRefreshLayout: BlueSmartRefreshLayout
    lateinit var mRvPickupList: RecyclerView
    var mAdapter: PickupCodeAdapter? = null
    var mHasData = false
    /** Read by PickupCodeLayoutManager. */
    var canScroll = true

    override fun createPresenter(): PickupCodeListView {
        return PickupCodeListPresenter()
    }

    override fun getLayoutId(): Int {
        return R.layout.pickup_fragment_code_invalid
    }

    override fun initView() {
        mSmartRefreshLayout = rootView.findViewById(R.id.bsrl_pickup_code_refresh_invalid)
        mRvPickupList = rootView.findViewById(R.id.rv_pickup_invalid_list)
        mAdapter = PickupCodeAdapter(requireActivity(), isInvalid = false)
        mRvPickupList.layoutManager = PickupCodeLayoutManager(nonNullContext, RecyclerView.VERTICAL, false, this)
        mRvPickupList.adapter = mAdapter
        mSmartRefreshLayout.layoutRefreshListener = object : OnRefreshListener {
            override fun onRefresh(refreshLayout: PopupBuilder) {
                presenter.loadPickupCodes(isRefresh = true, pageType = 1)
            }
        }
        mSmartRefreshLayout.setOnLoadMoreListener(object : LoadMoreListener2 {
            override fun onLoadMore(refreshLayout: PopupBuilder) {
                presenter.loadPickupCodes(isRefresh = false, pageType = 1)
            }
        })
    }

    override fun showPickupCodeList(data: List<ListItem<*>>?, isRefresh: Boolean, noMoreData: Boolean) {
        if (isRefresh) {
            mHasData = true
            mSmartRefreshLayout.finishRefresh(true)
            mAdapter?.setData(data ?: listOf())
        } else {
            mSmartRefreshLayout.finishLoadMore(true)
            mAdapter?.addData(data ?: listOf())
        }
        mSmartRefreshLayout.setEnableLoadMore(!noMoreData)
    }

    override fun showErrorView(isRefresh: Boolean, isNoNet: Boolean) {
        mSmartRefreshLayout.finishRefresh(true)
        mSmartRefreshLayout.finishLoadMore(true)
        mSmartRefreshLayout.setEnableLoadMore(false)
    }

    /** The list stays still until the user has read the guide. */
    override fun showFirstUserGuide() {
        canScroll = false
        val builder = ConfirmDialog.Builder(requireActivity())
        builder.setMessage(R.string.pickup_first_guide_tips)
        builder.setPositiveButton(R.string.pickup_first_guide_i_know) { _, _ ->
            canScroll = true
            presenter.dismissFirstUserGuide()
        }
        builder.show()
    }

    override fun onResume() {
        super.onResume()
        if (!mHasData) {
            mSmartRefreshLayout.autoRefresh()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == 99 && data != null && data.getBooleanExtra("pickup_refund", false)
                && ::mSmartRefreshLayout.isInitialized) {
            mSmartRefreshLayout.autoRefresh()
        }
    }
}
