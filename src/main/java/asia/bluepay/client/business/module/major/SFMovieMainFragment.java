/*
 * Builds the movie screen: a two-tab ViewPager with a "showing" and a "coming soon" page, each
 * backed by an SFMovieShowingFragment, plus an auto-scrolling ad banner above the tabs.
 * onCreateView sets up the action bar search button, the tab indicator and binder, and the banner.
 * The banner starts with one placeholder ad, is replaced by cached ad JSON when any is stored, and
 * a network fetch is then handed to IconObserver. refreshBannerState starts auto-scroll only when
 * there is more than one ad; it runs in onStart and after cached ads load, and onStop halts
 * scrolling. Banner taps come back through the AdListener callback onBannerClicked.
 */
package asia.bluepay.client.business.module.major;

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
import java.util.List;

import unnamed.AdDisplayController;
import unnamed.Analytics;
import unnamed.BannerController;
import unnamed.BlueLog;
import unnamed.CacheUtils;
import unnamed.ColorScrollBar;
import unnamed.DensityUtils;
import unnamed.GsonHelper;
import unnamed.IconObserver;
import unnamed.IndicatorViewPagerBinder;
import unnamed.MainThreadScheduler;
import unnamed.ResourceUtil;
import unnamed.TabIndicator;
import unnamed.TextStyleUpdater;
import unnamed.WalletUtils;
import unnamed.Schedulers;

/**
 * Major Group, Movie List
 */
public class SFMovieMainFragment extends BaseFragment implements AdDisplayController.AdListener {

    /**
     * Set to true in onCreateView. setUserVisibleHint checks it so that visibility hints arriving
     * before the view exists do no analytics or action bar work.
     */
    public boolean viewCreated = false;

    public LayoutInflater tabInflater;
    public String[] tabTitles;
    public IndicatorViewPagerBinder tabMediator;
    public ImageView popcornIcon;

    /**
     * The index is the tab position, and MovieTabAdapter reads it by position. It holds the same
     * two fragment instances for the fragment's lifetime, so the adapter hands out these objects
     * every time.
     */
    public BaseWalletFragment[] tabFragments;
    public static final String AF_PAGE_NAME = "page_major_movies1";
    public ViewPager viewPager;
    public SFMovieShowingFragment nowShowingFragment = new SFMovieShowingFragment();
    public SFMovieShowingFragment comingSoonFragment = new SFMovieShowingFragment();
    public BannerController bannerController;
    public AdDisplayController bannerAdapter;
    @Override
    public String getAFPageName() {
        return AF_PAGE_NAME;
    }

    /**
     * Field initializers run before the constructor body, so both page fragments already exist
     * when they are put into the array.
     */
    public SFMovieMainFragment() {
        tabFragments = new BaseWalletFragment[] {
                nowShowingFragment,comingSoonFragment
        };
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Log.d("cccc","Fragment 所在的Activity onDestroy "+this);
        tabMediator = null;
    }

    @Override
    public void onStart() {
        super.onStart();

        // onStop stopped auto-scroll; this restarts it only if the banner now has more than one
        // ad.
        refreshBannerState();
    }

