/*
 * Lists the user's payment requests page by page in a pull-to-refresh RecyclerView and lets each
 * row be acted on. loadReceipts posts uid, api, lang and a limitStart/limit window to the
 * gateway's queryBill call. On success it either appends the page or replaces the adapter's items,
 * switches the empty view on or off and advances start by pageSize. A BillListRefreshEvent on the
 * EventBus resets start and reloads from the first page, while the static helpers add the row's
 * request id to the same base parameters and send one call per row action.
 */
package asia.bluepay.client.business.module.merchantreceive;

import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import asia.bluepay.client.R;
import asia.bluepay.client.business.common.activity.BaseActivity;
import asia.bluepay.client.business.common.view.divider.RecycleViewDivider;
import asia.bluepay.client.business.module.merchantreceive.adapter.MerchantReceiveAdapter;
import asia.bluepay.client.business.module.merchantreceive.bean.MerchantReceiveDataEntity;
import asia.bluepay.client.business.module.merchantreceive.bean.MerchantReceiveItemEntity;
import asia.bluepay.netlib.exception.BlueNoDataException;
import asia.bluepay.wallet.base.widget.refresh.BlueSmartRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import unnamed.AppHelper;
import unnamed.BackClickListener4;
import unnamed.BillListRefreshEvent;
import unnamed.DialogObserver;
import unnamed.LanguageUtils;
import unnamed.MainThreadScheduler;
import unnamed.MerchantReceiveActionListener;
import unnamed.MerchantReceiveAdapterListener;
import unnamed.MerchantReceiveApi;
import unnamed.MerchantReceiveCallback;
import unnamed.MerchantReceiveCallback2;
import unnamed.MerchantReceiveCallback3;
import unnamed.MerchantReceiveCallback4;
import unnamed.MerchantReceiveCallback5;
import unnamed.MerchantReceiveLoadMoreListener;
import unnamed.MerchantReceiveRefreshListener;
import unnamed.ServiceClientFactory;
import unnamed.UserConfig;
import unnamed.Schedulers;

public class MerchantReceiveActivity extends BaseActivity {

    @BindView(R.id.bsrl_receive_merchant)
    public BlueSmartRefreshLayout mBsrlReceiveMerchant;
    @BindView(R.id.recycler)
    public RecyclerView mRecyclerView;
    @BindView(R.id.v_empty)
    public View v_empty;

    public MerchantReceiveAdapter adapter;
    /**
     * Offset of the next page to request. Each successful load adds pageSize to it, and a
     * BillListRefreshEvent sets it back to 0.
     */
    public int start = 0;  //start index
    /**
     * Page length; a response with fewer receipts than this turns load-more off.
     */
    public int pageSize = 20;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Guarded because EventBus throws when the same subscriber is registered twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        this.setStatusBarColor(getResources().getColor(R.color.common_status_bar_white_color));
        setContentView(R.layout.activity_merchant_receive);

        setActionBarTitle(R.string.request_pay_title);
        this.getActionBarView().setStyle(1);
        this.getActionBarView().setBackListener(new BackClickListener4(this));

        // Must run after setContentView so the bound views exist before the RecyclerView and
        // refresh layout are configured below.
        ButterKnife.bind(this);

        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(manager);
        mRecyclerView.addItemDecoration(new RecycleViewDivider(this, LinearLayoutManager.HORIZONTAL, 10.0F, R.color.common_background));

        mBsrlReceiveMerchant.refreshListener = new MerchantReceiveRefreshListener(this);
        mBsrlReceiveMerchant.setOnLoadMoreListener(new MerchantReceiveLoadMoreListener(this));

        adapter = new MerchantReceiveAdapter(this);
        mRecyclerView.setAdapter(adapter);

        // Loads the first page with the loading dialog, since neither reload nor silent is set.
        loadReceipts(false, false);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Matches the registration in onCreate, so the destroyed activity no longer receives
        // events.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * Delivered on the main thread. start is reset before the call so loadReceipts asks for
     * limitStart 0 and, as a reload, replaces the list instead of appending to it.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(BillListRefreshEvent ev) {
        start = 0;
        loadReceipts(true, false);
    }


