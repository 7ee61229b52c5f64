/*
 * Lists the user's saved bills page by page and lets them add, edit or delete bills or open help
 * pages. Paging uses a shared offset field: a pull-down, or a refresh event posted on the
 * EventBus, resets it to 0. Each successful response then moves it forward by one page. The
 * EventBus subscription is made in preInit and removed in onDestroy. The result handler either
 * replaces or extends the adapter's list, and it switches between the list and the empty view.
 */
package asia.bluepay.client.business.module.billpayment;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import asia.bluepay.client.R;
import asia.bluepay.client.business.common.view.divider.RecycleViewDivider;
import asia.bluepay.client.business.module.billpayment.adapter.BillpaymentMyBillsAdapter;
import asia.bluepay.client.business.module.billpayment.bean.BillpaymentMyBillsEntity;
import asia.bluepay.client.business.module.billpayment.bean.BillpaymentMyBillsItemEntity;
import asia.bluepay.client.databinding.ActivityMyBillpaymentBinding;
import asia.bluepay.netlib.exception.BlueNoDataException;
import asia.bluepay.wallet.baseactivity.BaseBindingWalletActivity;

import com.alibaba.android.arouter.launcher.ARouter;

import java.util.LinkedHashMap;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import unnamed.AppConfig2;
import unnamed.Analytics;
import unnamed.BillListRefreshEvent;
import unnamed.BillPaymentApi;
import unnamed.BillPaymentItemClickListener2;
import unnamed.DialogObserver;
import unnamed.LanguageUtils;
import unnamed.MainThreadScheduler;
import unnamed.MyBillDeleteCallback;
import unnamed.MyBillsAdapterListener;
import unnamed.ServiceClientFactory;
import unnamed.StringUtils;
import unnamed.UserConfig;
import unnamed.WalletUtils;
import unnamed.Schedulers;

public class MyBillPaymentActivity extends BaseBindingWalletActivity<ActivityMyBillpaymentBinding> implements View.OnClickListener {
    /**
     * Hides the data area and shows the empty view; called when the first page has no bills.
     */
    public void showEmptyState() {
        binding.llMyBillpaymentData.setVisibility(View.GONE);
        binding.vEmpty.setVisibility(View.VISIBLE);
    }

    @Override
    public void preInit() {
        // The isRegistered check keeps a second register call from failing when preInit runs
        // again.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        setStatusBarColor(getResources().getColor(R.color.common_status_bar_white_color));
    }


    @Override
    public ActivityMyBillpaymentBinding createViewBinding(@NonNull LayoutInflater inflater) {
        return ActivityMyBillpaymentBinding.inflate(inflater);
    }

    public BillpaymentMyBillsAdapter adapter;
    /**
     * Index of the next bill to request; loadBills advances it by pageSize after each page that
     * returns data.
     */
    public int offset = 0;
    public int pageSize = 20;

    @Override
    public void initView() {
        setActionBarTitleRes(R.string.bills_my_bills_title);
        getActionBarView().setStyle(1);
        getActionBarView().setBackListener((v) -> {
            Analytics.eventTracker().trackEvent(getAFPageName(), "View_Mybills_Back", null);
            this.finish();
        });
        ImageView addIcon = new ImageView(this);
        addIcon.setImageResource(R.drawable.ic_addbills);

        ViewGroup.LayoutParams editIconLp = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        getActionBarView().addRightView(addIcon, editIconLp, itemView -> {
            Analytics.eventTracker().trackEvent(getAFPageName(), "View_Mybills_Add", null);
            Intent intent = new Intent(MyBillPaymentActivity.this, AddableBillListActivity.class);
            startActivity(intent);
        });


        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        binding.recycler.setLayoutManager(layoutManager);

        // A pull-down restarts paging from the first page; load-more keeps the current offset.
        binding.bsrlMyBillPayment.layoutRefreshListener = refreshlayout -> {
            offset = 0;
            loadBills(true, false);
        };
        binding.bsrlMyBillPayment.setOnLoadMoreListener(refreshlayout -> {
            loadBills(false, true);
        });

        binding.recycler.addItemDecoration(new RecycleViewDivider(
                MyBillPaymentActivity.this, 0, 1.0F, R.color.common_background));
        binding.tvMyBillsIntroduction.setOnClickListener(this);
        binding.tvMyBillsHelp.setOnClickListener(this);

        adapter = new BillpaymentMyBillsAdapter(MyBillPaymentActivity.this);
        binding.recycler.setAdapter(adapter);

        // The first load passes false for both flags, so it shows the loading dialog and, on data,
        // replaces the adapter list.
        loadBills(false, false);
    }

