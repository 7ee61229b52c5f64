/*
 * Shows a paged list of invalid pickup codes in a pull-to-refresh RecyclerView and switches
 * between that list and an empty placeholder. initView must run before the other callbacks,
 * because the refresh layout, the list and the divider are lateinit. The refresh and load-more
 * gestures ask the presenter for page type 2, and the view callbacks showPickupCodeList and
 * showErrorView then update the adapter and the refresh state. The empty view lives inside the
 * adapter's headerLayout and is tracked as its footerView, so updateEmptyState adds or removes it
 * there and notifies row 0. mHasData decides whether onResume starts an automatic refresh.
 */
package asia.bluepay.wallet.pickupcode.ui.fragment

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import asia.bluepay.wallet.R
import asia.bluepay.wallet.base.widget.recyclerview.BlueRecyclerViewDivider
import asia.bluepay.wallet.base.widget.refresh.BlueSmartRefreshLayout
import asia.bluepay.wallet.baseactivity.mvp.BaseMvpFragment
import asia.bluepay.wallet.common.widget.BlueEmptyView
import asia.bluepay.wallet.pickupcode.adapter.PickupCodeAdapter

import unnamed.DataCallback
import unnamed.DensityUtils
import unnamed.ListItem
import unnamed.LoadMoreListener2
import unnamed.OnRefreshListener
import unnamed.PickupCodeInvalidView
import unnamed.PickupCodeListPresenter
import unnamed.PickupCodeListView
import unnamed.PopupBuilder

/**
 * Invalid pickup code fragment
 */
class PickupCodeInvalidFragment : BaseMvpFragment<PickupCodeInvalidView, PickupCodeListView>(), PickupCodeInvalidView {

    //sr
    lateinit var mSmartRefreshLayout: BlueSmartRefreshLayout
    //rv
    lateinit var mRvPickupInvalidList: RecyclerView
    //empty view
    var mEmptyView: BlueEmptyView? = null
    // adapter
    var mAdapter: PickupCodeAdapter? = null
    //rv divider
    lateinit var mDivider: BlueRecyclerViewDivider
    //whether has pickup code list data
    var mHasData = false

    companion object {}

    override fun createPresenter(): PickupCodeListView {
        return PickupCodeListPresenter()
    }

    override fun getLayoutId(): Int {
        return R.layout.pickup_fragment_code_invalid

    }

    override fun initView() {
        mSmartRefreshLayout = rootView.findViewById(R.id.bsrl_pickup_code_refresh_invalid)
        mRvPickupInvalidList = rootView.findViewById(R.id.rv_pickup_invalid_list)

        // isInvalid = true is passed so that the shared adapter is used for invalid codes.
        mAdapter = PickupCodeAdapter(requireActivity(), isInvalid = true)
        mRvPickupInvalidList.layoutManager = LinearLayoutManager(nonNullContext, RecyclerView.VERTICAL, false)
        mRvPickupInvalidList.adapter = mAdapter
        // The divider is created once here and attached only after a successful refresh.
        mDivider = BlueRecyclerViewDivider(nonNullContext, RecyclerView.VERTICAL, 8, 8, 8)
        //刷新
        mSmartRefreshLayout.layoutRefreshListener =
                object : OnRefreshListener {
                    // isRefresh = true asks for the list from the start, and showPickupCodeList
                    // later replaces the adapter data.
                    override fun onRefresh(refreshLayout: PopupBuilder) {
                        (presenter as PickupCodeListView).loadPickupCodes(isRefresh = true, pageType = 2)}}
        //加载更多
        mSmartRefreshLayout.setOnLoadMoreListener(
                object : LoadMoreListener2 {
                    override fun onLoadMore(refreshLayout: PopupBuilder) {
                        (presenter as PickupCodeListView).loadPickupCodes(isRefresh = false, pageType = 2)}})
    }


