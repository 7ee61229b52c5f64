/*
 * Hosts the mart goods search screen: a text box with a search button, a tag list of past search
 * keywords, and a frame where a results fragment is added on the first search. History reads go
 * through a SearchHistoryStore on a background scheduler and land in the tag adapter on the main
 * thread. Searches from the button or from a tapped tag go to the fragment, which reports back
 * through the EmptyListListener callbacks to switch between the results, the empty view and the
 * history.
 */
package asia.bluepay.wallet.mart.ui.search;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import asia.bluepay.wallet.baseactivity.BaseWalletActivity;
import asia.bluepay.wallet.common.widget.BlueEmptyView;
import asia.bluepay.wallet.common.widget.ClearEditText;
import asia.bluepay.wallet.mart.adapter.MartHistoryTagAdapter;

import java.util.List;
import java.util.concurrent.TimeUnit;

import unnamed.EmitterSource;
import unnamed.ErrorReporter;
import unnamed.Functions;
import unnamed.MainThreadScheduler;
import unnamed.Observable2;
import unnamed.BlueLog;
import unnamed.ResId;
import unnamed.ResLayout;
import unnamed.SearchHistoryStore;
import unnamed.Schedulers;
import unnamed.SearchFocusListener;
import unnamed.TagLayoutManager;
import unnamed.EmptyListListener;

public class MartSearchActivity extends BaseWalletActivity implements MartHistoryTagAdapter.TagClickListener, EmptyListListener {

    public TextView searchButton;
    public ClearEditText searchEditText;
    public ImageView clearButton;
    public ImageView backButton;
    public FrameLayout searchResultContainer;
    public BlueEmptyView emptyView;
    public ViewGroup historyLayout;
    public RecyclerView historyList;

    public MartHistoryTagAdapter historyAdapter;
    public MartSearchListFragment resultFragment;
    /**
     * Set to 1 when results are shown and to 2 when a search came back empty; it starts at 0.
     */
    public int searchState;

    public SearchHistoryStore presenter;

    /**
     * The store is created lazily here, and onCreate calls this method at its end, so the click
     * handlers that use presenter can count on it existing. The fetch runs on the computation
     * scheduler, and the adapter's list is replaced and redrawn on the main thread.
     * bindToLifecycle drops the result if the screen goes away first, and errors are only logged.
     */
    public final void loadHistory() {
        if (presenter == null) {
            presenter = new SearchHistoryStore(this);
        }
        Observable2.create((EmitterSource<List<String>>) emitter -> presenter.fetchHistory(emitter))
                .subscribeOn(Schedulers.COMPUTATION)
                .observeOn(MainThreadScheduler.mainThread())
                .compose(bindToLifecycle())
                .subscribe(historyList -> {
                    historyAdapter.tags = historyList;
                    historyAdapter.notifyDataSetChanged();
                }, throwable -> BlueLog.info(MartSearchActivity.class.getSimpleName(), Log.getStackTraceString(throwable)));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        wrapInBaseLayout = false;
        setContentView(ResLayout.mart_activity_search);
        searchButton = (TextView) findViewById(ResId.tv_search);
        searchEditText = (ClearEditText) findViewById(ResId.et_search);
        clearButton = (ImageView) findViewById(ResId.iv_delete);
        backButton = (ImageView) findViewById(ResId.iv_back);

        searchResultContainer = (FrameLayout) findViewById(ResId.fl_search_result);
        // Results stay hidden until onSuccess shows them.
        searchResultContainer.setVisibility(View.GONE);
        emptyView = (BlueEmptyView) findViewById(ResId.empty_view);
        historyLayout = (ViewGroup) findViewById(ResId.layout_history);
        historyList = (RecyclerView) findViewById(ResId.rv_history);
        historyAdapter = new MartHistoryTagAdapter();
        historyAdapter.listener = this;
        historyList.setAdapter(historyAdapter);
        TagLayoutManager tagLayoutManager = new TagLayoutManager(this, this, 0, 1);
        historyList.setLayoutManager(tagLayoutManager);

        searchEditText.requestFocus();
        searchEditText.setOnFocusChangeListener(new SearchFocusListener(this));

        // throttleFirst keeps only the first tap in any 300 ms window. A blank or whitespace-only
        // entry is ignored; otherwise the keyword is searched, saved to history, and the tag list
        // is reloaded.
        ErrorReporter.clicks(searchButton).throttleFirst(300, TimeUnit.MILLISECONDS).subscribe(ignored -> {
            String key = searchEditText.getText().toString().trim();
            if (!TextUtils.isEmpty(key)) {
                performSearch(key);
                presenter.addHistory(key);
                loadHistory();
            }
        }, Functions.onError);
        ErrorReporter.clicks(clearButton).throttleFirst(300, TimeUnit.MILLISECONDS).subscribe(ignored -> {
            presenter.clearHistory();
            historyAdapter.notifyDataSetChanged();
        }, Functions.onError);
        backButton.setOnClickListener(view -> onBackPressed());

        loadHistory();
    }

    @Override
    public void onSuccess() {
        searchResultContainer.setVisibility(View.VISIBLE);
        emptyView.setVisibility(View.GONE);
        historyLayout.setVisibility(View.GONE);
        searchResultContainer.setVisibility(View.VISIBLE);
        searchState = 1;
        searchEditText.clearFocus();
    }

    @Override
    public void onEmpty() {
        searchResultContainer.setVisibility(View.GONE);
        emptyView.setVisibility(View.VISIBLE);
        historyLayout.setVisibility(View.GONE);
        searchButton.setVisibility(View.GONE);
        // Unlike onSuccess, this branch also hides the search button.
        searchState = 2;
        searchEditText.clearFocus();
    }

    @Override
    public void onTagClick(String tag) {
        searchEditText.setText(tag);
        searchEditText.setSelection(tag.length());
        performSearch(tag);
    }

    /**
     * The results fragment is made and added to the result frame only once, and later searches
     * reuse it. Each call asks it for a fresh first page of the keyword, which it ignores if a
     * request is still running.
     */
    public final void performSearch(String key) {
        if (resultFragment == null) {
            resultFragment = new MartSearchListFragment();
            Bundle args = new Bundle();
            resultFragment.setArguments(args);
            getSupportFragmentManager().beginTransaction().add(ResId.fl_search_result, resultFragment).commit();
        }
        resultFragment.loadGoods(true, key);
    }
}