    @Override
    public void onClick(View view) {
        String url;
        switch (view.getId()) {
            case R.id.tv_my_bills_introduction:
                url = AppConfig2.BASE_URL_LUCKY;
                // Language code "1" selects the English page; every other language gets the Thai
                // page.
                if ("1".equals(LanguageUtils.getCurrentLanguage())) {
                    url = StringUtils.concat(url, "/en/201803/billpayment_desc_en.html");
                } else {
                    url = StringUtils.concat(url, "/en/201803/billpayment_desc_th.html");
                }
                ARouter.getInstance().build("/web/WebActivity").withString("url_key", url).withFlags(Intent.FLAG_ACTIVITY_NEW_TASK).navigation();
                break;
            case R.id.tv_my_bills_help:
                url = AppConfig2.BASE_URL_LUCKY;
                if ("1".equals(LanguageUtils.getCurrentLanguage())) {
                    url = StringUtils.concat(url, "/en/activity/billpayment_en.html");
                } else {
                    url = StringUtils.concat(url, "/en/activity/billpayment_th.html");
                }
                ARouter.getInstance().build("/web/WebActivity").withString("url_key", url).withFlags(Intent.FLAG_ACTIVITY_NEW_TASK).navigation();
                break;
            default:
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * Fired when another screen posts BillListRefreshEvent; runs on the main thread and reloads
     * from the first page as if pulled down.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(BillListRefreshEvent event) {
        offset = 0;
        loadBills(true, false);
    }

    /**
     * Fetches one page of the user's bills from the gateway, starting at offset and asking for
     * pageSize rows. The loading dialog is shown only for a plain load, not for pull-down or
     * load-more.
     */
    public final void loadBills(final boolean isPullDown, final boolean isLoadMore) {

        if (!isPullDown && !isLoadMore) {
            showLoading();
        }
        // The local copies shadow the fields, so the response handler compares against the page
        // size that was actually requested.
        int offset = this.offset;
        int pageSize = this.pageSize;

        BillPaymentApi billPaymentApi = ServiceClientFactory.getGatewayService(BillPaymentApi.class);
        LinkedHashMap<String, String> request = new LinkedHashMap<>();
        request.put("uid", UserConfig.getInstance().getUid());
        request.put("api", "1");
        request.put("lang", LanguageUtils.getCurrentLanguage());
        request.put("limitStart", String.valueOf(offset));
        request.put("limit", String.valueOf(pageSize));
        request.put("req0", "");
        request.put("req1", "");
        request.put("req2", "");

        billPaymentApi.queryUserBills(request)
                .subscribeOn(Schedulers.computation())
                .observeOn(MainThreadScheduler.get())
                .compose(bindToDestroyEvent())
                .subscribe(new DialogObserver<BillpaymentMyBillsEntity>(getLoadingDialog()) {
                    @Override
                    public void onData(BillpaymentMyBillsEntity billpaymentMyBillsIntroductionData) {

                        finishRefresh(MyBillPaymentActivity.this, isPullDown);

                            // Replaces the list on the first load or a pull-down and appends
                            // otherwise. For example, a load-more after one full page appends rows
                            // 20 to 39 to the first 20.
                            if (adapter.getItemCount() == 0 || isPullDown) {
                                adapter.bills = (billpaymentMyBillsIntroductionData.getData());
                                adapter.notifyDataSetChanged();
                            } else {
                                adapter.bills.addAll(billpaymentMyBillsIntroductionData.getData());
                                adapter.notifyDataSetChanged();
                                }

                        // A short page, such as 7 rows when 20 were asked for, means no more
                        // bills, so load-more is turned off.
                        if (billpaymentMyBillsIntroductionData.getData().size() < pageSize) {
                            binding.bsrlMyBillPayment.setEnableLoadMore(false);
                        }

                        if (adapter.getItemCount() == 0) {
                            showEmptyState();
                        } else {
                            binding.tvMyBillpaymentHeader.setVisibility(View.VISIBLE);
                            binding.llMyBillpaymentData.setVisibility(View.VISIBLE);
                            binding.vEmpty.setVisibility(View.GONE);
                        }
                        // Advances the field, not the local copy, so the next load-more requests
                        // the following page: 0 becomes 20, then 40.
                        MyBillPaymentActivity.this.offset += pageSize;
                        // The listeners are set again on every successful load, so they are in
                        // place before the user can act on any row.
                        adapter.deleteListener = new MyBillsAdapterListener(MyBillPaymentActivity.this);
                        adapter.itemClickListener = (position, bills) -> editBill(position, bills);
                        adapter.editListener = new BillPaymentItemClickListener2(MyBillPaymentActivity.this);

                    }

                    @Override
                    public void onNoData(BlueNoDataException e) {
                        finishRefresh(MyBillPaymentActivity.this, isPullDown);

                        // An empty result only shows the empty view when it is the first page; an
                        // empty later page leaves the loaded bills visible.
                        if (MyBillPaymentActivity.this.offset == 0) {
                            showEmptyState();
                        }
                    }
                    @Override
                    public void onFail(String code, String msg) {
                        finishRefresh(MyBillPaymentActivity.this, isPullDown);
                        Toast.makeText(MyBillPaymentActivity.this.getApplicationContext(), msg, Toast.LENGTH_SHORT).show();
                    }
                });
    }

    /**
     * Closes the spinner that matches the request. A pull-down finishes the refresh. Load-more and
     * the initial load both call finishLoadMore.
     */
    public static void finishRefresh(MyBillPaymentActivity billPaymentActivity, boolean isPullDown) {
        if (isPullDown) {
            billPaymentActivity.binding.bsrlMyBillPayment.finishRefresh(true);
        } else {
            billPaymentActivity.binding.bsrlMyBillPayment.finishLoadMore(0);
        }
    }

    public void editBill(int position, BillpaymentMyBillsItemEntity data) {
        Analytics.eventTracker().trackEvent(getAFPageName(), "View_Mybills_Editbill", null);
        // Passes "2" as the mode, followed by the bill's id, title, number name, number, number
        // length, remind date and remark.
        WalletUtils.openAddBillRemind(this, "2", data.getId(), data.getBillTitle(),
                data.getNoName(), data.getNo(), data.getNoLength(), data.getRemindDate(), data.getRemark());
    }

    /**
     * Sends action "3" with the bill's id and empty values for the other fields. The request is
     * bound to the activity lifecycle, and MyBillDeleteCallback gets the position id and the row's
     * holder.
     */
    public static void deleteBill(MyBillPaymentActivity billPaymentActivity, int id, BillpaymentMyBillsItemEntity data, BillpaymentMyBillsAdapter.ViewHolder holder) {
        WalletUtils.addBillRemind("3", data.getId(), "", "", "", "", "", "")
                .subscribeOn(Schedulers.computation())
                .observeOn(MainThreadScheduler.get())
                .compose(billPaymentActivity.bindToLifecycle())
                .subscribe(new MyBillDeleteCallback(billPaymentActivity, billPaymentActivity.getLoadingDialog(), id, holder));
    }

    @Override
    public String getAFPageName() {

        return "View_Mybills";
    }
}
