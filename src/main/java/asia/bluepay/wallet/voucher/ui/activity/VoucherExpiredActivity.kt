/*
 * Lists the user's expired vouchers page by page and lets them delete all of them. onCreate
 * attaches an empty adapter, hides the content and loads the first page. Load-more events go to
 * VoucherExpiredRefreshListener, and the clear button goes through a confirmation dialog handled
 * by VoucherExpiredDialogListener. The companion reloadData fetches one page of ten on a
 * computation thread, delivers it on the main thread bound to the activity's destroy event, and
 * advances the shared pageIndex after each page that contains a list. clearExpiredVouchers sends
 * the delete request and passes the result to VoucherClearCallback.
 */
package asia.bluepay.wallet.voucher.ui.activity

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import asia.bluepay.netlib.exception.BlueNoDataException
import asia.bluepay.wallet.base.widget.refresh.BlueSmartRefreshLayout
import asia.bluepay.wallet.baseactivity.BaseWalletActivity
import asia.bluepay.wallet.voucher.beans.VoucherListBean
import asia.bluepay.wallet.voucher.ui.adapter.VoucherListAdapter
import com.scwang.smartrefresh.layout.constant.RefreshState
import unnamed.ConfirmDialog
import unnamed.DialogObserver
import unnamed.ListItem
import unnamed.MainThreadScheduler
import unnamed.ResourceIds
import unnamed.ResourceLayouts
import unnamed.ResourceStrings
import unnamed.ServiceClientFactory
import unnamed.VoucherBuyApi
import unnamed.VoucherClearCallback
import unnamed.VoucherExpiredDialogListener
import unnamed.VoucherExpiredRefreshListener
import unnamed.VoucherRepository
import unnamed.Schedulers

class VoucherExpiredActivity : BaseWalletActivity() {

    /**
     * The next page to request, starting at 1. It is reset to 1 on refresh and incremented after
     * each page that returns a list, so checks against 1 mean a first load.
     */
    private var pageIndex = 0
    internal lateinit var refreshLayout: BlueSmartRefreshLayout
    private lateinit var  recyclerView : RecyclerView
     lateinit var voucherAdapter: VoucherListAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(ResourceLayouts.voucher_layout_out_of_date)

        refreshLayout = findViewById<View>(ResourceIds.refresh_layout) as BlueSmartRefreshLayout

        recyclerView = findViewById(ResourceIds.rv_data)

        recyclerView.layoutManager = LinearLayoutManager(this,RecyclerView.VERTICAL,false)
        // Starts empty; reloadData replaces or extends its rows.
        voucherAdapter = VoucherListAdapter(this, arrayListOf(), "3")
        recyclerView.adapter = voucherAdapter
        refreshLayout.setOnLoadMoreListener(VoucherExpiredRefreshListener(this))
        refreshLayout.mEnableHeaderTranslationContent = false
        refreshLayout.mEnableFooterTranslationContent = false

        // The content stays hidden until a first page with rows arrives and onData calls
        // setUIVisibility(true).
        setUIVisibility(false)
        reloadData(true)

