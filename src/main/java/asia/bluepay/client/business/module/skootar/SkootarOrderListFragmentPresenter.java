/*
 * Loads one tab's orders 15 at a time and shows them through a SkootarOrderAdapter. setView picks
 * the order type from the tab position, loads the first page and starts a timer. The timer first
 * fires after 20 s and then every 15 s. Each firing posts message 1 to uiHandler, which resets
 * offset to 0 and reloads as a refresh. Pull-to-refresh and load-more listeners call back into
 * this presenter. onDestroy cancels the timer.
 */
package asia.bluepay.client.business.module.skootar;

import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;

import asia.bluepay.client.R;
import asia.bluepay.client.business.module.skootar.adapter.SkootarOrderAdapter;
import asia.bluepay.client.business.module.skootar.entity.SkootarOrderListEntity;
import asia.bluepay.netlib.exception.BlueNoDataException;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Timer;
import java.util.TimerTask;

import unnamed.ApiFactory;
import unnamed.AppHelper;
import unnamed.BasePresenter;
import unnamed.DialogObserver;
import unnamed.LanguageUtils;
import unnamed.MainThreadScheduler;
import unnamed.OrderActionListener;
import unnamed.Schedulers;
import unnamed.SkootarApi;
import unnamed.SkootarLoadMoreListener;
import unnamed.SkootarRefreshListener;

public class SkootarOrderListFragmentPresenter extends BasePresenter {
    public SkootarOrderAdapter adapter;
    /**
     * The start index of the next page. It is 0 for the first page and grows by 15 after every
     * response with data.
     */
    public int offset = 0;
    public long initialDelayMs = 20000;
    public long periodMs = 15000;
    /**
     * The Timer runs its task on its own background thread, which is why refreshTask only posts a
     * message instead of touching views.
     */
    public Timer refreshTimer = new Timer();

    /**
     * "1" is used for tab position 0 (active) and "2" for any other tab, and is sent as the
     * request's type.
     */
    public String orderType = "1";

