/*
 * Hosts two SFMovieShowingFragment tabs (now showing and coming soon) in a ViewPager bound to a
 * TabIndicator, with an ad banner carousel above them. onCreateView builds both parts. Tab titles
 * come from string resources. The banner starts with one blank AdEntity, is replaced by the cached
 * ad list when the cache holds parseable JSON, and then a network fetch is subscribed on a
 * computation thread and observed on the main thread. Banner autoplay follows the lifecycle:
 * onStart resumes it only when there is more than one ad, and onStop halts it. Visibility changes
 * send analytics page start and end events and rebuild the action bar search button.
 */
package asia.bluepay.client.business.module.sf;

import android.app.ActionBar;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import asia.bluepay.client.R;
import asia.bluepay.client.business.common.fragment.BaseFragment;
import asia.bluepay.client.business.module.game.bean.AdEntity;
import asia.bluepay.client.business.module.game.bean.AdWrapperEntity;
import asia.bluepay.client.router.AppEvent;
import asia.bluepay.wallet.baseactivity.BaseWalletFragment;

import com.google.gson.JsonSyntaxException;

import java.util.ArrayList;

import unnamed.AdDisplayController;
import unnamed.Analytics;
import unnamed.BannerController;
import unnamed.BlueLog;
import unnamed.CacheUtils;
import unnamed.ColorScrollBar;
import unnamed.DensityUtils;
import unnamed.GsonHelper;
import unnamed.IndicatorViewPagerBinder;
import unnamed.MainThreadScheduler;
import unnamed.MovieAdCallback;
import unnamed.ResourceUtil;
import unnamed.TextStyleUpdater;
import unnamed.WalletUtils;
import unnamed.Schedulers;
import unnamed.TabIndicator;

/**
 * 电影列表展示页，提供正在展示和即将上映两套Fragment。
 * 使用ViewPager实现左右滑动显示。
 */
public class SFMovieMainFragment extends BaseFragment implements AdDisplayController.AdListener {

    /**
     * Page name that setUserVisibleHint passes to the analytics page start and page end calls.
     */
    public static final String AF_PAGE_NAME = "page_sf_movies";

    /**
     * viewCreated是否已创建
     */
    public boolean viewCreated = false;
    /**
     * Links the tab indicator to viewPager. It is created in onCreateView and set to null in
     * onDestroy.
     */
    public IndicatorViewPagerBinder pagerController;
    /**
     * Both tabs are instances of the same class. They differ only by the position that
     * TabAdapter.getFragment puts in their arguments: 0 for now showing, 1 for coming soon.
     */
    public SFMovieShowingFragment nowShowingFragment = new SFMovieShowingFragment();
    public SFMovieShowingFragment comingSoonFragment = new SFMovieShowingFragment();
    /**
     * The order here must match tabTitles, because TabAdapter uses the same position to index both
     * arrays.
     */
    public BaseWalletFragment[] tabFragments = {nowShowingFragment, comingSoonFragment};// 用于ViewPager滑动显示
    /**
     * Filled in onCreateView before the adapter is attached; TabAdapter.getView reads it.
     */
    public String[] tabTitles;// 页面标题
    /**
     * Inflater built from the application context; TabAdapter.getView uses it to create tab label
     * views.
     */
    public LayoutInflater inflater;
    public ViewPager viewPager;
    /**
     * When this is true at view creation, onCreateView jumps to index 1 and clears it. Nothing in
     * this class sets it to true, so it must be set before onCreateView runs.
     */
    public boolean pendingPageSelect;// 待选中第二页

    public BannerController bannerController;// Banner轮播控制器
    /**
     * Holds the banner ad list, and its count decides whether updateBannerPlayback auto-scrolls.
     * Clicks come back to onBannerClick because listener is set to this fragment.
     */
    public AdDisplayController bannerAdapter;// Banner适配器