        actionBarView.setTitle(ResourceStrings.voucher_expired_title)
        actionBarView.setRightButton(0, getString(ResourceStrings.voucher_clear_all_expired_item),0, object : View.OnClickListener{
            override fun onClick(view: View?) {
                // The tap is ignored when the list is empty or while the refresh layout is loading
                // or refreshing, so a delete never starts during a page load.
                if (voucherAdapter.itemCount ==0)return
                if (refreshLayout.state == RefreshState.None) {
                    val builder = ConfirmDialog.Builder(this@VoucherExpiredActivity)
                    builder.setMessage(ResourceStrings.voucher_delete_dialog_title)
                    builder.setPositiveButton(ResourceStrings.voucher_delete_dialog_sure, VoucherExpiredDialogListener(this@VoucherExpiredActivity))
                    builder.setNegativeButton(ResourceStrings.voucher_delete_dialog_cancel, null)
                    // Back or an outside touch dismisses the dialog; only the positive button goes
                    // on to VoucherExpiredDialogListener.
                    builder.params.cancelable = true
                    builder.params.canceledOnTouchOutside = true
                    builder.show()
                }
            }
        })


    }

    private fun reloadData(isRefresh : Boolean){
        reloadData(this,isRefresh)
    }



    private fun setPullEnabled(isEnabled : Boolean){
        // Ends both the load-more and the refresh animations, passing the success flag to each.
        refreshLayout.finishLoadMore(isEnabled)
        refreshLayout.finishRefresh(isEnabled)

    }

    companion object {

        /**
         * Fetches page pageIndex with a page size of 10. Passing isRefresh as true restarts from
         * page 1.
         */
        fun reloadData(activity: VoucherExpiredActivity, isRefresh: Boolean) {
            //获取数据
            activity.showLoading()
            if (isRefresh){
                activity.pageIndex = 1
            }
            VoucherRepository.searchVouchers("3", activity.pageIndex, 10)
                .subscribeOn(Schedulers.computation())
                .observeOn(MainThreadScheduler.mainThread())
                .compose(activity.bindToDestroyEvent())
                .subscribe(object : DialogObserver<VoucherListBean>(activity.getLoadingDialog()) {

                    override fun onData(data: VoucherListBean) {

                        activity.setPullEnabled(true)
                        // A first page reporting zero total rows shows the empty view and leaves
                        // the list hidden.
                        if(activity.pageIndex == 1 && data.data?.totalRow == 0){
                            activity.showNoDataView(activity.getString(ResourceStrings.voucher_list_empty), null)
                            return
                        }
                        activity.setUIVisibility(true)
                        // A missing list, or a page shorter than 10, turns load-more off. Example:
                        // 7 rows on page 2 disables load-more, and pageIndex still moves on to 3
                        // but that page is never requested.
                        if (data.data == null || data.data!!.couponList == null || data.data!!.couponList!!.size < 10) {
                            activity.refreshLayout.setEnableLoadMore(false)
                        }
                        data.data?.couponList?.let {
                            // Page 1 replaces the adapter's rows, while later pages are appended.
                            if(activity.pageIndex == 1){
                                activity.voucherAdapter.setData(ListItem.wrapAll(it))
                            }else{
                                activity.voucherAdapter.addData(ListItem.wrapAll(it))
                            }
                            activity.pageIndex ++

                        }


                    }

                    // The empty view appears only for the first page; on later pages the existing
                    // rows stay as they are.
                    override fun onNoData(e: BlueNoDataException) {
                        if(activity.pageIndex == 1){
                            activity.showNoDataView(activity.getString(ResourceStrings.voucher_list_empty), null)
                        }
                    }

                    override fun onError(e: Throwable) {
                        super.onError(e)
                        // Both pull actions are first finished as failed. A BlueNoDataException
                        // then stops here, after the super handler. Any other error on the first
                        // page shows the no-network view, whose retry reloads from page 1.
                        activity.setPullEnabled(false)
                        if(e is BlueNoDataException){
                            return
                        }
                        if(activity.pageIndex == 1){
                            activity.showNoNetView(View.OnClickListener{
                                reloadData(activity,true)
                            })
                        }
                    }
                })
        }

        fun clearExpiredVouchers(activity: VoucherExpiredActivity) {
            // The delete request carries no parameters. Its result reaches VoucherClearCallback on
            // the main thread, bound to the activity's destroy event.
            val params: Map<String, Any> =
                    LinkedHashMap()
            ServiceClientFactory.getGatewayService(
                VoucherBuyApi::class.java).deleteExpiredVouchers(params)
                .subscribeOn(Schedulers.computation())
                .observeOn(
                    MainThreadScheduler.mainThread())
                .compose(activity.bindToDestroyEvent())
                .subscribe(VoucherClearCallback(activity, null))
        }
    }
}
