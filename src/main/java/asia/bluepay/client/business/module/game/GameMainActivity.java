/*
 * Hosts the game coin screen. onCreate builds an action bar with a "my card" entry, a two-page
 * view pager of GameBuyFragment instances for types "2" and "1", and an image tab indicator with
 * one tab per drawable in imageResIds. The banner pager's handler messages are removed in onPause
 * and its auto scroll restarts in onResume. onDestroy empties the fragment map held by the shared
 * GameFragmentCache and sets it to null.
 */
package asia.bluepay.client.business.module.game;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.fragment.app.FragmentPagerAdapter;

import asia.bluepay.client.R;
import asia.bluepay.client.business.common.activity.BeamBaseActivity;
import asia.bluepay.client.business.common.redpointcloud.utils.RedPointTipUtils;
import asia.bluepay.client.business.module.game.view.CustomViewPager;
import asia.bluepay.client.business.module.game.view.CycleGalleryViewPager;
import asia.bluepay.client.business.module.game.view.GameOperViewPagerIndicator;
import asia.bluepay.client.business.module.game.view.VerticalScrollView;
import asia.bluepay.client.business.module.scenevoucher.SceneVoucherSelectTipBarView;
import asia.bluepay.wallet.common.function.notice.PublicNoticeView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import unnamed.Analytics;
import unnamed.DensityUtils;
import unnamed.GameFragmentCache;
import unnamed.GameIndicatorListener;
import unnamed.GameMainPagerAdapter;
import unnamed.ModuleRoute;

/**
 * 游戏点充分类主页面
 */
@ModuleRoute(GameMainActivityPresenter.class)
public class GameMainActivity extends BeamBaseActivity<GameMainActivityPresenter> {
    /**
     * Assigned from the layout in onCreate, so they are null before setContentView and the
     * findViewById calls run.
     */
    public ScrollView scrollView;
    public PublicNoticeView noticeView;
    public CustomViewPager viewPager;
    public GameOperViewPagerIndicator indicator;
    public FragmentPagerAdapter pagerAdapter;
    public CycleGalleryViewPager bannerViewPager;
    public SceneVoucherSelectTipBarView voucherSelectBar;

    public static final String AF_PAGE_NAME = "page_newgame";

    /**
     * One tab is built per entry, and the list index becomes the tab index passed to onTabClick.
     */
    public List<Integer> imageResIds = Arrays.asList(R.drawable.game_ais, R.drawable.game_ture);
    public List<GameBuyFragment> fragments = new ArrayList<>();

    public String currentTab = "game_ais";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Removes the window background so only the layout's own backgrounds draw.
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        setStatusBarColor(getResources().getColor(R.color.common_status_bar_white_color));
        setContentView(R.layout.activity_game_main_layout);