    /**
     * Casts the host to SFMainActivity, so any other host activity fails here. It is called on
     * view creation and again each time the fragment becomes visible, putting the search button
     * back as the action bar's right view.
     */
    public final void initActionBar() {
        ((SFMainActivity) getActivity()).setActionBarTitle(R.string.major_movie_list_title);
        LinearLayout actionBarLayout = new LinearLayout(getActivity());
        ImageButton ibSearch = new ImageButton(getActivity());
        ibSearch.setImageResource(R.drawable.selector_sf_search_bg);
        ibSearch.setBackgroundColor(Color.TRANSPARENT);
        ibSearch.setOnClickListener(v -> {
            Analytics.getInstance().trackEvent(getAFPageName(),"view_movies_search1",null);
            AppEvent.startActivity(getActivity(), SFMovieSearchActivity.class);
        });

        LinearLayout.LayoutParams lp_set_margins = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,ViewGroup.LayoutParams.WRAP_CONTENT);
        // 10dp left margin, converted to pixels for the current screen density.
        lp_set_margins.setMargins(DensityUtils.dpToPx(getContext(), 10.0F),0,0,0);
        actionBarLayout.addView(ibSearch, lp_set_margins);
        actionBarLayout.setGravity(Gravity.CENTER_VERTICAL);
        ActionBar.LayoutParams lp2 = new ActionBar.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,ViewGroup.LayoutParams.WRAP_CONTENT);
        ((SFMainActivity) getActivity()).getActionBarView().setRightView(actionBarLayout, lp2, null);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View mainView = inflater.inflate(R.layout.fragment_sf_movie_tab, null);

        viewCreated = true;
        initActionBar();



        getResources();
        // Order must match tabFragments, because getView and getFragment both index by the same
        // position.
        tabTitles = new String[] {
                getActivity().getString(R.string.sf_movie_list_showing),
                getActivity().getString(R.string.sf_movie_list_coming_soon)
        };


        popcornIcon = mainView.findViewById(R.id.iv_sf_movie_buy_popcorn);

        viewPager = mainView.findViewById(R.id.fragment_sf_movie_tab_viewPager);
        // indicator
        TabIndicator indicator = (TabIndicator) mainView.findViewById(R.id.fragment_sf_movie_tab_indicator);

        ColorScrollBar scrollBar = new ColorScrollBar(getActivity(),
                -16739329, 4);
        // Replaces the scroll bar's plain slide view background with a gradient drawable.
        scrollBar.slideView.setBackgroundResource(R.drawable.bg_gradient_cl_sf_colorbar);

        indicator.setScrollBar(scrollBar);

        //banner
        ViewPager bannerViewPager = (ViewPager) mainView.findViewById(R.id.banner_viewPager);
        TabIndicator bannerIndicator = (TabIndicator) mainView.findViewById(R.id.banner_indicator);
        // Keeps two banner pages on each side of the current one in memory.
        bannerViewPager.setOffscreenPageLimit(2);
        bannerController = new BannerController(bannerIndicator,bannerViewPager,false);

        // Seeds the banner with one empty ad so the pager has a page before real ads arrive. With
        // a count of 1, refreshBannerState keeps auto-scroll off.
        List<AdEntity> list = new ArrayList<>();
        AdEntity defaultEntity = new AdEntity();
        list.add(defaultEntity);
        bannerAdapter = new AdDisplayController(getActivity(),list);
        bannerAdapter.adListener = this;
        bannerController.setAdapter(bannerAdapter);

        // Auto-scroll advances the banner every 3000 ms.
        bannerController.interval = 3000L;
        bannerController.setCurrentItem(0,false);

        // Tab title colours are interpolated between these two values as the indicator moves
        // between tabs.
        TextStyleUpdater titleUpdater = new TextStyleUpdater();
        titleUpdater.setColorRange(
                -16739329,
                -13816005);

        indicator.setOnTransitionListener(titleUpdater);

        viewPager.setOffscreenPageLimit(2);
        tabMediator = new IndicatorViewPagerBinder(indicator, viewPager);

        // Must be assigned before setAdapter, because MovieTabAdapter.getView inflates tab views
        // with it.
        tabInflater = LayoutInflater.from(getActivity().getApplicationContext());

        tabMediator.setAdapter(new MovieTabAdapter(getChildFragmentManager()));

        // Handles a request for the second tab made before the view existed. It switches to tab 1
        // with animation once the adapter is set, then clears the flag so it happens only once.
        if (tabMediator != null && pendingTabSwitch) {
            tabMediator.setCurrentItem(1, true);
            pendingTabSwitch = false;
        }

        popcornIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });

        // Logs an analytics event when the user lands on tab 0 or 1. Other positions are ignored.
        tabMediator.pageChangeListener = new IndicatorViewPagerBinder.IndicatorPageChangeListener(){
            @Override
            public void onPageChanged(int previousPosition, int currentPosition) {
                switch (currentPosition) {
                    case 0:
                        Analytics.getInstance().trackEvent(getAFPageName(),"view_movies_nowshowing1",null);
                        break;
                    case 1:
                        Analytics.getInstance().trackEvent(getAFPageName(),"view_movies_nowshowing1",null);
                        break;
                }
            }
        };

        //banner
        String preBannerData = CacheUtils.getString2("MAJOR_POPCORN_main_ICON_URL","");
        // Shows cached banner JSON right away, before the network result. Malformed JSON is caught
        // and the banner keeps whatever it already had.
        if(!TextUtils.isEmpty(preBannerData)){
            try{
                AdWrapperEntity pre = GsonHelper.getGson().fromJson(preBannerData,AdWrapperEntity.class);
                bannerAdapter.setAds(pre.getAdList());
                refreshBannerState();
            }catch(JsonSyntaxException e){
                e.printStackTrace();
            }
        }
        // Runs the ad fetch on a computation thread and delivers it on the main thread. The
        // subscription is tied to the destroy event, so it ends with the fragment.
        WalletUtils.fetchAdWrapper("14")
                .subscribeOn(Schedulers.computation())
                .observeOn(MainThreadScheduler.get())
                .compose(bindToDestroyEvent())
                .subscribe(new IconObserver(this,null));
        Log.d("cccc","Fragment 将要创建View "+this);
        return mainView;
    }

    /**
     * Needs bannerAdapter and bannerController from onCreateView. For example, the placeholder
     * alone gives a count of 1, so scrolling stops; three cached ads give 3, so scrolling starts.
     */
    public final void refreshBannerState(){
        if(bannerAdapter.getCount()<=1){
            bannerController.stopAutoScroll();
        }else{
            bannerController.startAutoScroll();
        }
    }

    /**
     * Read and reset in onCreateView.
     */
    public boolean pendingTabSwitch = false;

    /**
     * Once the view exists: becoming visible starts page tracking and reinstalls the search
     * button; becoming hidden ends page tracking and runs onPause.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (viewCreated && isVisibleToUser) {
            BlueLog.error("movie onResume");

            Analytics.getInstance().trackPageStart(getAFPageName(),null);
            initActionBar();
        }
        if (viewCreated && !isVisibleToUser) {
            Analytics.getInstance().trackPageEnd(getAFPageName(), null);
            onPause();
        }
    }

    /**
     * Supplies the page fragment and the tab label view for each position from tabFragments and
     * tabTitles.
     */
    public class MovieTabAdapter extends IndicatorViewPagerBinder.FragmentIndicatorAdapter {

        public MovieTabAdapter(FragmentManager fragmentManager) {
            super(fragmentManager);
        }

        @Override
        public Fragment getFragment(int position) {
            // Each call writes the position into a new arguments bundle. SFMovieShowingFragment
            // reads it in onCreateView to know which tab it is.
            Fragment fragment = tabFragments[position];
            Bundle bundle = new Bundle();
            bundle.putInt(SFMovieShowingFragment.INTENT_INT_POSITION, position);
            fragment.setArguments(bundle);
            return fragment;
        }

        @Override
        public int getRealCount() {
            return tabFragments.length;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup container) {
            // Reuses a recycled tab view when one is given. The inflated layout's root must be a
            // TextView, because of the cast below.
            if(convertView == null) {
                convertView = tabInflater.inflate(R.layout.tab_sf_movie_top, container, false);
            }
            TextView textView = (TextView)convertView;
            textView.setText(tabTitles[position]);
            return convertView;
        }

        @Override
        public int getItemPosition2(Object object) {
            return PagerAdapter.POSITION_NONE;
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // Pairs with onStart: scrolling stops while the fragment is not started.
        bannerController.stopAutoScroll();
    }

    @Override
    public void onBannerClicked(int position, AdEntity ad) {
        // Sends the ad URL, or "" when it is null, as the event parameter, then opens the ad's
        // route.
        Analytics.getInstance().trackEvent("page_sf_movie","view_movie_banner",new String[]{ ad.getUrl() == null ? "" : ad.getUrl()});
        ResourceUtil.openAdRoute(this.getActivity(),ad);
    }
}
