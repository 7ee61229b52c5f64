/*
 * Shows the paged goods of one mart event in a pull-to-refresh list and keeps it in step with the
 * parent MartFragment. The event comes from the "mart_event" argument. loadPage fetches pages of
 * 10 through the gateway service and hands the accumulated goodsList and the event to
 * MartGoodsListAdapter. A loading flag, set by requestData and cleared by finishRefreshing, keeps
 * repeat requests out. Pull-to-refresh asks the parent to reload its events, goods-info bus events
 * mark goods as sold out, and a finished countdown removes the event from the parent's pager.
 */
package asia.bluepay.wallet.mart.adapter;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import asia.bluepay.wallet.baseactivity.BaseWalletFragment;
import asia.bluepay.wallet.mart.bean.MartEvent;
import asia.bluepay.wallet.mart.bean.MartGoods;
import asia.bluepay.wallet.mart.model.net.MartGoodsListResp;
import asia.bluepay.wallet.mart.ui.MartFragment;

import com.alibaba.android.arouter.launcher.ARouter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import unnamed.Analytics;
import unnamed.ApiCallback;
import unnamed.CombinedCallbacks;
import unnamed.CommonUtils;
import unnamed.GoodsInfo;
import unnamed.IdResources;
import unnamed.LayoutResources;
import unnamed.MainThreadScheduler;
import unnamed.MartApi;
import unnamed.MartGoodsListListener;
import unnamed.PopupBuilder;
import unnamed.Schedulers;
import unnamed.ServiceClientFactory;
import unnamed.ThrowingFunction;
import unnamed.ToastUtils;

