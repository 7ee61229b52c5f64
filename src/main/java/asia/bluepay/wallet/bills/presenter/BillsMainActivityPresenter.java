/*
 * Drives the bills list screen. setView wires the activity: it registers for EventBus, reads the
 * source, puts a month button in the action bar, loads the first page and attaches refresh and
 * load-more listeners. loadBills sends one page request, and its result goes to
 * BillsQueryCallback, which fills the adapter and advances offset and lastDate. The adapter's
 * delete listener sends a delete request that BillsDeleteCallback handles. A BillsStatusEvent
 * updates the row at pendingPosition, and onDestroy clears the handler and unregisters from
 * EventBus.
 */
package asia.bluepay.wallet.bills.presenter;

import android.app.ActionBar;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Handler;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.ViewGroup;
import android.widget.ImageButton;

import asia.bluepay.wallet.bills.activity.BillsMainActivity;
import asia.bluepay.wallet.bills.adapter.BillsMainAdapter;
import asia.bluepay.wallet.bills.bean.BillsResultInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import unnamed.AppDrawableIds;
import unnamed.AppHelper;
import unnamed.AppResourceIds;
import unnamed.BasePresenter;
import unnamed.BillsApi;
import unnamed.BillsDeleteCallback;
import unnamed.BillsLoadMoreListener;
import unnamed.BillsRefreshListener;
import unnamed.BillsStatusEvent;
import unnamed.BillsYearClickListener;
import unnamed.BlueLog;
import unnamed.HeaderListener;
import unnamed.LanguageUtils;
import unnamed.MonthPickerDialog;
import unnamed.ServiceClientFactory;
import unnamed.Schedulers;
import unnamed.MainThreadScheduler;

public class BillsMainActivityPresenter extends BasePresenter {

    public String searchText = "";
    /**
     * Index of the first record of the next page, sent as limit_start; BillsQueryCallback adds
     * pageSize after each page with data, and 0 means the list is on its first page.
     */
    public int offset = 0;
    /**
     * Page length sent as limit; BillsQueryCallback turns load-more off when a page holds fewer
     * detail records than this.
     */
    public int pageSize = 20;
    public BillsMainAdapter adapter;
    /**
     * One or two digits that loadBills pads into the month part of the time range; an empty value
     * sends no range.
     */
    public String day = "";
    public String yearMonth;
    public String source = "0";

    /**
     * Detail id and adapter position of the row that a BillsStatusEvent updates; pendingDetailId
     * must be non-null before such an event arrives, since the handler calls equals on it.
     */
    public String pendingDetailId;
    public int pendingPosition;

    /**
     * onMonthsLoaded opens the month picker only once monthResults holds exactly four entries.
     */
    public ArrayList<Integer> monthList = new ArrayList<>(4);
    public SparseArray<String[]> monthResults = new SparseArray<>(4);

    @Override
    public void setView(Object o) {
        view = (BillsMainActivity) o;
        // The check keeps a repeated setView from registering twice, which EventBus rejects with
        // an exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        source = ((BillsMainActivity) view).getIntent().getStringExtra("bills_source");
        // Without the bills_source extra the request uses source "0".
        if (source == null) {
            source = "0";
        }

        ((BillsMainActivity) view).getActionBarView().setBackButton((Activity) view, 0);
        ((BillsMainActivity) view).getActionBarView().setTitle(AppResourceIds.wallet_item_bills);

        // Transparent month button in the action bar; its clicks go to BillsYearClickListener with
        // this presenter.
        ImageButton imageButton = new ImageButton((Context) view);
        imageButton.setImageResource(AppDrawableIds.selector_bills_month_bg);
        imageButton.setBackgroundColor(Color.TRANSPARENT);
        ActionBar.LayoutParams actionBarLayoutParams = new ActionBar.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        ((BillsMainActivity) view).getActionBarView().setRightView(imageButton, actionBarLayoutParams, new BillsYearClickListener(this));

        // With day empty, loadBills sends empty start_time and end_time, so yearMonth, which may
        // still be null here, never enters the request.
        offset = 0;
        day = "";
        showLoadingState(true);
        loadBills(offset, day, yearMonth, false);
        ((BillsMainActivity) view).refreshLayout.layoutRefreshListener = new BillsRefreshListener(this);
        ((BillsMainActivity) view).refreshLayout.setOnLoadMoreListener(new BillsLoadMoreListener(this));
    }

    public String lastDate = "";

