/*
 * Drives the bill-payment search screen. setView reads the search mode and an optional product
 * list from the intent, restores the saved history from the cache, and asks SearchHandler to open
 * the soft keyboard. Each keystroke reaches onTextChanged, which either filters the intent list by
 * product name or calls requestSearch. requestSearch sends at most one network lookup per second
 * and defers the latest text to the handler. The show* methods switch which of historyLayout,
 * resultList and noDataView is visible. addToHistory caches clicked results, and a
 * SearchFinishEvent on the EventBus closes the screen.
 */
package asia.bluepay.client.business.module.billpayment;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import androidx.annotation.NonNull;

import asia.bluepay.client.R;
import asia.bluepay.client.business.module.billpayment.bean.BillPaymentChildEntity;
import asia.bluepay.client.business.module.billpayment.bean.BillPaymentSearchHistoryEntity;
import asia.bluepay.client.business.module.billpayment.bean.BillpaymentChildListEntity;
import asia.bluepay.netlib.exception.BlueNoDataException;
import asia.bluepay.wallet.baseactivity.beam.expansion.BeamBasePresenter;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import unnamed.BillPaymentItemClickListener;
import unnamed.BillSearchItemClickListener;
import unnamed.BillpaymentSearchAdapter;
import unnamed.CacheUtils;
import unnamed.DialogObserver;
import unnamed.GsonHelper;
import unnamed.MainThreadScheduler;
import unnamed.BlueLog;
import unnamed.SearchFinishEvent;
import unnamed.WalletUtils;
import unnamed.Schedulers;

public class BillPaymentSearchActivityPresenter extends BeamBasePresenter<BillPaymentSearchActivity> implements View.OnClickListener, TextWatcher {

    /**
     * Created on the first showResults and reused after that; addToHistory reads the clicked item
     * from its mItems, so results must have been shown before it is called.
     */
    public BillpaymentSearchAdapter resultAdapter;
    public BillpaymentSearchAdapter historyAdapter;
    /**
     * Milliseconds of the last search actually sent; starting at 0 makes the first call pass the
     * throttle, since now minus 0 is far above 1000.
     */
    public long lastSearchTime = 0l;
    /**
     * Comes from the intent extra "search_type"; only "2" together with a non-null searchData
     * filters locally, and every other value searches remotely.
     */
    public String searchType;
    public BillPaymentChildEntity searchData;
    /**
     * SearchHandler bound to the activity: message 100 opens the keyboard and message 101 carries
     * a deferred query string.
     */
    public Handler handler;
    /**
     * In-memory copy of the cached history; it is null until it is restored or addToHistory
     * creates it, and it is reset to null when the history is cleared.
     */
    public BillPaymentSearchHistoryEntity historyEntity;

    @Override
    public void onViewCreated(BillPaymentSearchActivity view, Bundle savedInstanceState) {

    }

    @Override
    public void setView(@NonNull BillPaymentSearchActivity session) {
        this.view = session;
        // The handler must exist before the timer below fires, because the timer posts to it.
        handler = new SearchHandler(view);
        // Registration is guarded because EventBus refuses to register the same subscriber twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        searchType = this.view.getIntent().getStringExtra("search_type");
        searchData = this.view.getIntent().getParcelableExtra("search_data");
        // TimerTask runs on the timer's own thread, so it only posts message 100 and lets the
        // handler touch the views on the thread that created it.
        final Timer timer = new Timer();
        // 延迟弹出软键盘
        timer.schedule(new TimerTask() {
            public void run() {
                Message message = new Message();
                message.what = 100;
                handler.sendMessage(message);
            }
        }, 300L);
        String searchHistory = CacheUtils.getString2("billpayment_search_history_key", "");
        BlueLog.info("searchHistory", "historyStr=====" + searchHistory);

        // With no saved history, all three panels stay hidden on the initial background.
        if (TextUtils.isEmpty(searchHistory)) {
            view.historyLayout.setVisibility(View.GONE);
            view.resultList.setVisibility(View.GONE);
            view.noDataView.setVisibility(View.GONE);
            view.searchBackground.setBackgroundColor(view.getResources().getColor(R.color.main_8190a7));
        } else {
            historyEntity = GsonHelper.getGson().fromJson(searchHistory, BillPaymentSearchHistoryEntity.class);
            // If parsing yields null or no data list, the panels keep whatever visibility the
            // layout gave them.
            if (historyEntity != null && historyEntity.data != null) {
                view.historyLayout.setVisibility(View.VISIBLE);
                view.resultList.setVisibility(View.GONE);
                view.noDataView.setVisibility(View.GONE);
                if (historyAdapter == null) {
                    historyAdapter = new BillpaymentSearchAdapter(view, historyEntity.data);
                    view.historyList.setAdapter(historyAdapter);
                } else {
                    historyAdapter.mItems = historyEntity.data;
                    historyAdapter.notifyDataSetChanged();
                }
            }
        }
        view.resultList.setOnItemClickListener(new BillSearchItemClickListener(this));
        view.historyList.setOnItemClickListener(new BillPaymentItemClickListener(this));
    }

