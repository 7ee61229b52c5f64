/*
 * Shows an advertisement banner above two swipeable AAFeedFragment tabs, plus an action-bar link
 * with an unread badge that opens AAMyFeedActivity. onCreate wires everything: the action bar, a
 * BannerController over the banner pager, and an IndicatorViewPagerBinder that joins the tab
 * indicator to the main ViewPager through FeedTabAdapter. onStart and onStop start and stop banner
 * rotation. The indicator calls back into onItemSelected, and the banner adapter calls
 * onItemClick. tabFragments, tabTitles and getRealCount must all describe the same two tabs: index
 * 0 is the world feed and index 1 is the user's own feed.
 */
package asia.bluepay.client.business.module.aapay;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import asia.bluepay.client.R;
import asia.bluepay.client.business.common.activity.BaseActivity;
import asia.bluepay.client.business.module.aapay.fragment.AAFeedFragment;
import asia.bluepay.client.business.module.game.bean.AdEntity;
import asia.bluepay.client.router.AppEvent;
import asia.bluepay.wallet.unread.UnReadLayout;

import java.util.ArrayList;

import unnamed.AppContextHolder;
import unnamed.Analytics;
import unnamed.BannerController;
import unnamed.BannerPagerAdapter;
import unnamed.ColorScrollBar;
import unnamed.DensityUtils;
import unnamed.IndicatorView;
import unnamed.IndicatorViewPagerBinder;
import unnamed.MovieTicketUtils;
import unnamed.TextStyleUpdater;
import unnamed.UnReadManager;