    /**
     * The arguments, not the fields, shape the request; they are also handed to BillsQueryCallback
     * so a retry can repeat the same page.
     */
    public final void loadBills(int offset, String day, String yearMonth, boolean isRefresh) {
        String appId = source;
        String limit_start = offset + "";
        String limit = pageSize + "";

        BillsApi productApi = ServiceClientFactory.getGatewayService(BillsApi.class);
        HashMap<String, Object> paramMap = new HashMap<>();
        paramMap.put("source", appId);

        // the time range covers the whole selected month
        String start_time = "";
        // Example: day "3" gives start_time yearMonth + "0301" and end_time yearMonth + "0331";
        // day "11" gives yearMonth + "1101" and yearMonth + "1131". The end day is always 31, and
        // a day of any other length leaves both values empty.
        if (!TextUtils.isEmpty(day)) {
            if (day.length() == 1) {
                start_time = yearMonth + "0" + day + "01";
            } else if (day.length() == 2) {
                start_time = yearMonth + day + "01";
            }
        }
        paramMap.put("start_time", start_time);

        String end_time = "";
        if (!TextUtils.isEmpty(day)) {
            if (day.length() == 1) {
                end_time = yearMonth + "0" + day + "31";
            } else if (day.length() == 2) {
                end_time = yearMonth + day + "31";
            }
        }
        paramMap.put("end_time", end_time);
        paramMap.put("order", "1");
        paramMap.put("trade_status", "0");
        paramMap.put("limit_start", limit_start);
        paramMap.put("limit", limit);
        paramMap.put("lang", LanguageUtils.getCurrentLanguage());
        paramMap.put("api", "1");

        // The request runs on the computation scheduler and the result arrives on the main thread,
        // where BillsQueryCallback updates views.
        productApi.getBillsList(paramMap)
                .subscribeOn(Schedulers.computation())
                .observeOn(MainThreadScheduler.get())
                .compose(((BillsMainActivity) view).bindToDestroyEvent())
                .subscribe(new BillsQueryCallback(this, ((BillsMainActivity) view).getLoadingDialog(), isRefresh, offset, day, yearMonth));

    }

    /**
     * Set as the adapter's itemListener when BillsQueryCallback creates the adapter.
     */
    public HeaderListener headerListener = new HeaderListener(this);

    public final void showMonthPicker(List<Integer> years, SparseArray<String[]> map) {
        MonthPickerDialog monthPickerDialog = new MonthPickerDialog((Context) view);
        monthPickerDialog.years = years;
        monthPickerDialog.enabledMonths = map;
        monthPickerDialog.listener = new MonthSelectCallback();
        monthPickerDialog.show();
    }

    /**
     * The month picker's listener: MonthPickerDialog reloads this presenter's bills for the picked month.
     */
    public class MonthSelectCallback implements MonthPickerDialog.OnMonthSelectedListener {
        public final BillsMainActivityPresenter presenter = BillsMainActivityPresenter.this;
    }

    // 删除账单
    public BillsMainAdapter.ItemActionListener deleteListener = new BillsMainAdapter.ItemActionListener() {
        @Override
        public void onDelete(final int position, final BillsMainAdapter.DelViewHolder billsItemViewHolder, DialogInterface d, int w) {

            BlueLog.info("deleteBillsItem_position", position + "");

            showLoadingState(true);

            // The bounds check skips positions that no longer exist in the adapter's list; the
            // delete request sends an empty app id.
            if (adapter.items != null && position < adapter.items.size()) {
                String detailId = adapter.items.get(position).detail_id;
                String appId = "";
                AppHelper.queryDeleteEntity((Context) view, detailId, appId)
                        .subscribeOn(Schedulers.computation())
                        .observeOn(MainThreadScheduler.get())
                        .compose(((BillsMainActivity) view).bindToDestroyEvent())
                        .subscribe(new BillsDeleteCallback(BillsMainActivityPresenter.this, ((BillsMainActivity) view).getLoadingDialog(), position, billsItemViewHolder));
            }

        }
    };

    public Handler handler;

    /**
     * Removing pending callbacks and unregistering stop the handler and EventBus from reaching
     * this presenter after the screen is gone.
     */
    @Override
    public void onDestroy() {
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
            handler = null;
        }
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(BillsStatusEvent event) {
        // Only the event for pendingDetailId changes data: its status, status message and amount
        // are copied onto the row at pendingPosition, then the whole list is redrawn.
        if (pendingDetailId.equals(event.detailId)) {
            String status = event.tradeStatus;
            String statusMsg = event.statusMsg;
            String amount = event.amount;
            adapter.items.get(pendingPosition).trade_status = status;
            adapter.items.get(pendingPosition).list_trade_status_msg = statusMsg;
            adapter.items.get(pendingPosition).list_amount = amount;
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Hides the loading state first. A refresh then finishes and re-enables load-more; a load-more
     * finishes with no delay.
     */
    public static void updateLoadState(BillsMainActivityPresenter presenter, boolean isRefresh) {
        presenter.hideLoadingState();
        if(isRefresh){
            ((BillsMainActivity) presenter.view).refreshLayout.finishRefresh(true);
            ((BillsMainActivity) presenter.view).refreshLayout.setEnableLoadMore(true);
        }else {
            ((BillsMainActivity) presenter.view).refreshLayout.finishLoadMore(0);
        }
    }

    public static void onMonthsLoaded(BillsMainActivityPresenter presenter) {
        // The picker opens, with the loading indicator hidden, only when monthResults holds
        // exactly four entries; any other count does nothing.
        if(presenter.monthResults.size() == 4) {
            ((BillsMainActivity) presenter.view).hideLoading();
            presenter.showMonthPicker(presenter.monthList, presenter.monthResults);
        }
    }

}