public class MartGoodsListFragment extends BaseWalletFragment
        implements MartGoodsListAdapter.GoodsClickListener, CombinedCallbacks {

    public SmartRefreshLayout refreshLayout;
    public RecyclerView recyclerView;
    public MartGoodsListAdapter adapter;

    public MartEvent event;
    public List<MartGoods> goodsList = new ArrayList<>();
    /**
     * Last page requested, counted from 1. loadPage resets or advances it before each call, and
     * onError rolls back a failed advance.
     */
    public int page = 1;
    /**
     * True while a request started through requestData is pending; requestData ignores calls until
     * finishRefreshing clears it.
     */
    public boolean loading = false;
    /**
     * Optional external scroll listener. The RecyclerView forwards both scroll callbacks to it, so
     * it can be set or replaced after the view exists.
     */
    public RecyclerView.OnScrollListener scrollListener;
    /**
     * When set, it must be a MartFragment.EventListener: the refresh and countdown handlers cast
     * it and reach the parent MartFragment through it.
     */
    public EventRemovalListener listener;

    /**
     * Runs loadPage directly, without the loading guard in requestData.
     */
    public static void requestPage(MartGoodsListFragment fragment, boolean hasRefreshButton) {
        fragment.loadPage(hasRefreshButton);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final Bundle bundle = getArguments();
        if (bundle != null) {
            event = (MartEvent) bundle.getSerializable("mart_event");
        }
        // A missing argument bundle or missing key fails here, because every request needs the
        // event's id.
        if (event == null) {
            throw new IllegalArgumentException("martEvent must not be null");
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        final View view = inflater.inflate(LayoutResources.mart_fragment_goods_list, container, false);

        refreshLayout = view.findViewById(IdResources.refresh_layout);
        // Load-more starts disabled; loadPage enables it only after a full page. Once enabled,
        // auto load-more and load-more on a short list are both allowed.
        refreshLayout.mEnableAutoLoadMore = true;
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.mEnableLoadMoreWhenContentNotFull = true;
        refreshLayout.setOnLoadMoreListener(this);

        recyclerView = view.findViewById(IdResources.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new MartGoodsListAdapter();
        recyclerView.setAdapter(adapter);

        adapter.listener = this;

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

        // Registered here and unregistered in onDestroyView, so goods-info events are received
        // only while the view exists.
        EventBus.getDefault().register(this);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }

    /**
     * The first goods whose id matches the posted GoodsInfo gets zero remaining, which the adapter
     * shows as sold out. The list is redrawn only when a match was found.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(GoodsInfo goodsInfo) {
        boolean update = false;
        if (goodsList != null) {
            for (MartGoods goods : goodsList) {
                if (goods.getGoodsId() == goodsInfo.goodsId) {
                    update = true;
                    goods.setRemainNum(0);
                    break;
                }
            }
        }
        if (update && adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // First load: requestData(true, false) goes straight to loadPage(true), which fetches page
        // 1 without asking the parent to reload.
        requestData(true, false);
    }

    @Override
    public void onLoadMore(@NonNull PopupBuilder refreshLayout) {
        // Load-more fetches the next page and appends it.
        requestData(false, false);
    }

    @Override
    public void onRefresh(@NonNull PopupBuilder refreshLayout) {
        // Pull-to-refresh goes through the parent page, so the event list and this list reload
        // together.
        requestData(true, true);
    }

    @Override
    public void onGoodsClick(MartGoods goods, int position) {
        // Opens goods detail with the goods id as text and a fixed source type. It then logs the
        // click with the id, the 1-based position and whether the goods is sold out.
        ARouter.getInstance().build("/mart/goods/detail")
                .withString("goodsId", String.valueOf(goods.getGoodsId()))
                .withString("fromType", "from_mart")
                .navigation();
        Analytics.getInstance().logEvent("page_mart", "event_click_mart_salesgoods",
                new String[]{String.valueOf(goods.getGoodsId()),
                        String.valueOf(position),
                        goods.getRemainNum() <= 0 ? "sell_out" : "normal"});
    }

    @Override
    public String getAFPageName() {
        return null;
    }

    @Override
    public String[] getViewInfo() {
        return new String[0];
    }

    /**
     * Routes three kinds of load: (false, any) loads the next page, (true, false) loads the first
     * page, and (true, true) runs a parent-driven refresh. In the parent branch, loading stays set
     * until finishRefreshing runs, so further requests are ignored until then.
     */
    public final void requestData(boolean hasRefreshButton, boolean refreshGallery) {
        if (loading) return;
        loading = true;
        if (!hasRefreshButton) {
            loadPage(false);
        } else if (refreshGallery) {
            if (listener != null) {
                // Register this page for the event and reload the event list of the parent page
                final MartEvent martEvent = event;
                final MartGoodsListListener goodsListListener = new MartGoodsListListener(this);
                final MartFragment martFragment = ((MartFragment.EventListener) listener).this$0;
                if (martEvent != null) {
                    // The parent keeps a MartGoodsListListener for this fragment under the event's
                    // id, put in place before loadEvents runs.
                    martFragment.goodsCallbacks.put(martEvent.getEventId(), goodsListListener);
                }
                martFragment.loadEvents();
            } else {
                // Without a parent listener there is nothing to reload, so the refresh animation
                // simply ends.
                finishRefreshing(this);
            }
        } else {
            loadPage(true);
        }
    }

    /**
     * Pages are 10 items. setEnableLoadMore(true) is called only after a page of at least 10 items; setEnableLoadMore(false) is
     * called otherwise.
     */
    public final void loadPage(final boolean hasRefreshButton) {
        if (hasRefreshButton) {
            // A first-page load resets page to 1, and a load-more advances it; after two
            // successful load-mores, page is 3.
            page = 1;
        } else {
            page++;
        }
        // The request carries the event id, the page and a size of 10. The response is mapped to a
        // list on the computation scheduler, delivered on the main thread and bound to the
        // fragment's lifecycle.
        ServiceClientFactory.getGatewayService(MartApi.class)
                .getGoodsList(event.getEventId(), page, 10)
                .map((ThrowingFunction<MartGoodsListResp, List>) CommonUtils::getGoodsItems)
                .subscribeOn(Schedulers.computationScheduler)
                .observeOn(MainThreadScheduler.mainThread())
                .compose(bindToLifecycle())
                .subscribe(new ApiCallback<List>(null) {
                    @Override
                    public void onData(List goodsItems) {
                        finishRefreshing(MartGoodsListFragment.this);
                        if (hasRefreshButton) {
                            // A first-page result replaces the list, and any other result is
                            // appended; a null list adds nothing.
                            goodsList.clear();
                        }
                        if (goodsItems != null) {
                            goodsList.addAll(goodsItems);
                        }
                        // The adapter receives this same list instance, so later changes, such as
                        // bus updates, appear after notifyDataSetChanged.
                        adapter.goodsList = goodsList;
                        adapter.event = event;
                        adapter.notifyDataSetChanged();
                        // 设置后续数据显示
                        if (goodsItems != null && goodsItems.size() >= 10) {
                            // A page of 10 keeps load-more on; a page of 7, or a null list, turns
                            // it off and ends paging.
                            refreshLayout.setEnableLoadMore(true);
                        } else {
                            refreshLayout.setEnableLoadMore(false);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        finishRefreshing(MartGoodsListFragment.this);
                        if (!hasRefreshButton) {
                            // Undo the advance so the next load-more retries the same page; a
                            // failed page 3 leaves page at 2.
                            page--;
                        }
                    }

                    @Override
                    public void onFail(String code, String errMsg) {
                        if (!TextUtils.isEmpty(errMsg)) {
                            // A failure reported with a code shows its message only when the
                            // message is non-empty.
                            ToastUtils.show(errMsg, 0);
                        }
                    }
                });
    }

    /**
     * Ends whichever refresh or load-more animation is running, and clears loading so requestData
     * accepts the next call.
     */
    public static void finishRefreshing(MartGoodsListFragment martRecommendFragment) {
        if (martRecommendFragment.refreshLayout.getState() == RefreshState.Refreshing) {
            martRecommendFragment.refreshLayout.finishRefresh(true);
        }
        if (martRecommendFragment.refreshLayout.getState() == RefreshState.Loading) {
            martRecommendFragment.refreshLayout.finishLoadMore(true);
        }
        martRecommendFragment.loading = false;
    }

    @Override
    public void onCountDownFinished() {
        // Finds the finished event by id in the parent's events and applies a copy of the list
        // without it. It then fixes the pager position: removing a page before the current one
        // shifts the position left by one, and removing the current page resets it to the first.
        // For example, with events [A, B, C] showing C at 2, removing A gives position 1 (still
        // C), and removing C gives 0.
        if (listener != null) {
            // Remove the finished event from the parent page and fix its current page
            final MartEvent martEvent = event;
            final MartFragment martFragment = ((MartFragment.EventListener) listener).this$0;
            int currentItem = martFragment.viewPager.getCurrentItem();
            int index = -1;
            for (int i = 0; i < martFragment.events.size(); i++) {
                if (martFragment.events.get(i).getEventId() == martEvent.getEventId()) {
                    index = i;
                    break;
                }
            }
            final ArrayList<MartEvent> events = new ArrayList<>();
            if (martFragment.events != null) {
                events.addAll(martFragment.events);
            }
            if (index >= 0 && index < events.size()) {
                events.remove(index);
            }
            martFragment.applyEvents(events);
            if (index >= 0 && index < currentItem) {
                currentItem--;
            } else if (index == currentItem) {
                currentItem = 0;
            }
            // The position is set only if it fits the parent's events as they stand after
            // applyEvents; if no events are left, the pager is not touched.
            if (currentItem >= 0 && currentItem < martFragment.events.size()) {
                martFragment.viewPager.setCurrentItem(currentItem);
            }
        }
    }

    /**
     * Type with no methods; wherever listener is used, it is cast to MartFragment.EventListener.
     */
    public interface EventRemovalListener {
    }

    public interface MartEventCallback {
        void onShow();

        void onEventSelected(MartEvent event);

        void onHide();
    }
}
