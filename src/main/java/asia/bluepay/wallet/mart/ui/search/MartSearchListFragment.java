/*
 * Lists goods matching a search keyword, a page of 10 at a time, in a pull-to-refresh
 * RecyclerView. loadGoods fetches a page from the gateway service, maps the response to a goods
 * list and hands it, with the refresh flag, to MartSearchCallback on the main thread.
 * finishRefreshing ends the refresh or load-more animation and clears the in-flight flag. The
 * hosting activity, when it implements EmptyListListener, is kept in host between onAttach and
 * onDetach, and tapping a goods item opens its detail page and logs a click event.
 */
package asia.bluepay.wallet.mart.ui.search;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import asia.bluepay.wallet.baseactivity.BaseWalletFragment;
import asia.bluepay.wallet.mart.adapter.MartGoodsListAdapter;
import asia.bluepay.wallet.mart.bean.MartGoods;
import asia.bluepay.wallet.mart.model.net.MartGoodsListResp;

import com.alibaba.android.arouter.launcher.ARouter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;

import java.util.ArrayList;
import java.util.List;

import unnamed.Analytics;
import unnamed.CombinedCallbacks;
import unnamed.CommonUtils;
import unnamed.EmptyListListener;
import unnamed.MartApi;
import unnamed.MartSearchCallback;
import unnamed.MainThreadScheduler;
import unnamed.PopupBuilder;
import unnamed.ResId;
import unnamed.ResLayout;
import unnamed.Schedulers;
import unnamed.ServiceClientFactory;
import unnamed.ThrowingFunction;

public class MartSearchListFragment extends BaseWalletFragment implements MartGoodsListAdapter.GoodsClickListener, CombinedCallbacks {

    public EmptyListListener host;

    public SmartRefreshLayout refreshLayout;
    public RecyclerView recyclerView;
    public MartGoodsListAdapter goodsAdapter;

    /**
     * Optional outside listener. The listener registered in onCreateView forwards every scroll
     * event to whatever is set here, so it can be set or swapped at any time without touching the
     * RecyclerView.
     */
    public RecyclerView.OnScrollListener scrollListener;

    public List<MartGoods> goodsList = new ArrayList<>();
    public int pageIndex = 1;
    public String keyword;

    /**
     * True while a request is in flight; loadGoods refuses to start another until finishRefreshing
     * clears it.
     */
    public boolean loading = false;

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        if (activity instanceof EmptyListListener) {
            host = (EmptyListListener) activity;
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(ResLayout.mart_fragment_goods_list, container, false);
        refreshLayout = (SmartRefreshLayout) rootView.findViewById(ResId.refresh_layout);
        refreshLayout.mEnableAutoLoadMore = true;
        // Load-more starts switched off; the auto-load and not-full flags only matter once it is
        // enabled.
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.mEnableLoadMoreWhenContentNotFull = true;
        refreshLayout.setOnLoadMoreListener(this);
        recyclerView = (RecyclerView) rootView.findViewById(ResId.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        goodsAdapter = new MartGoodsListAdapter();
        recyclerView.setAdapter(goodsAdapter);
        goodsAdapter.listener = this;
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                if (scrollListener != null) {
                    scrollListener.onScrollStateChanged(recyclerView, newState);
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                if (scrollListener != null) {
                    scrollListener.onScrolled(recyclerView, dx, dy);
                }
            }
        });
        return rootView;
    }

    @Override
    public void onGoodsClick(MartGoods goods, int index) {
        ARouter.getInstance().build("/mart/goods/detail")
                .withString("goodsId", String.valueOf(goods.getGoodsId()))
                .withString("fromType", "from_mart").navigation();
        // The third event value is "normal" when the item has remaining stock (remainNum above 0)
        // and "sell_out" otherwise; index is the position reported by the adapter.
        Analytics.getInstance().trackEvent("page_mart", "event_click_mart_salesgoods", new String[]{String.valueOf(goods.getGoodsId()), String.valueOf(index), goods.getRemainNum() > 0 ? "normal" : "sell_out"});
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        this.host = null;
    }

    @Override
    public void onCountDownFinished() {
    }

    /**
     * Pull gestures reuse the keyword saved by the last loadGoods call: load-more asks for the
     * next page, and refresh restarts at page 1.
     */
    @Override
    public void onLoadMore(@NonNull PopupBuilder refreshLayout) {
        loadGoods(false, this.keyword);
    }

    @Override
    public void onRefresh(@NonNull PopupBuilder refreshLayout) {
        loadGoods(true, this.keyword);
    }

    @Override
    public String[] getViewInfo() {
        return new String[0];
    }

    @Override
    public String getAFPageName() {
        return null;
    }

    /**
     * Static so callers holding the fragment can end its request. It finishes whichever animation
     * is running and resets loading, which is the only shown place that does so; if it is never
     * called, every later loadGoods returns at once.
     */
    public static void finishRefreshing(MartSearchListFragment fragment) {
        if (fragment.refreshLayout.getState() == RefreshState.Refreshing) {
            fragment.refreshLayout.finishRefresh(true);
        }
        if (fragment.refreshLayout.getState() == RefreshState.Loading) {
            fragment.refreshLayout.finishLoadMore(true);
        }
        fragment.loading = false;
    }

    /**
     * While a request is running, every call is dropped, including a refresh with a new keyword. A
     * refresh shows the loading view and resets to page 1, while a load-more moves to the next
     * page before asking, so a refresh followed by two load-mores requests pages 1, 2 and 3. The
     * keyword is saved for the pull gestures.
     */
    public final void loadGoods(final boolean isRefresh, String keyword) {
        if (loading) return;
        loading = true;
        if (isRefresh) {
            showLoading();
            pageIndex = 1;
        } else {
            pageIndex++;
        }
        this.keyword = keyword;
        // Page size is fixed at 10. The request runs on the computation scheduler and the callback
        // on the main thread, and bindToLifecycle stops delivery once the fragment's lifecycle
        // ends.
        ServiceClientFactory.getGatewayService(MartApi.class).searchGoods(keyword, pageIndex, 10)
                .map((ThrowingFunction<MartGoodsListResp, List>) CommonUtils::getGoodsList)
                .subscribeOn(Schedulers.COMPUTATION)
                .observeOn(MainThreadScheduler.mainThread())
                .compose(bindToLifecycle())
                .subscribe(new MartSearchCallback(MartSearchListFragment.this, null, isRefresh));
    }
}
