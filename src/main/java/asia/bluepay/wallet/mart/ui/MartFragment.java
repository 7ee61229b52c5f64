/*
 * Shows the mart as a tab strip over a ViewPager, with one goods-list page per active event. Each
 * time the fragment becomes visible, loadEvents requests the event list off the main thread. It
 * passes the result to applyEvents, which compares event ids with the previous list and either
 * rebuilds every page or hands the updated events to the registered page callbacks. applyEvents
 * then switches between pager, tabs and empty view, and applyTips shows the how-to-buy banner from
 * the same response. The pager adapter reads the shared events list, gives each page the
 * goodsListCallback and scroll listener, and records the visible page so a double tap can scroll
 * and refresh it.
 */
package asia.bluepay.wallet.mart.ui;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import asia.bluepay.wallet.base.widget.PagerSlidingTabStrip;
import asia.bluepay.wallet.baseactivity.beam.bijection.BeamNestFragment;
import asia.bluepay.wallet.common.widget.BlueEmptyView;
import asia.bluepay.wallet.mart.adapter.MartGoodsListFragment;
import asia.bluepay.wallet.mart.bean.MartEvent;
import asia.bluepay.wallet.mart.model.net.MartEventListResp;
import asia.bluepay.wallet.mart.ui.search.MartSearchActivity;
import asia.bluepay.wallet.mart.widget.MartTipsLayout;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import unnamed.AppHelper;
import unnamed.Analytics;
import unnamed.ApiCallback;
import unnamed.ApiFactory;
import unnamed.DensityUtils;
import unnamed.DoubleClickListener;
import unnamed.IdResources;
import unnamed.LayoutResources;
import unnamed.MartApi;
import unnamed.MartEventListValidator;
import unnamed.ToastUtils;
import unnamed.Schedulers;
import unnamed.MainThreadScheduler;

public class MartFragment extends BeamNestFragment implements DoubleClickListener, View.OnClickListener {

    /**
     * Page name for every analytics call made here, including the tab-click event.
     */
    public static final String PAGE_NAME = "page_mart";
    public PagerSlidingTabStrip tabStrip;
    public ViewPager viewPager;

    public EventPagerAdapter pagerAdapter;
    public BlueEmptyView emptyView;
    public MartTipsLayout tipsLayout;

    /**
     * Null until the first successful response. Only a non-null list from applyEvents replaces it,
     * so a failed load keeps the previous list. The adapter's count, titles and pages all read it.
     */
    public List<MartEvent> events;
    /**
     * loadEvents sets this flag and applyEvents clears it at its end. While it is set, further
     * loadEvents calls return at once.
     */
    public boolean loading = false;

    /**
     * The page the pager last reported as primary through setPrimaryItem. It stays null until a
     * page is shown.
     */
    public MartGoodsListFragment currentGoodsFragment = null;
    /**
     * Keyed by event id. applyEvents notifies each entry once and then clears the map, so a
     * callback only hears about the next load after it was added.
     */
    public HashMap<Integer, MartGoodsListFragment.MartEventCallback> goodsCallbacks = new HashMap<>();

    public MartGoodsListFragment.EventRemovalListener goodsListCallback = new EventListener(this);

    /** Lets a goods page reach this fragment to reload or trim the event list. */
    public static class EventListener implements MartGoodsListFragment.EventRemovalListener {
        public final MartFragment this$0;

        public EventListener(MartFragment fragment) {
            this$0 = fragment;
        }
    }