    /**
     * 初始化ActionBar
     */
    public final void initActionBar() {
        ((SFMainActivity) getActivity()).setActionBarTitle(R.string.sf_movie_list_title);
        // Builds a horizontal container that holds only the search button and installs it as the
        // host activity's custom action bar view. It runs at view creation and again each time the
        // page becomes visible, so the shared action bar is reset to this page's title and button.
        LinearLayout actionBarLayout = new LinearLayout(getActivity());
        ImageButton searchBtn = new ImageButton(getActivity());
        searchBtn.setImageResource(R.drawable.selector_sf_search_bg);
        searchBtn.setBackgroundColor(Color.TRANSPARENT);
        // The click event is tracked under getAFPageName(), which returns null in this class, and
        // then SFMovieSearchActivity is opened.
        searchBtn.setOnClickListener(view -> {
            Analytics.getTracker().trackEvent(getAFPageName(), "view_movies_search", null);
            AppEvent.startActivity(getActivity(), SFMovieSearchActivity.class);
        });
        // searchBtnParams sizes the custom view inside the action bar, while layoutParams sizes
        // the button inside the container. The 10dp left margin is converted to pixels for the
        // current density.
        ActionBar.LayoutParams searchBtnParams = new ActionBar.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        layoutParams.setMargins(DensityUtils.dp2px(getContext(), 10.0F), 0, 0, 0);
        actionBarLayout.addView(searchBtn, layoutParams);
        actionBarLayout.setGravity(Gravity.CENTER_VERTICAL);
        ((SFMainActivity) getActivity()).getActionBarView().setCustomView(actionBarLayout, searchBtnParams, null);
    }

    /**
     * With zero or one ad, which includes the startup placeholder, there is nothing to rotate, so
     * playback stops. For example, a cached list of 3 ads gives a count of 3, so playback starts.
     */
    public final void updateBannerPlayback() {
        if (bannerAdapter.getCount() <= 1) {
            bannerController.stop();
        } else {
            bannerController.start();
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_sf_movie_tab, null);
        // Set first, so that setUserVisibleHint calls arriving after this point act on a view that
        // exists.
        viewCreated = true;

        // initActionBar casts the host to SFMainActivity, so this fragment only works inside that
        // activity.
        initActionBar();
        getResources();
        tabTitles = new String[]{
                getActivity().getString(R.string.sf_movie_list_showing),
                getActivity().getString(R.string.sf_movie_list_coming_soon)
        };
        /*
         * ViewPager相关
         */
        ImageView buyPopcornView = rootView.findViewById(R.id.iv_sf_movie_buy_popcorn);
        viewPager = rootView.findViewById(R.id.fragment_sf_movie_tab_viewPager);
        TabIndicator indicator = rootView.findViewById(R.id
                .fragment_sf_movie_tab_indicator);
        // The bar's slide view background is then replaced by a gradient drawable, so the colour
        // given here is overridden.
        ColorScrollBar progress = new ColorScrollBar(getActivity(), 0xFF0093FF, 4);// 蓝色进度条
        progress.slideView.setBackgroundResource(R.drawable.bg_gradient_cl_sf_colorbar);
        indicator.setScrollBar(progress);


        /*
         * Banner相关
         */
        ViewPager bannerPager = rootView.findViewById(R.id.banner_viewPager);
        TabIndicator bannerIndicator = rootView.findViewById(R.id.banner_indicator);
        // Keeps up to two banner pages on each side of the current one alive off screen.
        bannerPager.setOffscreenPageLimit(2);
        bannerController = new BannerController(bannerIndicator, bannerPager, false);

        ArrayList<AdEntity> bannerList = new ArrayList<>();
        // 先放一个占位广告
        bannerList.add(new AdEntity());
        // The single placeholder keeps the adapter non-empty. Its count of 1 also keeps autoplay
        // off until real ads replace it.
        bannerAdapter = new AdDisplayController(getActivity(), bannerList);
        bannerAdapter.listener = this;
        bannerController.setAdapter(bannerAdapter);
        // Auto-scroll interval in milliseconds, so 3 seconds per banner.
        bannerController.interval = 3000L;//轮播间隔
        bannerController.setCurrentItem(0, false);

        /*
         * 蓝色头部TAB栏随着ViewPager滑动变色
         */
        TextStyleUpdater textStyleUpdater = new TextStyleUpdater();
        // Tab label colours are interpolated between these two values as the pager slides between
        // tabs.
        textStyleUpdater.setColorRange(0xFF0093FF, 0xFF2D2F3B);
        indicator.setOnTransitionListener(textStyleUpdater);

        // With only two tabs, a limit of 2 keeps both tab fragments alive, so switching tabs does
        // not recreate their views.
        viewPager.setOffscreenPageLimit(2);
        pagerController = new IndicatorViewPagerBinder(indicator, viewPager);
        this.inflater = LayoutInflater.from(getActivity().getApplicationContext());
        TabAdapter tabAdapter = new TabAdapter(getChildFragmentManager());
        pagerController.setAdapter(tabAdapter);

        // Applies a pending request for the second tab once the adapter exists, animating to it.
        if (pagerController != null && pendingPageSelect) {
            pagerController.setCurrentItem(1, true);
            pendingPageSelect = false;
        }
        //尝试从缓存读取接口结果
        String cachedAd = CacheUtils.getString2("SF_POPCORN_main_ICON_URL", "");
        if (!TextUtils.isEmpty(cachedAd)) {
            try {
                // Only malformed JSON is caught. On that path the placeholder list stays in place
                // and playback is not re-evaluated.
                AdWrapperEntity entity = GsonHelper.getGson().fromJson(cachedAd, AdWrapperEntity.class);
                bannerAdapter.setAdList(entity.getAdList());
                updateBannerPlayback();
            } catch (JsonSyntaxException e) {
                e.printStackTrace();
            }
        }
        /*
         * 读取接口数据
         */
        WalletUtils.fetchAdWrapper("10").subscribeOn(Schedulers.computation()).observeOn(MainThreadScheduler.get()).compose(bindToDestroyEvent()).subscribe(new MovieAdCallback(this, null));
        Log.d("cccc", "Fragment 将要创建View " + this);
        return rootView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Log.d("cccc", "Fragment 所在的Activity onDestroy " + this);
        // Only pagerController is released here; the banner fields keep their references.
        pagerController = null;
    }


