/*
 * Shows a list of vouchers to buy, keeps a running total, and sends the chosen vouchers to a
 * confirmation screen. initView binds the views and both adapters and wires a throttled confirm
 * click. The presenter then calls showDataList or one of the empty, error or no-data views, which
 * switch between the voucher list with its confirm bar and a one-row exception list. The list
 * adapter reports total changes through onTotalPriceChange, and launch arguments read in initData
 * are forwarded to the confirmation intent.
 */
package asia.bluepay.wallet.voucher.ui.fragment

import android.annotation.SuppressLint
import android.content.Intent
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import asia.bluepay.wallet.voucher.beans.VoucherBuyInitRespEntity
import asia.bluepay.wallet.voucher.ui.activity.VoucherBuyActivity
import asia.bluepay.wallet.voucher.ui.activity.VoucherConfirmActivity
import asia.bluepay.wallet.voucher.ui.adapter.ExceptionAdapter
import asia.bluepay.wallet.voucher.ui.adapter.VoucherBuyListAdapter
import java.util.concurrent.TimeUnit
import unnamed.AppContextHolder
import unnamed.ColorResources
import unnamed.CommonUtils
import unnamed.DensityUtils
import unnamed.IdResources
import unnamed.LayoutResources
import unnamed.ListItem
import unnamed.Analytics
import unnamed.ErrorReporter
import unnamed.StringResources
import unnamed.ThrowingConsumer
import unnamed.ToastUtils
import unnamed.VoucherBuyListPresenter
import unnamed.VoucherBuyListView
import unnamed.VoucherBuyPresenter2