    // Periodic auto refresh, triggered by refreshTask
    public final Handler uiHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 1) {
                // Resetting offset makes the timed reload fetch the first page. Passing refresh as
                // true replaces the adapter items instead of appending to them.
                offset = 0;
                loadOrders(true, false);
            }
            super.handleMessage(msg);
        }
    };

    public TimerTask refreshTask = new TimerTask() {
        @Override
        public void run() {
            Message msg = new Message();
            msg.what = 1;
            uiHandler.sendMessage(msg);
        }
    };

    @Override
    public void setView(@NonNull Object view) {
        this.view = (SkootarOrderListFragment) view;
        adapter = new SkootarOrderAdapter(((SkootarOrderListFragment) this.view).getActivity());
        ((SkootarOrderListFragment) this.view).recyclerView.setAdapter(adapter);
        if (((SkootarOrderListFragment) this.view).position == 0) {
            orderType = "1";
        } else {
            orderType = "2";
        }
        loadOrders(false, false);
        // A TimerTask can be scheduled only once, so calling setView a second time on the same
        // presenter throws IllegalStateException here.
        refreshTimer.schedule(refreshTask, initialDelayMs, periodMs);
        ((SkootarOrderListFragment) this.view).refreshLayout.onRefreshListener = new SkootarRefreshListener(this);
        ((SkootarOrderListFragment) this.view).refreshLayout.setOnLoadMoreListener(new SkootarLoadMoreListener(this));
    }

    @Override
    public void onDestroy() {
        if (refreshTimer != null) {
            // Cancelling stops future runs. Nulling the field makes a repeated onDestroy skip this
            // block.
            refreshTimer.cancel();
            refreshTimer = null;
        }
    }

    /**
     * refresh true replaces the list and ends the refresh animation; false appends and ends
     * load-more. silent true hides neither loader nor list on an empty page: the loading state and
     * empty view are only shown when both flags are false.
     */
    public void loadOrders(boolean refresh, boolean silent) {
        if (!refresh && !silent) {
            showLoadingState(true);
        }
        ((SkootarOrderListFragment) this.view).emptyView.setVisibility(View.GONE);
        final DialogObserver observer = new DialogObserver(((SkootarOrderListFragment) this.view).getLoadingDialog()) {
            @Override
            public void onData(Object entity) {
                SkootarOrderListEntity orderList = (SkootarOrderListEntity) entity;
                // The refresh or load-more animation is ended first, whatever the page holds.
                updateRefreshState(SkootarOrderListFragmentPresenter.this, refresh);
                // Silent loads never switch to the empty view, even for an empty page.
                if (AppHelper.isEmptyCollection(orderList.jobList) && !silent) {
                    ((SkootarOrderListFragment) view).showEmptyView();
                } else {
                    ((SkootarOrderListFragment) view).recyclerView.setVisibility(View.VISIBLE);
                    ((SkootarOrderListFragment) view).emptyView.setVisibility(View.GONE);
                }
                // The page replaces the items when the list is empty or on refresh, and is
                // appended otherwise. For example, with 15 items shown, a load-more returning 15
                // gives 30.
                if (adapter.getItemCount() == 0 || refresh) {
                    adapter.items = orderList.jobList;
                    adapter.notifyDataSetChanged();
                } else {
                    adapter.items.addAll(orderList.jobList);
                    adapter.notifyDataSetChanged();
                }
                adapter.listener = new OrderActionListener(this);
                // A page shorter than 15 is taken as the last one and turns load-more off.
                // updateRefreshState turns it back on at the next refresh.
                if (orderList.jobList.size() < 15) {
                    ((SkootarOrderListFragment) view).refreshLayout.setEnableLoadMore(false);
                }
                // The offset grows by the page size, not by the number of items received. For
                // example, a short page of 7 still moves it from 15 to 30.
                offset += 15;
            }

            @Override
            public void onNoData(BlueNoDataException e) {
                updateRefreshState(SkootarOrderListFragmentPresenter.this, refresh);
                Toast.makeText(((SkootarOrderListFragment) view).getActivity().getApplicationContext(), R.string.BC524, Toast.LENGTH_SHORT).show();
                // With offset 0, even the first page had no data, so the empty view is shown.
                // Otherwise the end of the list was reached and load-more is turned off.
                if (offset == 0) {
                    ((SkootarOrderListFragment) view).showEmptyView();
                } else {
                    ((SkootarOrderListFragment) view).refreshLayout.setEnableLoadMore(false);
                }
            }

            @Override
            public void onFail(String code, String msg) {
                updateRefreshState(SkootarOrderListFragmentPresenter.this, refresh);
                Toast.makeText(((SkootarOrderListFragment) view).getActivity().getApplicationContext(), msg, Toast.LENGTH_SHORT).show();
                // A failure keeps whatever is already listed; the empty view appears only when the
                // adapter holds nothing.
                if (adapter.getItemCount() == 0) {
                    ((SkootarOrderListFragment) view).showEmptyView();
                }
            }
        };
        String type = orderType;
        int start = offset;
        HashMap<String, Object> map = new LinkedHashMap<>();
        map.put("lang", LanguageUtils.getCurrentLanguage());
        map.put("type", type);
        // req0 carries the start offset and req1 the page size of 15, the same value used for the
        // last-page check and the offset step.
        map.put("req0", start);
        map.put("req1", 15);
        map.put("req2", "");
        map.put("api", "1");
        ApiFactory.getGatewayService(SkootarApi.class)
                .getOrderList(map)
                .subscribeOn(Schedulers.computationScheduler)
                .observeOn(MainThreadScheduler.mainThread())
                .compose(((SkootarOrderListFragment) this.view).bindToDestroyEvent())
                .subscribe(observer);
    }

    /**
     * A refresh ends the refresh animation and re-enables load-more. Any other load ends the
     * load-more animation, with 0 passed to finishLoadMore.
     */
    public static void updateRefreshState(SkootarOrderListFragmentPresenter presenter, boolean refresh) {
        if (refresh) {
            ((SkootarOrderListFragment) presenter.view).refreshLayout.finishRefresh(true);
            ((SkootarOrderListFragment) presenter.view).refreshLayout.setEnableLoadMore(true);
        } else {
            ((SkootarOrderListFragment) presenter.view).refreshLayout.finishLoadMore(0);
        }
    }
}