        View myCardTv = View.inflate(this, R.layout.game_main_activity_top_right_layout, null);
        LinearLayout topRightLayout = new LinearLayout(this);
        topRightLayout.setOrientation(LinearLayout.HORIZONTAL);
        topRightLayout.setGravity(Gravity.CENTER_VERTICAL);
        ViewGroup.LayoutParams topRightLayoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        topRightLayout.setLayoutParams(topRightLayoutParams);
        getActionBarView().setStyle(1);
        LinearLayout.LayoutParams myCardTvLayoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        // The left margin of 10 is in raw pixels, not dp, so its visual size varies with screen
        // density.
        myCardTvLayoutParams.setMargins(10, 0, 0, 0);
        myCardTv.setLayoutParams(myCardTvLayoutParams);
        // The click event is always tracked; the card page opens only for a logged-in user, and
        // otherwise the tap does nothing further.
        myCardTv.setOnClickListener(v -> {
            // AF 上报
            Analytics.getTracker().trackEvent(AF_PAGE_NAME,"view_newgame_cashcard",null);
            // 跳转用户点充卡管理页面 - 非登录页面跳转需要判断是否登录
            if (Analytics.getUserManager().isLogin()) {
                Intent intent = new Intent(GameMainActivity.this, GameManageActivity.class);
                startActivity(intent);
            }
        });
        topRightLayout.addView(myCardTv);
        getActionBarView().addRightView(topRightLayout, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT), null);

        getActionBarView().setTitle(getResources().getString(R.string.games_title));
        // The action bar back button does the same tracking and finish as onBackPressed.
        getActionBarView().setBackListener((v) -> {
            Analytics.getTracker().trackEvent("View_AllCards", "view_newgame_back", null);
            finish();
        });
        noticeView = findViewById(R.id.layout_notice);
        indicator = findViewById(R.id.game_oper_indicator);
        viewPager = findViewById(R.id.game_oper_viewpager);
        bannerViewPager = findViewById(R.id.banner_game);
        // Keeps one page on each side of the current page alive; with two pages both stay created.
        viewPager.setOffscreenPageLimit(1);
        // The view is declared as VerticalScrollView in the layout, and the cast succeeds only if
        // it is one.
        scrollView = (VerticalScrollView) findViewById(R.id.v_scroll_view);
        voucherSelectBar = findViewById(R.id.gsvbv_bottom_voucher_select_bar);

        fragments.add(GameBuyFragment.newInstance("2"));
        fragments.add(GameBuyFragment.newInstance("1"));
        pagerAdapter = new GameMainPagerAdapter(this,getSupportFragmentManager());

        // visibleTabs sets the tab width below, not the number of tabs; imageResIds holds two
        // images, so two tabs are built at one third width each.
        indicator.setVisibleTabs(3);
        // Build one image tab per operator logo
        GameOperViewPagerIndicator indicator = this.indicator;
        List<Integer> imageResIds = this.imageResIds;
        // Ensures an empty tab list so a repeated build cannot add duplicate tabs.
        if (indicator.tabViews == null) {
            indicator.tabViews = new ArrayList<>();
        }
        if (indicator.tabViews.size() > 0) {
            indicator.tabViews.clear();
        }
        int tabMargin = DensityUtils.dp2px(indicator.getContext(), 8.0F);
        int tabPadding = DensityUtils.dp2px(indicator.getContext(), 2.0F);
        int imageCount = imageResIds.size();
        for (int i = 0; i < imageCount; i++) {
            ImageView tabView = new ImageView(indicator.getContext());
            // Square tabs: (screen width - 5 margins) / visibleTabs. For a 1080 px screen at
            // density 3, the 8 dp margin is 24 px, so (1080 - 120) / 3 = 320 px per side.
            int tabSize = (DensityUtils.getScreenWidth(indicator.mContext) - tabMargin * 5) / indicator.visibleTabs;
            LinearLayout.LayoutParams tabParams = new LinearLayout.LayoutParams(tabSize, tabSize);
            // Every tab except the first gets a left margin, so tabs are spaced apart without a
            // leading gap.
            if (i != 0) {
                tabParams.setMargins(tabMargin, 0, 0, 0);
            }
            tabView.setLayoutParams(tabParams);
            tabView.setPadding(tabPadding, tabPadding, tabPadding, tabPadding);
            tabView.setImageResource(imageResIds.get(i).intValue());
            // Only the first tab starts with the enabled background, matching setCurrentItem(0)
            // below.
            tabView.setBackgroundResource(i == 0 ? R.drawable.game_oper_activity_title_drawable_enable_bg
                    : R.drawable.game_oper_activity_title_drawable_disable_bg);
            indicator.tabViews.add(tabView);
        }
        int tabCount = indicator.tabViews.size();
        for (int i = 0; i < tabCount; i++) {
            ImageView tabView = indicator.tabViews.get(i);
            // Copied into a local so each click lambda captures its own tab index.
            int index = i;
            tabView.setOnClickListener(v -> indicator.onTabClick(index, v));
            indicator.addView(tabView);
        }
        // The pager receives its adapter before it is handed to the indicator and the listener is
        // added.
        viewPager.setAdapter(pagerAdapter);
        indicator.setViewPager(viewPager);
        indicator.setViewPagerListener(new GameIndicatorListener(GameMainActivity.this));
        // Starts on the first page without a scroll animation.
        viewPager.setCurrentItem(0, false);

        Analytics.getTracker().trackEvent("page_newgame", "view_newgame_Operator", new String[]{"game_bluecoins"});
        showLoading();
    }


    @Override
    public String getAFPageName() {
        return AF_PAGE_NAME;
    }


    // 返回事件
    @Override
    public void onBackPressed() {
        // Does not call super; the screen closes through finish after the back event is tracked.
        Analytics.getTracker().trackEvent("View_AllCards", "view_newgame_back", null);
        finish();
    }

    @Override
    public void onDestroy() {
        // Gets the cache singleton from its holder if it is not yet assigned, then clears its
        // fragment map and sets the map to null, so the cache holds no GameBuyFragment instances
        // after this activity is gone.
        if (GameFragmentCache.instance == null) {
            GameFragmentCache.instance = GameFragmentCache.Holder.INSTANCE;
        }
        GameFragmentCache cache = GameFragmentCache.instance;
        Map<String, GameBuyFragment> fragmentMap = cache.fragmentMap;
        if (fragmentMap != null) {
            fragmentMap.clear();
        }
        cache.fragmentMap = null;
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
        if (bannerViewPager != null) {
            // Removes pending what == 0 messages from the banner's handler while paused; onResume
            // calls startAutoScroll again.
            Handler handler = bannerViewPager.handler;
            if (handler != null) {
                handler.removeMessages(0);
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (bannerViewPager != null) {
            bannerViewPager.startAutoScroll();
        }

        // Refreshes the home "my card" red point tip each time the screen returns to the
        // foreground.
        RedPointTipUtils.getInstance().updateRedPointTip(RedPointTipUtils.RedPointTipBusinessType.RED_POINT_TIP_BUSINESS_TYPE_HOME_MY_CARD);
    }

}