    //true-显示空页面 false-显示数据列表
    fun updateEmptyState(isEmpty: Boolean) {
        // These params are changed in place: the empty state clears the side margins and the list
        // state sets them to 16 dp.
        val params = mRvPickupInvalidList.layoutParams as ViewGroup.MarginLayoutParams
        if (isEmpty) {
            //空页面
            if (mEmptyView == null) {
                // The empty view is built lazily on the first empty state and then reused by later
                // empty states.
                mEmptyView = BlueEmptyView(nonNullContext).apply {
                    setEmptyIcon(R.drawable.pickup_icon_empty)
                    setEmptyLabel(getText(R.string.pickup_no_pickup_code))
                    offsetTop = DensityUtils.dp2px(nonNullContext, 170f)
                }
                mEmptyView!!.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                mEmptyView!!.visibility = View.VISIBLE
            }
            mAdapter?.apply {
                // Clearing the data leaves the empty view as the only visible content.
                setData(listOf())
                // 设置空页面占满父控件的容纳空页面的布局---begin
                var linearLayout = headerLayout
                // A vertical header layout is reused and stretched to fill the parent; otherwise a
                // new vertical LinearLayout replaces it as the header.
                if (linearLayout != null && linearLayout.orientation == LinearLayout.VERTICAL) {
                    linearLayout.layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
                    linearLayout.layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
                } else {
                    linearLayout = LinearLayout(mEmptyView!!.context)
                    linearLayout.orientation = LinearLayout.VERTICAL
                    headerLayout = linearLayout
                    linearLayout.layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                }
                // This count is taken before the old footer is removed, so the insert is reported
                // only when the header row first appears. For example, a new layout has 0
                // children, gets 1 after addView, and triggers notifyItemInserted(0). If the old
                // footer was re-added, hadChildren is true and no notification is sent.
                val hadChildren = linearLayout.childCount > 0
                if (footerView != null) {
                    linearLayout.removeView(footerView)
                    footerView = null
                }
                // 设置空页面占满父控件的容纳空页面的布局---end

                if (mEmptyView!!.layoutParams == null) {
                    mEmptyView!!.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                }

                linearLayout.addView(mEmptyView)
                footerView = mEmptyView

                if (!hadChildren && linearLayout.childCount == 1) {
                    notifyItemInserted(0)
                }
            }
            params.leftMargin = 0
            params.rightMargin = 0
        } else {
            //非空页面
            mAdapter?.apply {
                // In the list state the header layout shrinks back to wrap content along its
                // orientation.
                val linearLayout = headerLayout
                if (linearLayout != null) {
                    if (linearLayout.orientation == LinearLayout.VERTICAL) {
                        linearLayout.layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
                        linearLayout.layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
                    } else {
                        linearLayout.layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT
                        linearLayout.layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
                    }

                    footerView?.apply {
                        // The empty view is detached only when the adapter reports a header. If
                        // that leaves the header layout empty, row 0 is reported as removed.
                        if (hasHeader()) {
                            linearLayout.removeView(this)
                            if (linearLayout.childCount == 0) {
                                notifyItemRemoved(0)
                            }
                        }

                        // The footer reference is cleared in both cases, so the next empty state
                        // starts without a footer.
                        footerView = null
                    }
                }
            }

            params.rightMargin = DensityUtils.dp2px(nonNullContext, 16f)
            params.leftMargin = params.rightMargin
        }
    }

    override fun showFirstUserGuide() {

    }

    /**
     * A refresh removes the divider before adding it, so it is attached only once, and it resets
     * the empty state before the new data is set. Load-more appends the new items instead.
     */
    override fun showPickupCodeList(data: List<ListItem<*>>?, isRefresh: Boolean, noMoreData: Boolean) {
        if (isRefresh) {
            //刷新
            mHasData = true
            updateEmptyState(false)
            mRvPickupInvalidList.removeItemDecoration(mDivider)
            mRvPickupInvalidList.addItemDecoration(mDivider)
            mSmartRefreshLayout.finishRefresh(true)

            mAdapter?.apply {
                setData(data)
            }
        } else {
            //加载更多
            mSmartRefreshLayout.finishLoadMore(true)

            mAdapter?.apply {
                addData(data)
            }
        }
        // Load-more stays enabled only while the presenter reports that more pages exist.
        mSmartRefreshLayout.setEnableLoadMore(!noMoreData)
    }

    override fun showErrorView(isRefresh: Boolean, isNoNet: Boolean) {
        // Only a refresh without network shows the empty page. Other failures just stop the
        // load-more spinner, and a failed refresh also disables load-more.
        if (isNoNet && isRefresh) {
            // 断网
            if (isRefresh) {
                // Setting mHasData here stops onResume from refreshing again after an offline
                // failure.
                mHasData = true
            }
            mRvPickupInvalidList.removeItemDecoration(mDivider)
            updateEmptyState(true)
            mSmartRefreshLayout.finishRefresh(true)
            mSmartRefreshLayout.setEnableLoadMore(false)
        } else {
            mSmartRefreshLayout.finishLoadMore(true)

            if (isRefresh) {
                mSmartRefreshLayout.setEnableLoadMore(false)
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        if (!mHasData) {
            // Refresh the data only if it is unavailable
            // 仅当进入该页面且数据不可用才刷新
            mSmartRefreshLayout.autoRefresh()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Request code 99 with the extra "pickup_refund" set to true triggers a refresh. The
        // isInitialized check skips the refresh if initView has not yet assigned the refresh
        // layout.
        if (requestCode == 99) {
            if (data != null) {
                var needRefresh = data.getBooleanExtra("pickup_refund", false)
                if (needRefresh && ::mSmartRefreshLayout.isInitialized) {
                    mSmartRefreshLayout.autoRefresh()
                }
            }
        }
    }
}