    /**
     * Every goods page shares this listener through getItem. It only reacts while the tips layout
     * is visible.
     */
    public RecyclerView.OnScrollListener scrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
            if (tipsLayout.getVisibility() == View.VISIBLE) {
                // when scrolling stops, message 1 is posted after a second; while scrolling, message 2 at once
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    MartTipsLayout layout = tipsLayout;
                    // Both pending messages are removed first, so at most one is queued. A delayed
                    // message 1 from an earlier stop cannot fire while scrolling has resumed.
                    layout.handler.removeMessages(2);
                    layout.handler.removeMessages(1);
                    layout.handler.sendEmptyMessageDelayed(1, 1000L);
                } else {
                    MartTipsLayout layout = tipsLayout;
                    layout.handler.removeMessages(1);
                    layout.handler.removeMessages(2);
                    layout.handler.sendEmptyMessage(2);
                }
            }
        }

        @Override
        public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {

        }
    };

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        return inflater.inflate(LayoutResources.mart_fragment, container, false);
    }

    @Override
    public void onFragmentInvisible() {
        super.onFragmentInvisible();
        Analytics.getTracker().trackPageEnd(PAGE_NAME, null);
    }

    @Override
    public void onFragmentVisible() {
        super.onFragmentVisible();
        // Reloads on every visibility. The loading flag drops a call that overlaps a request still
        // in flight.
        loadEvents();

        Analytics.getTracker().trackPageStart(MartFragment.PAGE_NAME, null);
        Analytics.getTracker().trackPageView(MartFragment.PAGE_NAME, null);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        View topBar = view.findViewById(IdResources.ll_top_bar);
        // On API 23 and above, the status bar height is added as the top bar's top margin so the
        // bar sits below the status bar.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) topBar
                    .getLayoutParams();
            layoutParams.topMargin = DensityUtils.getStatusBarHeight(view.getContext());
            topBar.setLayoutParams(layoutParams);
        }

        tabStrip = (PagerSlidingTabStrip) view.findViewById(IdResources.sliding_tab);

        viewPager = (ViewPager) view.findViewById(IdResources.vp_mart);
        // Keeps three pages on each side alive, so switching between nearby tabs does not recreate
        // them.
        viewPager.setOffscreenPageLimit(3);
        pagerAdapter = new EventPagerAdapter(getChildFragmentManager());
        viewPager.setAdapter(pagerAdapter);

        tabStrip.setViewPager(viewPager);
        tabStrip.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // The selected page's title is sent as the event parameter.
                Analytics.getTracker().trackEvent(PAGE_NAME, "event_click_mart_tab",
                        new String[]{(String) pagerAdapter.getPageTitle(position)});
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        emptyView = (BlueEmptyView) view.findViewById(IdResources.empty_view);
        tipsLayout = (MartTipsLayout) view.findViewById(IdResources.layout_tips);
        topBar.setOnClickListener(this);
    }

    @Override
    public void onDoubleClick() {
        // With no events, a double tap retries the load. Otherwise it scrolls the visible page to
        // the top and refreshes it. It does nothing when no page has become primary yet.
        if (events == null || events.isEmpty()) {
            loadEvents();
        } else if (currentGoodsFragment != null) {
            RecyclerView recyclerView = currentGoodsFragment.recyclerView;
            if (recyclerView != null) {
                recyclerView.scrollToPosition(0);
            }
            currentGoodsFragment.refreshLayout.refresh();
        }
    }

    public final void loadEvents() {
        if (loading) {
            return;
        }

        loading = true;

        // The full loading state appears only when nothing is shown yet, so refreshing a populated
        // list happens without it.
        if (events == null || events.isEmpty()) {
            showLoading(true);
        }

        // The response is checked by MartEventListValidator before the callbacks see it. The work
        // runs on the computation scheduler and the callbacks run on the main thread.
        ApiFactory.getGatewayService(MartApi.class).getActiveEvents(0)
                .map(MartEventListValidator.INSTANCE)
                .subscribeOn(Schedulers.computation())
                .observeOn(MainThreadScheduler.get())
                .subscribe(new ApiCallback<MartEventListResp>(getLoadingDialog()) {
                    @Override
                    public void onData(MartEventListResp data) {
                        applyEvents(data.data);
                        applyTips(data.howToBuyPic, data.howToBuyUrl);
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        super.onError(throwable);
                        // An error goes through applyEvents(null). That keeps the current list,
                        // calls onShow on the registered callbacks and clears the loading flag.
                        applyEvents(null);
                    }

                    @Override
                    public void onFail(String code, String msg) {
                        // Only a non-empty failure message is toasted.
                        if (!TextUtils.isEmpty(msg)) {
                            ToastUtils.show(msg, Toast.LENGTH_SHORT);
                        }
                    }
                });

    }

    /**
     * A null argument means the load failed. A non-null list replaces events.
     */
    public void applyEvents(List<MartEvent> goodsEvents) {
        if (goodsEvents != null) {
            boolean changed = false;
            // Marked as changed when there is no previous list, the sizes differ, or any id
            // differs at the same index. For example, old ids [5, 7] and new ids [5, 8] differ at
            // index 1. The same ids in the same order count as unchanged, even if names differ.
            if (events == null || events.size() != goodsEvents.size()) {
                changed = true;
            } else {
                for (int i = 0; i < events.size(); i++) {
                    if (events.get(i).getEventId() != (goodsEvents.get(i).getEventId())) {
                        changed = true;
                        break;
                    }
                }
            }
            // The new list is adopted in both branches, so the unchanged case still picks up new
            // titles and fields.
            events = goodsEvents;

            if (changed) {
                // Every registered page gets onHide before the rebuild. Because getItemPosition
                // returns POSITION_NONE, notifyDataSetChanged then recreates all pages from the
                // new list.
                for (Map.Entry<Integer, MartGoodsListFragment.MartEventCallback> entry : goodsCallbacks.entrySet()) {
                    entry.getValue().onHide();
                }

                pagerAdapter.notifyDataSetChanged();

                tabStrip.notifyDataSetChanged();
            } else {
                for (Map.Entry<Integer, MartGoodsListFragment.MartEventCallback> entry : goodsCallbacks.entrySet()) {
                    int eventId = entry.getKey();
                    MartGoodsListFragment.MartEventCallback callback = entry.getValue();
                    MartEvent callbackEvent = null;
                    // Each callback gets the new event with its id. With duplicate ids the last
                    // match wins, and with no match it gets null.
                    for (MartEvent event : events) {
                        if (eventId == event.getEventId()) {
                            callbackEvent = event;
                        }
                    }

                    callback.onEventSelected(callbackEvent);
                }

                // The tabs are redrawn so renamed titles appear even though the pages are kept.
                tabStrip.notifyDataSetChanged();
            }
        } else {
            for (Map.Entry<Integer, MartGoodsListFragment.MartEventCallback> entry : goodsCallbacks.entrySet()) {
                entry.getValue().onShow();
            }
        }

        loading = false;
        goodsCallbacks.clear();

        // A null list counts as zero. Zero events shows only the empty view. One event shows the
        // pager without tabs, and two or more show both.
        int eventCount = events != null ? events.size() : 0;
        if (eventCount == 0) {
            viewPager.setVisibility(View.GONE);
            tabStrip.setVisibility(View.GONE);
            emptyView.setVisibility(View.VISIBLE);
        } else {
            viewPager.setVisibility(View.VISIBLE);
            tabStrip.setVisibility(eventCount > 1 ? View.VISIBLE : View.GONE);
            emptyView.setVisibility(View.GONE);
        }
    }

    /**
     * The first argument is loaded as the icon image and the second is stored as the layout's
     * tipsUrl. An empty image hides the layout. Once the layout is closed, a non-empty image
     * leaves it unchanged.
     */
    private void applyTips(String tipsUrl, String tipsLink) {
        if (!TextUtils.isEmpty(tipsUrl)) {
            if (!tipsLayout.closed) {
                tipsLayout.setVisibility(View.VISIBLE);
                tipsLayout.tipsUrl = tipsLink;
                AppHelper.loadImageWithTransforms(tipsLayout.getContext(), tipsLayout.tipsIcon,
                        tipsUrl, null, null);
            }
        } else {
            tipsLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void onClick(View v) {
        // Tapping the top bar opens the search screen.
        if (v.getId() == IdResources.ll_top_bar) {
            startActivity(new Intent(getContext(), MartSearchActivity.class));
        }
    }

    /**
     * Reads the outer events list directly, so its count and titles follow whatever applyEvents
     * last stored.
     */
    public class EventPagerAdapter extends FragmentStatePagerAdapter {

        public EventPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            return events != null ? events.size() : 0;
        }

        @Override
        public Fragment getItem(int position) {
            MartEvent event = events.get(position);
            // Each page gets its event as a serializable argument under "mart_event". The callback
            // and scroll listener are set as plain fields on the new instance.
            MartGoodsListFragment eventFragment = new MartGoodsListFragment();
            Bundle bundle = new Bundle();
            bundle.putSerializable("mart_event", event);
            eventFragment.setArguments(bundle);

            eventFragment.listener = goodsListCallback;
            eventFragment.scrollListener = scrollListener;

            return eventFragment;
        }

        @Nullable
        @Override
        public CharSequence getPageTitle(int position) {

            return events.get(position).getEventName();
        }

        @Override
        public Parcelable saveState() {
            // No page state is saved, and restoreState ignores what it receives. When pages are
            // rebuilt they start fresh.
            return null;
        }

        @Override
        public void restoreState(Parcelable state, ClassLoader loader) {
        }

        @Override
        public void setPrimaryItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            // Records the primary page so onDoubleClick can act on it.
            if (currentGoodsFragment != object) {
                currentGoodsFragment = (MartGoodsListFragment) object;
            }

            super.setPrimaryItem(container, position, object);
        }

        @Override
        public int getItemPosition(Object object) {
            // POSITION_NONE makes every notifyDataSetChanged drop and recreate all pages, even
            // unchanged ones.
            return POSITION_NONE;
        }
    }
}