    public final void showEmptyState() {
        view.historyLayout.setVisibility(View.GONE);
        view.resultList.setVisibility(View.GONE);
        view.noDataView.setVisibility(View.VISIBLE);
    }

    public final void showInitialState() {
        view.searchBackground.setBackgroundColor(view.getResources().getColor(R.color.main_8190a7));
        view.historyLayout.setVisibility(View.GONE);
        view.resultList.setVisibility(View.GONE);
        view.noDataView.setVisibility(View.GONE);
    }

    public final void showResults(List<BillpaymentChildListEntity> listEntities) {
        view.historyLayout.setVisibility(View.GONE);
        view.resultList.setVisibility(View.VISIBLE);
        view.noDataView.setVisibility(View.GONE);
        if (resultAdapter == null) {
            resultAdapter = new BillpaymentSearchAdapter(view, listEntities);
            view.resultList.setAdapter(resultAdapter);
        } else {
            resultAdapter.mItems = listEntities;
            resultAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_billpayment_search_cancel:
                view.finish();
                break;
            case R.id.tv_billpayment_search_emptied_history:
                Toast.makeText(view.getApplicationContext(), R.string.billpayment_search_cleared, Toast.LENGTH_SHORT).show();
                CacheUtils.remove2("billpayment_search_history_key");
                historyEntity = null;
                // 更新界面
                showInitialState();
                break;
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Typing switches the background to white; clearing the field drops any pending deferred
        // search (101) so an old query cannot fill results afterwards, then restores the initial
        // state.
        if (s.length() > 0) {
            view.searchBackground.setBackgroundColor(view.getResources().getColor(android.R.color.white));
        } else {
            handler.removeMessages(101);
            showInitialState();
        }
        if (s.length() > 0) {
            String searchStr = s.toString();
            // Mode "2" with searchData does a case-insensitive substring match on product_name;
            // for example "ele" matches "Electricity". An empty or null product list leaves the
            // screen unchanged, and mode "2" without searchData falls through to a remote search.
            if ("1".equals(searchType)) {
                requestSearch(searchStr);
            } else if ("2".equals(searchType) && searchData != null) {
                List<BillpaymentChildListEntity> searchResults = searchData.data;
                if (searchResults != null && searchResults.size() > 0) {
                    List<BillpaymentChildListEntity> temps = new ArrayList<>();
                    for (int i = 0; i < searchResults.size(); i++) {
                        if (searchResults.get(i).product_name.toLowerCase().contains(searchStr.toLowerCase())) {
                            temps.add(searchResults.get(i));
                        }
                    }
                    if (temps.size() > 0) {
                        showResults(temps);
                    } else {
                        showEmptyState();
                    }
                }
            } else {
                requestSearch(searchStr);
            }
        }
    }

    @Override
    public void afterTextChanged(Editable s) {
    }

    @Override
    public void onDestroy() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * Throttles remote lookups; p_power is the query text. Example: last send at 10000 and a call
     * at 10400 gives a gap of 400, so message 101 is posted for 1001 - 400 = 601 ms later. It
     * fires at 11001, where the gap of 1001 passes the check.
     */
    public final void requestSearch(String p_power) {
        long currentTime = System.currentTimeMillis();
        // 防止字符频繁的查询
        if (currentTime - lastSearchTime > 1000) {
            lastSearchTime = currentTime;
            // The query goes in the second argument with the rest empty. Work runs on the
            // computation scheduler and results arrive on the main thread. bindToLifecycle drops
            // the result once the activity's lifecycle ends, and DialogObserver receives the
            // activity's loading dialog.
            WalletUtils.fetchBillChildren("", p_power, "", "", "").subscribeOn(Schedulers.computation()).observeOn(MainThreadScheduler.get()).compose(view.bindToLifecycle()).subscribe(new DialogObserver<BillPaymentChildEntity>(view.getLoadingDialog()) {
                @Override
                public void onData(BillPaymentChildEntity entity) {
                    // A non-null entity is passed to showResults as is; a null entity, a no-data
                    // error and a failure all end in the empty state.
                    if (entity != null) {
                        showResults(entity.data);
                    } else {
                        showEmptyState();
                    }
                }

                @Override
                public void onNoData(BlueNoDataException exception) {
                    showEmptyState();
                }

                @Override
                public void onFail(String code, String message) {
                    showEmptyState();
                }
            });
        } else {
            // Text typed within the second is searched once it is over, so the last text is searched.
            handler.removeMessages(101);
            handler.sendMessageDelayed(handler.obtainMessage(101, p_power), 1001 - (currentTime - lastSearchTime));
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(SearchFinishEvent event) {
        view.finish();
    }

    /**
     * Puts the clicked result first in history unless an entry with the same bill_payment_id
     * already exists. Position indexes resultAdapter.mItems.
     */
    public final void addToHistory(int position) {
        // With nothing saved yet, the history starts as an empty list.
        if (historyEntity == null) {
            historyEntity = new BillPaymentSearchHistoryEntity();
        }
        if (historyEntity.data == null) {
            historyEntity.data = new ArrayList<>();
        }
        // The duplicate check calls equals on the clicked item's bill_payment_id, so that id must
        // be non-null whenever history already has entries.
        if (historyEntity.data.size() > 0) {
            boolean hasItem = false;
            for (int i = 0; i < historyEntity.data.size(); i++) {
                if (resultAdapter.mItems.get(position).bill_payment_id.equals(historyEntity.data.get(i).bill_payment_id)) {
                    hasItem = true;
                    break;
                }
            }
            if (!hasItem) {
                historyEntity.data.add(0, resultAdapter.mItems.get(position));
            }
        } else {
            historyEntity.data.add(0, resultAdapter.mItems.get(position));
        }
        // 最多存储三个查询记录
        if (historyEntity.data.size() > 3) {
            historyEntity.data.remove(historyEntity.data.size() - 1);
        }
        // 保存查询记录
        CacheUtils.putString2("billpayment_search_history_key", GsonHelper.getGson().toJson(historyEntity));
    }

    /**
     * Static and holding only a weak reference, so delayed messages do not keep a closed activity
     * in memory.
     */
    public static final class SearchHandler extends Handler {

        public WeakReference<BillPaymentSearchActivity> activityRef;

        public SearchHandler(BillPaymentSearchActivity searchActivity) {
            activityRef = new WeakReference<>(searchActivity);
        }

        @Override
        public void handleMessage(Message msg) {
            BillPaymentSearchActivity rechargeMobileNumActivity = activityRef.get();
            // Messages that arrive after the activity is gone, finishing, or without a presenter
            // are ignored; isDestroyed exists only from API 17.
            if (rechargeMobileNumActivity == null || rechargeMobileNumActivity.isFinishing() || rechargeMobileNumActivity.getPresenter() == null) {
                return;
            }
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                if (rechargeMobileNumActivity.isDestroyed()) {
                    return;
                }
            }
            // Any exception while handling a message is printed and swallowed rather than crashing
            // the screen.
            try {
                switch (msg.what) {
                    case 100:
                        rechargeMobileNumActivity.searchEdit.requestFocus();
                        rechargeMobileNumActivity.searchEdit.setFocusable(true);
                        InputMethodManager inputManager =
                                (InputMethodManager) rechargeMobileNumActivity.getSystemService(Context.INPUT_METHOD_SERVICE);
                        inputManager.showSoftInput(rechargeMobileNumActivity.searchEdit, 0);
                        break;
                    case 101:
                        // Reruns the throttled search with the deferred text; because the delay
                        // was computed to pass the one-second check, this call normally sends the
                        // request.
                        rechargeMobileNumActivity.getPresenter().requestSearch((String) msg.obj);
                        break;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