    /**
     * Shows the loading dialog, then sends uid, api, lang and the row's request id through the
     * gateway's createProduct call. The response goes to MerchantReceiveCallback, which receives
     * the loading dialog and the row's entity.
     */
    public static void deleteReceipt(MerchantReceiveActivity activity, int position, MerchantReceiveItemEntity mData) {
        activity.showLoading();
        String requestId = mData.getRequestId();
        MerchantReceiveApi gatewayService = ServiceClientFactory.getGatewayService(MerchantReceiveApi.class);

        // LinkedHashMap keeps the parameters in insertion order.
        HashMap<String, String> postMap = new LinkedHashMap<>();
        postMap.put("uid", UserConfig.getInstance().getUid());
        postMap.put("api", "1");
        postMap.put("lang", LanguageUtils.getCurrentLanguage());
        postMap.put("requestId", requestId);

        // The request runs on the computation scheduler, its result is delivered on the main
        // thread, and the subscription is tied to the activity's lifecycle.
        gatewayService
                .createProduct(postMap)
                .subscribeOn(Schedulers.computation())
                .observeOn(MainThreadScheduler.mainThread())
                .compose(activity.bindToLifecycle())
                .subscribe(new MerchantReceiveCallback(activity, activity.getLoadingDialog(), mData));
    }


    /**
     * Sends the same parameters as deleteReceipt through deleteBill, without showing the loading
     * dialog first. MerchantReceiveCallback2 receives the loading dialog, the row position and the
     * view holder.
     */
    public static void cancelReceipt(MerchantReceiveActivity activity, int position, MerchantReceiveItemEntity mData, MerchantReceiveAdapter.ViewHolder holder) {
        String requestId = mData.getRequestId();
        MerchantReceiveApi gatewayService = ServiceClientFactory.getGatewayService(MerchantReceiveApi.class);

        HashMap<String, String> postMap = new LinkedHashMap<>();
        postMap.put("uid", UserConfig.getInstance().getUid());
        postMap.put("api", "1");
        postMap.put("lang", LanguageUtils.getCurrentLanguage());
        postMap.put("requestId", requestId);

        gatewayService
                .deleteBill(postMap)
                .subscribeOn(Schedulers.computation())
                .observeOn(MainThreadScheduler.mainThread())
                .compose(activity.bindToLifecycle())
                .subscribe(new MerchantReceiveCallback2(activity, activity.getLoadingDialog(), position, holder));
    }

    /**
     * Adds the row's blueid to the usual parameters and sends them through shieldMerchant.
     * MerchantReceiveCallback3 gets the loading dialog, position and holder.
     */
    public static void confirmReceipt(MerchantReceiveActivity activity, int position, MerchantReceiveItemEntity mData, MerchantReceiveAdapter.ViewHolder holder) {
        String requestId = mData.getRequestId();
        String blueid = mData.getBlueid();
        MerchantReceiveApi gatewayService = ServiceClientFactory.getGatewayService(MerchantReceiveApi.class);

        HashMap<String, String> postMap = new LinkedHashMap<>();
        postMap.put("uid", UserConfig.getInstance().getUid());
        postMap.put("api", "1");
        postMap.put("lang", LanguageUtils.getCurrentLanguage());
        postMap.put("requestId", requestId);
        postMap.put("blueid", blueid);

        gatewayService
                .shieldMerchant(postMap)
                .subscribeOn(Schedulers.computation())
                .observeOn(MainThreadScheduler.mainThread())
                .compose(activity.bindToLifecycle())
                .subscribe(new MerchantReceiveCallback3(activity, activity.getLoadingDialog(), position, holder));
    }


    /**
     * Ends whichever gesture started the load: a reload closes the pull-to-refresh state and any
     * other load closes the load-more state. Every outcome in loadReceipts calls this first, so
     * the indicator stops on failure and no-data too.
     */
    public static void finishRefresh(MerchantReceiveActivity activity, boolean isReload) {
        if (isReload) {
            activity.mBsrlReceiveMerchant.finishRefresh(true);
        } else {
            activity.mBsrlReceiveMerchant.finishLoadMore(0);
        }
    }

    /**
     * 重新加载账单
     *
     */
    public static void reloadReceipts(MerchantReceiveActivity activity, boolean isReload, boolean silent) {
        activity.loadReceipts(isReload, silent);
    }