class VoucherBuyFragment : BaseVoucherListFragment<VoucherBuyListView, VoucherBuyListPresenter>(), VoucherBuyListView,
    VoucherBuyListAdapter.OnTotalPriceChangeListener {
    /**
     * The three strings are set from fragment arguments in initData and stay null when an argument
     * is missing, in which case jumpToOrder leaves out the matching extra.
     */
    var mFromType: String? = null
    var extraParam: String? = null
    var mPageType: String? = null
    lateinit var recyclerView: RecyclerView
    lateinit var rvException: RecyclerView
    var exceptionAdapter: ExceptionAdapter? = null
    lateinit var btnConfirm: Button
    lateinit var llConfirm: View
    lateinit var tvPrice: TextView
    lateinit var mAdapter: VoucherBuyListAdapter

    fun initData() {
        val argument = arguments
        if (argument != null) {
            mFromType = argument.getString("param_from_type")
            extraParam = argument.getString("extra_param")
            mPageType = argument.getString("param_page_type")
        }
    }

    override fun createPresenter(): VoucherBuyListPresenter {
        return VoucherBuyPresenter2()
    }

    override fun getLayoutId(): Int = LayoutResources.voucher_fragment_buy

    @SuppressLint("CheckResult")
    override fun initView() {
        // Reads the arguments first so the forwarded fields are set before any confirm click can
        // reach jumpToOrder.
        initData()
        recyclerView = rootView!!.findViewById(IdResources.recyclerView)
        rvException = rootView!!.findViewById(IdResources.rvException)
        tvPrice = rootView!!.findViewById(IdResources.tvPrice)
        btnConfirm = rootView!!.findViewById(IdResources.btnConfirm)
        llConfirm = rootView!!.findViewById(IdResources.llConfirm)
        // The adapter starts with no rows and showDataList fills it later through resetData;
        // passing this registers the fragment for onTotalPriceChange callbacks.
        mAdapter = VoucherBuyListAdapter(context!!, ArrayList<ListItem<*>>(), this)
        recyclerView.setLayoutManager(LinearLayoutManager(context))
        mAdapter.currentBuyId = getAFPageName()
        recyclerView.setAdapter(mAdapter)

        rvException.setLayoutManager(LinearLayoutManager(context))
        // The price shows 0 in the local currency until the adapter reports a total.
        tvPrice.setText(CommonUtils.buildSpannableAmount(CommonUtils.getCurrencyName(context), "0", 0.62f))
        val exceptionData: List<ListItem<*>> = ArrayList()
        exceptionAdapter = ExceptionAdapter(context!!, exceptionData)
        rvException.setAdapter(exceptionAdapter)
        // throttleFirst lets only the first click in each 1000 ms window through, so a quick
        // double tap does not open the confirmation screen twice.
        ErrorReporter.clicks(btnConfirm).throttleFirst(1000, TimeUnit.MILLISECONDS).subscribe(object : ThrowingConsumer<Any> {
            override fun accept(unit: Any) {
                val vouchers: ArrayList<VoucherBuyInitRespEntity.BuyVoucher> = ArrayList()
                // Rows of type 5 hold an IntHolder rather than a BuyVoucher and would fail the
                // cast below. Among the others only vouchers with a positive amount are kept. For
                // example, vouchers with amounts 0, 2 and 1 plus the spacer give a list of two
                // vouchers.
                for (listItem in mAdapter.data) {
                    // Skip the trailing spacer item
                    if (listItem.type == 5) {
                        continue
                    }
                    val data = listItem.data as VoucherBuyInitRespEntity.BuyVoucher
                    if (data.amount > 0) {
                        vouchers.add(data)
                    }
                }
                if (vouchers.size > 0) {
                    // The price and count passed on come from the adapter's totals and are not
                    // recomputed from the filtered list.
                    jumpToOrder(mAdapter.totalPrice, mAdapter.totalCount, vouchers)
                    Analytics.getStatisticsService().logEventWithArgs(VoucherBuyActivity.TAG, "event_c_coupon_pay")
                } else {
                    ToastUtils.showToast("please select voucher", 0)
                }
            }
        })
    }

    /**
     * Packs the price, count and selected vouchers into the intent. activity!! throws if the
     * fragment is no longer attached when this runs.
     */
    private fun jumpToOrder(totalPrice: Int, totalCount: Int, vouchers: ArrayList<VoucherBuyInitRespEntity.BuyVoucher>) {
        val intent = Intent(context, VoucherConfirmActivity::class.java)
        intent.putExtra(VoucherConfirmActivity.PARAMS_VOUCHERS_PRICE, totalPrice)
        intent.putParcelableArrayListExtra(VoucherConfirmActivity.PARAMS_VOUCHERS_DATA, vouchers)
        intent.putExtra(VoucherConfirmActivity.PARAMS_VOUCHERS_AMOUNT, totalCount)
        if (mFromType != null) {
            intent.putExtra(VoucherConfirmActivity.PARAMS_FROM_TYPE, mFromType)
        }
        if (extraParam != null) {
            intent.putExtra(VoucherConfirmActivity.PARAMS_EXTRA_PARAM, extraParam)
        }
        if (mPageType != null) {
            intent.putExtra(VoucherConfirmActivity.PARAMS_PAGE_TYPE, mPageType)
        }
        activity!!.startActivity(intent)
    }

    override fun onTotalPriceChange(totalPrice: Int) {
        // Confirm is enabled only while the total is above zero. A total of 0 disables it and
        // shows 0 as the price.
        btnConfirm.isEnabled = totalPrice > 0
        tvPrice.setText(CommonUtils.buildSpannableAmount(CommonUtils.getCurrencyName(context), totalPrice.toString(), 0.62f))
    }

    /**
     * selfOperate is ignored, and the presenter refresh happens only once isCreated is true.
     */
    override fun requestVoucherList(selfOperate: Boolean) {
        if (isCreated) {
            presenter.refresh()
        }
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        if (isVisibleToUser) {
            // Logs a page event each time the fragment becomes visible to the user.
            Analytics.getStatisticsService().logPageEvent(VoucherBuyActivity.TAG, "2")
        }
    }

    override fun getViewInfo(): Array<String> = arrayOf()

    /**
     * A null list returns before any view change, so refresh and loading are not stopped on that
     * path.
     */
    override fun showDataList(buyVoucherList: List<VoucherBuyInitRespEntity.BuyVoucher>?) {
        if (buyVoucherList == null) {
            return
        }
        isLoadData = true
        recyclerView.setVisibility(View.VISIBLE)
        llConfirm.setVisibility(View.VISIBLE)
        rvException.setVisibility(View.GONE)
        // For an empty list the voucher list and confirm bar are still shown, but the adapter
        // keeps its previous rows. Three vouchers give four rows: three of type 2 and one 32 dp
        // spacer of type 5.
        if (buyVoucherList.size > 0) {
            val data = ArrayList<ListItem<*>>(buyVoucherList.size)
            for (voucherResponse in buyVoucherList) {
                data.add(ListItem<VoucherBuyInitRespEntity.BuyVoucher>(2, voucherResponse))
            }
            // Bottom spacer item
            data.add(ListItem<VoucherBuyListAdapter.IntHolder>(
                5,
                VoucherBuyListAdapter.IntHolder(ColorResources.common_background, DensityUtils.dp2px(nonNullContext, 32.0f))
            ))
            mAdapter.resetData(data)
        }
        askToStopRefresh()
        hideLoading()
    }

    /**
     * Fills the exception list with a single type 1 row holding the empty-list text and code 0,
     * then hides the voucher list and confirm bar.
     */
    fun showEmptyView() {
        val exceptionData = ArrayList<ListItem<*>>()
        exceptionData.add(ListItem<ExceptionAdapter.ExceptionData?>(1, ExceptionAdapter.ExceptionData(AppContextHolder.getAppContext()
            .getString(StringResources.voucher_list_empty), 0)))
        // exceptionAdapter is set only in initView, so this must not run before the views are
        // bound.
        exceptionAdapter!!.setData(exceptionData)
        recyclerView.setVisibility(View.GONE)
        llConfirm.setVisibility(View.GONE)
        rvException.setVisibility(View.VISIBLE)
        askToStopRefresh()
        hideLoading()
    }

    override fun showErrorView(msg: String) {
        val exceptionData = ArrayList<ListItem<*>>()
        // Unlike the empty and no-data views, this row carries the given message with code 1.
        exceptionData.add(ListItem<ExceptionAdapter.ExceptionData?>(1, ExceptionAdapter.ExceptionData(msg, 1)))
        exceptionAdapter!!.setData(exceptionData)
        recyclerView.setVisibility(View.GONE)
        llConfirm.setVisibility(View.GONE)
        rvException.setVisibility(View.VISIBLE)
        askToStopRefresh()
        hideLoading()
    }

    override fun showNoDataView() {
        askToStopRefresh()
        val exceptionData = ArrayList<ListItem<*>>()
        exceptionData.add(ListItem<ExceptionAdapter.ExceptionData?>(1, ExceptionAdapter.ExceptionData(AppContextHolder.getAppContext()
            .getString(StringResources.voucher_list_empty), 0)))
        exceptionAdapter!!.setData(exceptionData)
        recyclerView.setVisibility(View.GONE)
        llConfirm.setVisibility(View.GONE)
        rvException.setVisibility(View.VISIBLE)
        hideLoading()
    }

    /**
     * This name is also set as the adapter's currentBuyId in initView.
     */
    override fun getAFPageName(): String = "page_voucher_get"

    companion object
}