public class AAFeedActivity extends BaseActivity implements
    BannerPagerAdapter.ItemClickListener, IndicatorView.OnItemSelectListener {

    public BannerController bannerController;
    public BannerPagerAdapter adBannerAdapter;

    /**
     * Holds one fragment instance per tab, created along with the activity.
     * FeedTabAdapter.getFragment hands out the same instance every time a position is requested.
     */
    public AAFeedFragment[] tabFragments = new AAFeedFragment[]{
        new AAFeedFragment(), new AAFeedFragment()
    };

    public ViewPager viewPager;
    public IndicatorViewPagerBinder tabMediator;

    public String[] tabTitles;

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.layout_activity_aa_feed);
        getActionBarView().setStyle(1);
        // FeedTabAdapter.getView reads these titles by position, so the array must be filled
        // before the adapter is attached further down.
        tabTitles = new String[]{getString(R.string.aapay_feed_world), getString(R.string.aapay_feed_myself)};
        getActionBarView().setTitle(getString(R.string.aapay_feed_title));

        LinearLayout rightViewContainer = new LinearLayout(this);
        UnReadLayout unReadLayout = new UnReadLayout(this);
        unReadLayout.setUnReadId(R.string.unread_feed_like);
        TextView rightView = new TextView(this);
        rightView.setTextColor(getResources().getColor(R.color.cl_primary_blue));
        rightView.setText(R.string.aapay_my_feed_title);
        // Before navigating, the badge is cleared using the resolved text of
        // R.string.unread_feed_like, which is the same resource the UnReadLayout was registered
        // with.
        rightView.setOnClickListener(v -> {
            Analytics.getInstance().trackEvent(getAFPageName(), "view_aa_feed_like", null);
            UnReadManager.getInstance().clearUnRead(AppContextHolder.getAppContext().getString(R.string.unread_feed_like));
            AppEvent.startActivity(this, AAMyFeedActivity.class);
        });
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT);
        // The 2dp top margin and 5dp right margin are converted to pixels for the current screen
        // density.
        params.setMargins(0, DensityUtils.dp2px(this, 2.0F), DensityUtils.dp2px(this, 5.0F), 0);
        params.gravity = Gravity.CENTER_VERTICAL;
        rightView.setLayoutParams(params);
        unReadLayout.addView(rightView);

        rightViewContainer.addView(unReadLayout);
        rightViewContainer.setGravity(Gravity.CENTER_VERTICAL);
        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT);
        getActionBarView().setRightView(rightViewContainer, layoutParams, null);

        ViewPager adViewPager = findViewById(R.id.banner_viewPager);
        IndicatorView adIndicatorView = findViewById(R.id.banner_indicator);
        adViewPager.setOffscreenPageLimit(2);
        bannerController = new BannerController(adIndicatorView, adViewPager, false);

        // The banner starts with a single empty AdEntity, so getRealCount returns 1 and onStart
        // keeps rotation stopped.
        ArrayList<AdEntity> ads = new ArrayList<>();
        ads.add(new AdEntity());

        adBannerAdapter = new BannerPagerAdapter(this, ads);
        adBannerAdapter.itemClickListener = this;
        bannerController.setAdapter(adBannerAdapter);
        // Sets the auto-scroll period in milliseconds: three seconds per slide once rotation
        // starts.
        bannerController.interval = 3000L;
        bannerController.setCurrentItem(0, false);

        viewPager = findViewById(R.id.viewpager);
        IndicatorView indicatorView = findViewById(R.id.tab_indicator);

        // These are opaque ARGB values. selectColor tints the scroll bar, and both colours set the
        // range that TextStyleUpdater uses during tab transitions.
        int selectColor = 0xFF0093FF;
        int unSelectColor = 0xFF2D2F3B;
        ColorScrollBar scrollBar = new ColorScrollBar(this, selectColor, 4);
        scrollBar.slideView.setBackgroundResource(R.drawable.bg_gradient_cl_sf_colorbar);
        indicatorView.setScrollBar(scrollBar);
        indicatorView.setOnItemSelectListener(this);

        TextStyleUpdater styleUpdater = new TextStyleUpdater();
        styleUpdater.setColorRange(selectColor, unSelectColor);
        indicatorView.setOnTransitionListener(styleUpdater);
        // With only two tabs, a limit of 2 keeps both feed fragments alive while the user switches
        // between them.
        viewPager.setOffscreenPageLimit(2);

        tabMediator = new IndicatorViewPagerBinder(indicatorView, viewPager);
        FeedTabAdapter adapter = new FeedTabAdapter(getSupportFragmentManager());
        tabMediator.setAdapter(adapter);
    }

    @Override public void onStart() {
        super.onStart();
        // Rotation runs only when the banner has more than one real item. With zero or one ad
        // there is nothing to cycle through, so it stays stopped.
        if (adBannerAdapter.getRealCount() <= 1) {
            bannerController.stop();
        } else {
            bannerController.start();
        }
    }

    @Override public void onStop() {
        super.onStop();
        // Rotation is stopped on every onStop, so the banner does not keep moving while the
        // activity is hidden.
        bannerController.stop();
    }

    /**
     * select is the tab index: 0 logs the world-feed view event, and any other index logs the
     * own-feed event.
     */
    @Override public void onItemSelected(View view, int select, int preSelect) {
        if (select == 0) {
            Analytics.getInstance().trackEvent(getAFPageName(), "view_aa_feed_world", null);
        } else {
            Analytics.getInstance().trackEvent(getAFPageName(), "view_aa_feed_me", null);
        }
    }

    @Override public void onItemClick(int position, AdEntity adData) {
        // Passes this activity and the tapped AdEntity to MovieTicketUtils.handleAdJump; position
        // is not used.
        MovieTicketUtils.handleAdJump(this, adData);
    }

    @Override public String getAFPageName() {
        return "aa_feed";
    }

    public class FeedTabAdapter extends IndicatorViewPagerBinder.FragmentIndicatorAdapter {
        public FeedTabAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override public int getRealCount() {
            return 2;
        }

        /**
         * Returns POSITION_NONE for every object; this is the pager adapter value that marks an
         * item as no longer present.
         */
        @Override public int getItemPosition2(Object object) {
            return FragmentStatePagerAdapter.POSITION_NONE;
        }

        /**
         * Reuses convertView when one is given. The inflated tab_sf_movie_top root is cast to
         * TextView, so that layout's root has to be a TextView.
         */
        @Override public View getView(int position, View convertView, ViewGroup container) {
            if (convertView == null) {
                convertView = getLayoutInflater().inflate(R.layout.tab_sf_movie_top, container, false);
            }
            TextView textView = (TextView) convertView;
            textView.setText(tabTitles[position]);
            return textView;
        }

        /**
         * Returns the shared instance from tabFragments after replacing its arguments with a fresh
         * Bundle. The Bundle holds the tab index under INTENT_INT_POSITION, for example 1 for the
         * own-feed tab.
         */
        @Override public Fragment getFragment(int position) {
            AAFeedFragment fragment = tabFragments[position];

            Bundle bundle = new Bundle();
            bundle.putInt("INTENT_INT_POSITION", position);
            fragment.setArguments(bundle);

            return fragment;
        }
    }
}