    @Override
    public void onStart() {
        super.onStart();
        // Re-evaluates autoplay against the current ad count each time the fragment starts.
        updateBannerPlayback();
    }

    @Override
    public void onStop() {
        super.onStop();
        // Stops autoplay unconditionally, whatever the ad count.
        bannerController.stop();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);

        if (viewCreated && isVisibleToUser) {
            BlueLog.error("movie onResume");
            Analytics.getTracker().onPageStart(AF_PAGE_NAME, null);
            initActionBar();
        }
        if (viewCreated && !isVisibleToUser) {
            Analytics.getTracker().onPageEnd(AF_PAGE_NAME, null);
            onPause();
        }
    }


    /**
     * Serves the two tabs. getView builds the text labels and getFragment returns the preallocated
     * fragments.
     */
    public class TabAdapter extends IndicatorViewPagerBinder.FragmentIndicatorAdapter {

        public TabAdapter(FragmentManager fragmentManager) {
            super(fragmentManager);
        }

        @Override
        public int getRealCount() {
            // Fixed at 2, matching the lengths of tabFragments and tabTitles.
            return 2;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup container) {
            // Reuses the recycled label view when one is passed in, and inflates a new one only
            // otherwise.
            if (convertView == null) {
                convertView = inflater.inflate(R.layout.tab_sf_movie_top, container, false);
            }
            // Assumes the root of tab_sf_movie_top is a TextView.
            TextView textView = (TextView) convertView;
            textView.setText(tabTitles[position]);
            return convertView;
        }

        @Override
        public Fragment getFragment(int position) {
            // Returns the same preallocated instance each time, with its arguments replaced by a
            // new Bundle holding the position. SFMovieShowingFragment reads that position in
            // onCreateView.
            BaseWalletFragment fragment = tabFragments[position];
            Bundle bundle = new Bundle();
            bundle.putInt(SFMovieShowingFragment.INTENT_INT_POSITION, position);
            fragment.setArguments(bundle);
            return fragment;
        }

        @Override
        public int getItemPosition2(Object object) {
            // POSITION_NONE makes the pager treat every page as changed on notifyDataSetChanged.
            return PagerAdapter.POSITION_NONE;
        }
    }

    @Override
    public String getAFPageName() {
        return null;
    }

    @Override
    public void onBannerClick(int index, AdEntity entity) {
        // An empty or null URL is sent as "" so the event parameter array always holds a string.
        // The jump is then handled by ResourceUtil.handleAdJump.
        Analytics.getTracker().trackEvent("page_sf_movie", "view_movie_banner",
                new String[]{TextUtils.isEmpty(entity.getUrl()) ? "" : entity.getUrl()});
        ResourceUtil.handleAdJump(getActivity(), entity);
    }
}
