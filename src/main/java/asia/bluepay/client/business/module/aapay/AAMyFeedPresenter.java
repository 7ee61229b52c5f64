/*
 * Loads the feed page by page, using offset and pageSize as a cursor. setView wires up the list,
 * adapter and load-more listener, then requests the first page. Each response is appended to the
 * adapter, and offset grows by the number of items received. Failures finish any running load-more
 * and show the error view only when nothing has been loaded yet.
 */
package asia.bluepay.client.business.module.aapay;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import asia.bluepay.client.R;
import asia.bluepay.client.business.common.view.divider.RecycleViewDivider;
import asia.bluepay.client.business.module.aapay.adapter.AAMyFeedAdapter;
import asia.bluepay.client.business.module.aapay.bean.AAMyFeedEntity;
import asia.bluepay.netlib.exception.BlueNoDataException;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import unnamed.AAMyFeedClickListener;
import unnamed.BasePresenter;
import unnamed.DensityUtils;
import unnamed.DialogObserver;
import unnamed.GodutchApi;
import unnamed.MainThreadScheduler;
import unnamed.MyFeedLoadMoreListener;
import unnamed.ServiceClientFactory;
import unnamed.StringUtils;
import unnamed.Schedulers;

public class AAMyFeedPresenter extends BasePresenter<AAMyFeedActivity> {

    /**
     * Counts the items received so far and is sent as limitStart. With pages of 20 and then 7, it
     * ends at 27.
     */
    public int offset = 0;
    public int pageSize = 20;

    public AAMyFeedAdapter adapter;

    /**
     * Sets up the list and its divider before the first loadPage, so the first result has an
     * adapter to go into.
     */
    @Override
    public void setView(@NonNull AAMyFeedActivity activity) {
        view = activity;

        LinearLayoutManager layoutManager = new LinearLayoutManager(view);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        view.mRecyclerView.setLayoutManager(layoutManager);
        RecycleViewDivider recycleViewDivider = new RecycleViewDivider(getContext2(), LinearLayoutManager.HORIZONTAL, 0.5f, R.color.activity_item_line);
        recycleViewDivider.margin = DensityUtils.dp2px(getContext2(), 16);
        view.mRecyclerView.addItemDecoration(recycleViewDivider);
        adapter = new AAMyFeedAdapter(getContext2());
        view.mRecyclerView.setAdapter(adapter);

        view.mRefreshLayout.setEnableLoadMore(true);
        // The listener receives this presenter. How it triggers the next page is defined in that
        // class.
        view.mRefreshLayout.setOnLoadMoreListener(new MyFeedLoadMoreListener(this));
        loadPage();
    }

    /**
     * Each call asks for the next pageSize items, starting at the current offset. The observer
     * keeps running only until the view's destroy event.
     */
    public final void loadPage() {
        String api, walletCurrency;
        api = "1";
        walletCurrency = "2";

        HashMap<String, Object> stringStringHashMap = StringUtils.hashMapOf("api", api, "walletCurrency", walletCurrency);
        // Paging values are added after the fixed api and walletCurrency entries, so each request
        // carries all four keys.
        stringStringHashMap.put("limitStart", offset);
        stringStringHashMap.put("limit", pageSize);
        ServiceClientFactory.getGatewayService(GodutchApi.class)
                .myFeed(stringStringHashMap)
                .subscribeOn(Schedulers.computation())
                .observeOn(MainThreadScheduler.mainThread())
                .compose(view.bindToDestroyEvent())
                .subscribe(new DialogObserver<AAMyFeedEntity>(view.getLoadingDialog()) {
                    @Override
                    public void onData(AAMyFeedEntity result) {
                        // Any load-more that is still running is ended first, so the footer closes
                        // even when the result is null.
                        if (view.mRefreshLayout.getState().isOpening) {
                            view.mRefreshLayout.finishLoadMore(true);
                        }
                        if (result == null) {
                            return;
                        }
                        view.mErrorView.setVisibility(View.GONE);
                        List<AAMyFeedEntity.AAMyFeed> data = result.getData();
                        int size = data.size();
                        // Fewer than pageSize items triggers setEnableLoadMore(false), the counterpart of the
                        // setEnableLoadMore(true) call made in setView.
                        if (size < pageSize) {
                            view.mRefreshLayout.setEnableLoadMore(false);
                        }
                        // offset is advanced only after a successful page, so a failed page is
                        // requested again from the same position.
                        offset += size;
                        if (adapter.feeds == null) {
                            adapter.feeds = new ArrayList<>();
                        }
                        // The feed list is created only if missing, then added to, so earlier
                        // pages stay in the list.
                        adapter.feeds.addAll(data);
                        adapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onNoData(@NonNull BlueNoDataException e) {
                        handleLoadError(AAMyFeedPresenter.this);
                    }

                    @Override
                    public void onFail(String message, String code) {
                        handleLoadError(AAMyFeedPresenter.this);
                    }
                });
    }

    /**
     * Shared by the no-data and failure callbacks. It is static, so it reaches the view through
     * the presenter it is given.
     */
    public static void handleLoadError(AAMyFeedPresenter feedPresenter) {
        if (feedPresenter.view.mRefreshLayout.getState().isOpening) {
            feedPresenter.view.mRefreshLayout.finishLoadMore(true);
        }
        // offset 0 means no page has loaded, so the full error view with its retry-style click
        // listener replaces the empty list. Later failures leave the loaded items visible.
        if (feedPresenter.offset == 0) {
            feedPresenter.view.mErrorView.setVisibility(View.VISIBLE);
            feedPresenter.view.mErrorView.setOnClickListener(new AAMyFeedClickListener(feedPresenter));
        }
    }
}