    /**
     * 加载账单
     *
     * @param isReload
     */
    public final void loadReceipts(boolean isReload, boolean silent) {
        if (!isReload && !silent) {
            showLoading();
        }

        // The window is read from start before the request, and start only moves on success, so a
        // failed load asks for the same page next time. With pageSize 20 the first load sends
        // limitStart 0 and limit 20, and after it succeeds the next load sends limitStart 20.
        int offset = start;
        int limit = pageSize;

        MerchantReceiveApi gatewayService = ServiceClientFactory.getGatewayService(MerchantReceiveApi.class);

        HashMap<String, String> postMap = new LinkedHashMap<>();
        postMap.put("uid", UserConfig.getInstance().getUid());
        postMap.put("api", "1");
        postMap.put("lang", LanguageUtils.getCurrentLanguage());
        postMap.put("limitStart", String.valueOf(offset));
        postMap.put("limit", String.valueOf(limit));

        gatewayService
                .queryBill(postMap)
                .subscribeOn(Schedulers.computation())
                .observeOn(MainThreadScheduler.mainThread())
                .compose(bindToDestroyEvent())
                .subscribe(new DialogObserver<MerchantReceiveDataEntity>(getLoadingDialog()) {

                    @Override
                    public void onSuccess(MerchantReceiveDataEntity data) {
                        MerchantReceiveActivity.finishRefresh(MerchantReceiveActivity.this, isReload);
                        // An empty response shows the empty view only on a reload or when no items
                        // are shown yet.
                        if (AppHelper.isEmptyCollection(data.getData().getReceiptList())
                                && (isReload || adapter.getItemCount() == 0)) {
                            mBsrlReceiveMerchant.setVisibility(View.GONE);
                            v_empty.setVisibility(View.VISIBLE);
                        } else {
                            mBsrlReceiveMerchant.setVisibility(View.VISIBLE);
                            v_empty.setVisibility(View.GONE);
                        }

                        // A non-reload load onto a non-empty list appends the page. A reload, or
                        // any load onto an empty adapter, makes the response list itself the
                        // adapter's items, so later appends go into that same list object.
                        if (adapter.getItemCount() > 0 && !isReload) {
                            List<MerchantReceiveItemEntity> receiptList = data.getData().getReceiptList();
                            adapter.items.addAll(receiptList);
                            adapter.notifyDataSetChanged();
                        } else {
                            adapter.items = data.getData().getReceiptList();
                            adapter.notifyDataSetChanged();
                        }

                        // For example, a page of 15 receipts with pageSize 20 disables load-more,
                        // and a full page of 20 keeps it enabled.
                        if (data.getData().getReceiptList().size() < pageSize) {
                            mBsrlReceiveMerchant.setEnableLoadMore(false);
                        } else {
                            mBsrlReceiveMerchant.setEnableLoadMore(true);
                        }

                        // Advanced by the full pageSize even when the page was short, so start
                        // tracks the requested window rather than the rows received.
                        start = start + pageSize;

                        // The four row listeners are created again on every successful load, and
                        // each one holds this activity.
                        adapter.callbackListener = new MerchantReceiveAdapterListener(MerchantReceiveActivity.this);
                        adapter.shieldListener = new MerchantReceiveCallback4(MerchantReceiveActivity.this);
                        adapter.buyListener = new MerchantReceiveCallback5(MerchantReceiveActivity.this);
                        adapter.deleteListener = new MerchantReceiveActionListener(MerchantReceiveActivity.this);
                    }

                    @Override
                    public void onNoData(BlueNoDataException e) {
                        MerchantReceiveActivity.finishRefresh(MerchantReceiveActivity.this, isReload);

                        // start is still 0 only while no page has succeeded since creation or the
                        // last refresh event. A no-data answer then shows the empty view; on later
                        // pages it leaves the list as it is.
                        if (MerchantReceiveActivity.this.start == 0) {
                            mBsrlReceiveMerchant.setVisibility(View.GONE);
                            v_empty.setVisibility(View.VISIBLE);
                        }
                    }

                    @Override
                    public void onFail(String errorCode, String errMsg) {
                        MerchantReceiveActivity.finishRefresh(MerchantReceiveActivity.this, isReload);
                        // Shows the server's message; start is unchanged, so the next attempt asks
                        // for the same page.
                        Toast.makeText(MerchantReceiveActivity.this.getApplicationContext(), errMsg, Toast.LENGTH_SHORT).show();
                    }
                });
    }

    @Override
    public String getAFPageName() {
        // Fixed page name this screen reports.
        return "View_Mybills";
    }
}
