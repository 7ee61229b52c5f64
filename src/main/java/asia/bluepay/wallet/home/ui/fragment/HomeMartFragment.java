/*
 * Runs the home mart screen. It binds the home layout, sets up throttled taps on the location
 * label, refresh icon, avatar and top banner, and asks the presenter for place, navigation,
 * template, popup and guide data; results arrive through the overridden view methods below.
 * Navigation and template load side by side, and the flags navigationLoaded and templateLoaded let
 * whichever result comes second end the pull-to-refresh and scroll to a requested floor. Guide
 * overlays for guide types 2 and 3 share guideShowing and guideInterrupted with the head and
 * banner callbacks, which skip layout changes while a guide is pending. EventBus registration in
 * initView is undone in onDestroyView.
 */
package asia.bluepay.wallet.home.ui.fragment;

import android.Manifest;
import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.app.ActivityCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import asia.bluepay.wallet.base.widget.CircleImageView;
import asia.bluepay.wallet.base.widget.refresh.BlueSmartRefreshLayout;
import asia.bluepay.wallet.baseactivity.mvp.BaseMvpNestFragment;
import asia.bluepay.wallet.common.function.advert.bean.AdEntity;
import asia.bluepay.wallet.common.function.advert.bean.AdWrapperEntity;
import asia.bluepay.wallet.home.bean.ActivityPopup;
import asia.bluepay.wallet.home.bean.FloatWindowResp;
import asia.bluepay.wallet.home.bean.HomeBigAdBean;
import asia.bluepay.wallet.home.bean.HomeNavResp;
import asia.bluepay.wallet.home.bean.PlaceBean;
import asia.bluepay.wallet.home.bean.UserGuideInfo;
import asia.bluepay.wallet.home.databinding.HomeFragmentBinding;
import asia.bluepay.wallet.home.databinding.HomeLayoutTopAvatarBinding;
import asia.bluepay.wallet.home.model.bean.NestedViewModel;
import asia.bluepay.wallet.home.ui.adapter.HomeMainRVAdapter;
import asia.bluepay.wallet.home.ui.view.FloatImageView;
import asia.bluepay.wallet.home.ui.view.FloatShareView;
import asia.bluepay.wallet.home.ui.view.FloatView;
import asia.bluepay.wallet.home.ui.view.FloatVoucherView;
import asia.bluepay.wallet.home.widget.HomeArcView;
import asia.bluepay.wallet.home.widget.HomeCollapsedTopBar;
import asia.bluepay.wallet.home.widget.HomeLinearLayoutManager;
import asia.bluepay.wallet.home.widget.HomeRecyclerView;
import asia.bluepay.wallet.home.widget.HomeRootLayout;
import asia.bluepay.wallet.home.widget.HomeTopBigBar;
import asia.bluepay.wallet.home.widget.HomeTopBigBarItemView;
import asia.bluepay.wallet.service.groupbuy.IGroupBuyService;
import asia.bluepay.wallet.service.statistics.IStatisticsService;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.google.android.material.appbar.AppBarLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;

import java.io.File;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import unnamed.LocationPermissionEvent;
import unnamed.Functions;
import unnamed.PageRouter;
import unnamed.AppHelper;
import unnamed.StringUtils;
import unnamed.ErrorReporter;
import unnamed.DoubleClickListener;
import unnamed.ConfirmDialog;
import unnamed.ListItem;
import unnamed.AnimatedViewController;
import unnamed.MartScrollListener;
import unnamed.MartFragmentCallback;
import unnamed.ToastUtils;
import unnamed.GuideLineOverlay;
import unnamed.HomeGuideObserver;
import unnamed.GuideOffsetView;
import unnamed.GroupCutSuccessDialog;
import unnamed.HomeMartGuideListener;
import unnamed.ImageSlideDialog;
import unnamed.BigTipsHolder;
import unnamed.GuideOverlayBuilder;
import unnamed.DataCallback;
import unnamed.HomeView;
import unnamed.HomeSmoothScroller;
import unnamed.AppContextHolder;
import unnamed.MainThreadScheduler;
import unnamed.JumpChecker;
import unnamed.HomePresenterOps;
import unnamed.HomeScrollListener;
import unnamed.BlueLog;
import unnamed.HomePresenter;
import unnamed.QrFileTarget;
import unnamed.CacheUtils;
import unnamed.Analytics;
import unnamed.AppConfig;
import unnamed.HomeMartGroupBuyCallback;
import unnamed.ResultCallback3;
import unnamed.ColorRes8;
import unnamed.DensityUtils;
import unnamed.ResourceDimens;
import unnamed.LabelDrawableRes;
import unnamed.IdRes9;
import unnamed.LayoutIds2;
import unnamed.StringResourceIds7;
import unnamed.UserConfig;
import unnamed.UnReadManager;

/**
 * home mart fragment
 **/
public class HomeMartFragment extends BaseMvpNestFragment implements HomeView, DoubleClickListener {

    /**
     * Cleared by refreshHomeData and set by updateNavigation or onLoadNavigationError. Together
     * with templateLoaded it decides which of the two load callbacks finishes the refresh.
     */
    public boolean navigationLoaded;
    /**
     * Cleared by refreshHomeData and set by onTemplateDataChange or onLoadTemplateError. It pairs
     * with navigationLoaded so the refresh ends only once both loads have reported.
     */
    public boolean templateLoaded;
    public HomeMainRVAdapter mainAdapter;
    public HomeLinearLayoutManager layoutManager;
    /**
     * Rotation animator on the refresh icon. It is kept so that a new start can cancel a spin that
     * is still running.
     */
    public ObjectAnimator mAnimator;
    /**
     * True from initView until the first refreshHomeData call. That call passes it to
     * loadNavigation and loadTemplate and then clears it, so only the first load after view
     * creation passes true.
     */
    public boolean pendingRefresh = false;
    /**
     * The advert dialog currently on screen, or null. Its dismiss listener and dismissAdPopup both
     * reset it, which lets showAdvertPopup build a fresh dialog next time.
     */
    public ImageSlideDialog<AdEntity> adPopupDialog;
    /**
     * Floating view that showFloatVoucherWindow added to root, or null when none is shown.
     * floatScrollListener drives it while the list scrolls.
     */
    public FloatView<FloatWindowResp> floatWindow;
    /**
     * Vm id from the latest place data. A tap on the location label opens the nearby page only
     * while this is non-null.
     */
    public String nearbyVmId;
    /**
     * Set when the user goes to app settings from the location-denied dialog. The next onResume
     * passes it to loadPlaceData and then clears it.
     */
    public boolean returnFromLocationSettings;
    /**
     * Floor name to scroll to after data loads. Null or empty means none. applyTargetFloor and
     * pull-to-refresh both clear it.
     */
    public String targetFloor;
    /**
     * True while a guide overlay is on screen. It stops a second guide from being built on top of
     * the first.
     */
    public boolean guideShowing = false;
    /**
     * Set as soon as a guide is requested, even while the fragment is invisible. While set,
     * updateHead and showBigAd leave the layout alone, and onVisible and updateNavigation retry
     * tryShowGuide. onGuideFinished clears it.
     */
    public boolean guideInterrupted = false;

    /**
     * Page name passed to the statistics calls here and to FloatShareView.
     */
    public static final String AF_PAGE_NAME = "page_home";

    /**
     * Every later presenter call in this class casts this object to HomePresenterOps.
     */
    @Override
    public DataCallback createPresenter() {
        return new HomePresenter(getContext());
    }

    @Override
    public ViewBinding createViewBinding(@NonNull LayoutInflater inflater, @NonNull ViewGroup container) {
        // Inflated without attaching; the caller attaches the returned binding root.
        View rootView = inflater.inflate(LayoutIds2.home_fragment, container, false);
        // The labeled block checks each view in turn. A missing one records its name and breaks
        // out to the throw; only when every view is found does the method return a binding.
        String missingId;
        bind: {
            AppBarLayout adAppbar = (AppBarLayout) rootView.findViewById(IdRes9.ad_appbar);
            if (adAppbar == null) {
                missingId = "adAppbar";
                break bind;
            }
            HomeArcView arcView = (HomeArcView) rootView.findViewById(IdRes9.arc_view);
            if (arcView == null) {
                missingId = "arcView";
                break bind;
            }
            // avatar_layout is looked up twice: first on the root to find the included layout,
            // then inside it for the inner row. Both lookups must succeed.
            View avatarView = rootView.findViewById(IdRes9.avatar_layout);
            if (avatarView == null) {
                missingId = "avatarLayout";
                break bind;
            }
            LinearLayout avatarLayout = (LinearLayout) avatarView.findViewById(IdRes9.avatar_layout);
            if (avatarLayout == null) {
                missingId = "avatarLayout";
                break bind;
            }
            ImageView headRefresh = (ImageView) avatarView.findViewById(IdRes9.head_refresh);
            if (headRefresh == null) {
                missingId = "headRefresh";
                break bind;
            }
            CircleImageView ivUserHeaderIcon = (CircleImageView) avatarView.findViewById(IdRes9.iv_user_header_icon);
            if (ivUserHeaderIcon == null) {
                missingId = "ivUserHeaderIcon";
                break bind;
            }
            TextView tvUserLocation = (TextView) avatarView.findViewById(IdRes9.tv_user_location);
            if (tvUserLocation == null) {
                missingId = "tvUserLocation";
                break bind;
            }
            // The nested avatar binding is built with avatarView, cast to LinearLayout, as its
            // root, before the remaining top-level views are checked.
            HomeLayoutTopAvatarBinding avatarBinding = new HomeLayoutTopAvatarBinding((LinearLayout) avatarView,
                    avatarLayout, headRefresh, ivUserHeaderIcon, tvUserLocation);
            ImageView bigAd = (ImageView) rootView.findViewById(IdRes9.big_ad);
            if (bigAd == null) {
                missingId = "bigAd";
                break bind;
            }
            HomeTopBigBar bigTopBar = (HomeTopBigBar) rootView.findViewById(IdRes9.big_top_bar);
            if (bigTopBar == null) {
                missingId = "bigTopBar";
                break bind;
            }
            HomeCollapsedTopBar collapsedTopBar = (HomeCollapsedTopBar) rootView.findViewById(IdRes9.collapsed_top_bar);
            if (collapsedTopBar == null) {
                missingId = "collapsedTopBar";
                break bind;
            }
            View fakeRoundBg = rootView.findViewById(IdRes9.fake_round_bg);
            if (fakeRoundBg == null) {
                missingId = "fakeRoundBg";
                break bind;
            }
            FrameLayout groupbuyPendingLayout = (FrameLayout) rootView.findViewById(IdRes9.groupbuy_pending_layout);
            if (groupbuyPendingLayout == null) {
                missingId = "groupbuyPendingLayout";
                break bind;
            }
            BlueSmartRefreshLayout layoutHomeRefresh = (BlueSmartRefreshLayout) rootView.findViewById(IdRes9.layout_home_refresh);
            if (layoutHomeRefresh == null) {
                missingId = "layoutHomeRefresh";
                break bind;
            }
            AppBarLayout navAppBar = (AppBarLayout) rootView.findViewById(IdRes9.nav_app_bar);
            if (navAppBar == null) {
                missingId = "navAppBar";
                break bind;
            }
            HomeRootLayout root = (HomeRootLayout) rootView.findViewById(IdRes9.root);
            if (root == null) {
                missingId = "root";
                break bind;
            }
            HomeRecyclerView rvHomeMain = (HomeRecyclerView) rootView.findViewById(IdRes9.rv_home_main);
            if (rvHomeMain == null) {
                missingId = "rvHomeMain";
                break bind;
            }
            // The inflated view itself, cast to HomeRootLayout, becomes the binding root, next to
            // the root view found by id.
            return new HomeFragmentBinding((HomeRootLayout) rootView, adAppbar, arcView, avatarBinding, bigAd,
                    bigTopBar, collapsedTopBar, fakeRoundBg, groupbuyPendingLayout, layoutHomeRefresh, navAppBar,
                    root, rvHomeMain);
        }
        // Reached only through a break. For example, a layout without big_top_bar fails with a
        // message ending in "bigTopBar".
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @SuppressLint("CheckResult")
    @Override
    public void initView() {
        // mutate gives this drawable its own state, so the alpha changes in showBigAd and
        // hideBigAd affect only this background.
        Drawable background = new ColorDrawable(getResources().getColor(ColorRes8.home_top));
        ((HomeFragmentBinding) binding).root.setBackground(background.mutate());
        // On API 23 and above the content sits under the status bar. The avatar row gets a top
        // margin and the collapsed bar a top padding, each equal to the status bar height.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            int statusBarHeight = DensityUtils.getStatusBarHeight(getContext());
            ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) ((HomeFragmentBinding) binding).avatarLayout.avatarLayout.getLayoutParams();
            lp.topMargin = statusBarHeight;
            ((HomeFragmentBinding) binding).avatarLayout.avatarLayout.setLayoutParams(lp);
            ((HomeFragmentBinding) binding).collapsedTopBar.setPadding(0, statusBarHeight, 0, 0);
        }
        ((HomeFragmentBinding) binding).bigTopBar.setData(null);
        ((HomeFragmentBinding) binding).collapsedTopBar.setData(null);
        // Stays 0 below API 23, so the margin there is only the collapsed bar height. For example,
        // a 48px collapsed bar and a 24px status bar give a 72px bottom margin on API 23 and
        // above.
        int topTransparentHeight = 0;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            topTransparentHeight = DensityUtils.getStatusBarHeight(getContext());
        }
        // The list's bottom margin reserves room equal to the collapsed top bar plus the status
        // bar inset.
        ViewGroup.MarginLayoutParams clp = (ViewGroup.MarginLayoutParams) ((HomeFragmentBinding) binding).rvHomeMain.getLayoutParams();
        //whatever, always add margin to the bottom
        clp.bottomMargin = getContext().getResources().getDimensionPixelSize(ResourceDimens.home_top_bar_collapsed_height) + topTransparentHeight;
        ((HomeFragmentBinding) binding).rvHomeMain.setLayoutParams(clp);

        ((HomeFragmentBinding) binding).rvHomeMain.setItemViewCacheSize(6);
        // Kept in a field because guide type 2 toggles scrollEnabled on it and scrolls it by
        // position.
        layoutManager = new HomeLinearLayoutManager(getContext());
        ((HomeFragmentBinding) binding).rvHomeMain.setLayoutManager(layoutManager);
        ((HomeFragmentBinding) binding).rvHomeMain.addOnScrollListener(new MartScrollListener(this));
        // The adapter wraps the presenter's template item list; MartFragmentCallback receives this
        // fragment.
        mainAdapter = new HomeMainRVAdapter(getContext(), ((HomePresenterOps) presenter).getTemplateItems(), new MartFragmentCallback(this));
        ((HomeFragmentBinding) binding).rvHomeMain.setAdapter(mainAdapter);

        // throttleFirst ignores further taps for 2s after the first. Without location access the
        // permission flow runs. With it, the nearby page opens only once nearbyVmId is known,
        // and otherwise the tap does nothing.
        ErrorReporter.clicks(((HomeFragmentBinding) binding).avatarLayout.tvUserLocation).throttleFirst(2000, TimeUnit.MILLISECONDS).subscribe(v -> {
            // The open-address event is logged only on the permission path, not when the nearby
            // page opens.
            if (!AppHelper.hasLocationAccess(getContext())) {
                requestLocationPermission();
                IStatisticsService statisticsService = Analytics.getStatisticsService();
                statisticsService.logEventWithArgs("page_home", "event_click_open_address", null);
            } else if (nearbyVmId != null) {
                ARouter.getInstance().build("/find/home").withString("targetVmId", nearbyVmId).navigation();
            }
        }, Functions.ON_ERROR);

        // Tap on the refresh icon: with location access it spins the icon and calls
        // loadPlaceData(true, true); without it, it shows a toast. The refresh event is logged in
        // both cases.
        ErrorReporter.clicks(((HomeFragmentBinding) binding).avatarLayout.headRefresh).throttleFirst(2000, TimeUnit.MILLISECONDS).subscribe(v -> {
            if (AppHelper.hasLocationAccess(getContext())) {
                startRefreshAnimation();
                ((HomePresenterOps) presenter).loadPlaceData(true, true);
            } else {
                ToastUtils.show(StringResourceIds7.home_can_not_loc);
            }
            IStatisticsService statisticsService = Analytics.getStatisticsService();
            statisticsService.logEventWithArgs("page_home", "event_click_refresh", null);
        }, Functions.ON_ERROR);

        // Opens the profile edit route only for a logged-in user; further taps within one second
        // are dropped.
        ErrorReporter.clicks(((HomeFragmentBinding) binding).avatarLayout.ivUserHeaderIcon).throttleFirst(1000, TimeUnit.MILLISECONDS).subscribe(v -> {
            if (Analytics.getLoginInfo().isLoggedIn()) {
                StringUtils.navigate("/me/userinfo/edit");
            }
        }, Functions.ON_ERROR);

        // Reads the AdBean that showBigAd stored under tag_data. Before any banner has been shown
        // the tag is null and nothing happens. The route needs a non-empty URL, but the click
        // event is logged whenever data exists.
        ErrorReporter.clicks(((HomeFragmentBinding) binding).bigAd).throttleFirst(1000, TimeUnit.MILLISECONDS).subscribe(v -> {
            HomeBigAdBean.AdBean data = (HomeBigAdBean.AdBean) ((HomeFragmentBinding) binding).bigAd.getTag(IdRes9.tag_data);
            if (data != null && !TextUtils.isEmpty(data.getUrl())) {
                PageRouter.route(getNonNullContext(), data.getUrl());
            }

            if (data != null) {
                IStatisticsService statisticsService = Analytics.getStatisticsService();
                statisticsService.logEventWithArgs("page_home", "event_click_top_banner", new String[]{data.getId()});
            }
        }, Functions.ON_ERROR);

        // With no saved icon, the tag is cleared and the default image set. updateUserIcon
        // compares against that tag.
        String icon = UserConfig.getInstance().getIcon();
        if (TextUtils.isEmpty(icon)) {
            ((HomeFragmentBinding) binding).avatarLayout.ivUserHeaderIcon.setTag(null);
            ((HomeFragmentBinding) binding).avatarLayout.ivUserHeaderIcon.setImageResource(LabelDrawableRes.home_user_default_icon);
        } else {
            // A saved icon is drawn at startup through the same loader updateUserIcon uses.
            loadUserAvatar(icon);
        }

        ((HomeFragmentBinding) binding).rvHomeMain.setTarget(this);

        // Set before any refreshHomeData call, which starts in onVisible, so that first load
        // passes true.
        pendingRefresh = true;
        // The group buy entrance is requested when the view is created and again on every
        // pull-to-refresh.
        requestGroupBuy();
        ((HomeFragmentBinding) binding).layoutHomeRefresh.setRefreshHeaderColor(Color.WHITE);
        ((HomeFragmentBinding) binding).layoutHomeRefresh.refreshListener = refreshLayout -> {
            // Clearing the floor stops a stale target from being scrolled to after a manual
            // refresh, which reloads with reloadAds true.
            targetFloor = "";
            refreshHomeData(true);
            requestGroupBuy();
        };
        // Registration is undone in onDestroyView, so events reach this fragment only while its
        // view exists.
        EventBus.getDefault().register(this);
    }

    /**
     * load user icon, navigation, home data
     */
    public final void refreshHomeData(boolean reloadAds) {
        // Both flags are reset before the loads start, so finishRefresh waits for both new results
        // rather than reacting to leftovers from a previous load.
        templateLoaded = false;
        navigationLoaded = false;
        ((HomePresenterOps) presenter).loadUserIcon();
        ((HomePresenterOps) presenter).loadNavigation(pendingRefresh, reloadAds);
        ((HomePresenterOps) presenter).loadTemplate(pendingRefresh, reloadAds);
        // Only the first call after initView passes true; every later call passes false.
        pendingRefresh = false;
    }

    @Override
    public void onInvisible() {
        // Leaving the screen logs a screen event under the page name.
        IStatisticsService statisticsService = Analytics.getStatisticsService();
        statisticsService.logScreenEvent(AF_PAGE_NAME, null);
    }

    @Override
    public void onVisible() {
        // Runs each time the fragment becomes visible. It logs page events, redraws the avatar
        // from the saved icon (null argument), and reloads data without reloading ads.
        IStatisticsService statisticsService = Analytics.getStatisticsService();
        statisticsService.logEvent2(AF_PAGE_NAME, null);
        statisticsService.logPageEvent(AF_PAGE_NAME, null);

        updateUserIcon(null);

        refreshHomeData(false);

        // The jump check runs only when the activity implements JumpChecker. Its result goes to
        // loadPopups, and a pending guide is retried only when no jump happened.
        FragmentActivity fragmentActivity = getActivity();
        if (fragmentActivity != null && fragmentActivity instanceof JumpChecker) {
            JumpChecker checker = (JumpChecker) fragmentActivity;
            boolean hasJump = checker.checkAndExecuteJumpLogic();
            ((HomePresenterOps) presenter).loadPopups(hasJump);
            if (!hasJump && guideInterrupted) {
                ((HomePresenterOps) presenter).tryShowGuide();
            }
        }
    }

    /**
     * request group buy entrance
     */
    public final void requestGroupBuy() {
        // App type 1 skips the group buy entrance entirely.
        if (AppConfig.currentAppType == 1) {
            return;
        }
        // The service is looked up by its route path; HomeMartGroupBuyCallback gets this fragment.
        IGroupBuyService service = (IGroupBuyService) Analytics.getService("/groupBuy/service");
        service.openGroupBuy(getActivity(), "from_page_home", new HomeMartGroupBuyCallback(this));
    }

    /**
     * rerequest location
     */
    @Subscribe
    public void handleLocPermissionReqEvent(LocationPermissionEvent event) {
        // Any LocationPermissionEvent on the bus reruns the same permission flow as a tap on the
        // location label.
        requestLocationPermission();
    }

    @SuppressLint("CheckResult")
    @Override
    public void onPlaceDataChange(boolean showToast, PlaceBean data) {
        // nearbyVmId is updated even when the long name is empty. The label falls back to the
        // short not-found text when the name is empty or the data is null, and the toast appears
        // only when showToast is true.
        if (data != null) {
            nearbyVmId = data.getVmId();
            // The label null check is made only on the non-null data branch.
            if (null != ((HomeFragmentBinding) binding).avatarLayout.tvUserLocation) {
                if (TextUtils.isEmpty(data.getLongName())) {
                    ((HomeFragmentBinding) binding).avatarLayout.tvUserLocation.setText(StringResourceIds7.home_near_vm_not_found_short);
                    if(showToast){
                        ToastUtils.show(StringResourceIds7.home_near_vm_not_found);
                    }
                } else {
                    ((HomeFragmentBinding) binding).avatarLayout.tvUserLocation.setText(data.getLongName());
                }
            }
        } else {
            ((HomeFragmentBinding) binding).avatarLayout.tvUserLocation.setText(StringResourceIds7.home_near_vm_not_found_short);
            if(showToast){
                ToastUtils.show(StringResourceIds7.home_near_vm_not_found);
            }
        }
    }

    @Override
    public void onLoadNavigationError() {
        // An error still counts as loaded, so the refresh can end. For example, a navigation error
        // followed by a template success ends in onTemplateDataChange with finishRefresh(true),
        // because the second arrival decides.
        navigationLoaded = true;
        if (templateLoaded) {
            ((HomeFragmentBinding) binding).layoutHomeRefresh.finishRefresh(false);
            applyTargetFloor();
        }
    }

    @Override
    public void onLoadTemplateError() {
        // Same pairing as the navigation error: if the template fails after navigation has
        // arrived, the refresh ends as failed here.
        templateLoaded = true;
        if (navigationLoaded) {
            ((HomeFragmentBinding) binding).layoutHomeRefresh.finishRefresh(false);
            applyTargetFloor();
        }
    }

    @Override
    public void onTemplateDataChange(List<ListItem> list) {
        // The data is replaced before the flag is set, so a scroll to a target floor sees the new
        // items.
        mainAdapter.setData(list);
        templateLoaded = true;
        if (navigationLoaded) {
            ((HomeFragmentBinding) binding).layoutHomeRefresh.finishRefresh(true);
            applyTargetFloor();
        }
    }

    @Override
    public void updateHead(ListItem head) {
        // While a guide is pending the head is not touched, so the highlighted layout stays where
        // it is.
        if(guideInterrupted){
            return;
        }
        HomeMainRVAdapter adapter = mainAdapter;
        // Replaces the first item of type 0 in place. Adapter positions shift by one when there is
        // a header: a head at data index 0 with a header notifies position 1. With no type 0 item,
        // the head is inserted at the front and the whole list is refreshed.
        for (int i = 0; i < adapter.data.size(); i++) {
            if (adapter.data.get(i).type == 0) {
                adapter.data.set(i, head);
                // A failing notify call is printed and ignored, and the method still returns after
                // the replacement.
                try {
                    adapter.notifyItemChanged(i + (adapter.hasHeader() ? 1 : 0));
                } catch (Throwable ex) {
                    ex.printStackTrace();
                }
                return;
            }
        }
        adapter.data.add(0, head);
        adapter.notifyDataSetChanged();
    }

    @SuppressLint("CheckResult")
    @Override
    public void updateNavigation(List<HomeNavResp.DataBean> data) {
        // Both top bars get the same list; unread counts are synced on every navigation update.
        navigationLoaded = true;
        UnReadManager.getInstance().syncUnRead(true);
        ((HomeFragmentBinding) binding).bigTopBar.setData(data);
        ((HomeFragmentBinding) binding).collapsedTopBar.setData(data);
        if (templateLoaded) {
            ((HomeFragmentBinding) binding).layoutHomeRefresh.finishRefresh(true);
            applyTargetFloor();
        }

        //Get the scan entry view
        HomeTopBigBarItemView[] itemViews = ((HomeFragmentBinding) binding).bigTopBar.getItemViews();
        // Looks for the first visible item whose activity is one of the three scan identifiers.
        // allowStart is reassigned per item, so only the current item counts. A match is stored
        // for guide type 3 and retries a pending guide; with no match, scanItemView keeps its
        // earlier value.
        boolean allowStart = false;
        for (int i = 0; i < itemViews.length; i++) {
            HomeNavResp.DataBean bean = itemViews[i].getData();
            if (itemViews[i].getVisibility() == View.VISIBLE && bean != null) {
                String activity = bean.getActivity();
                allowStart = "home.Scan".equals(activity) || "main.home.HomeQrScanActivity".equals(activity)
                        || "/scan/qrcode".equals(activity);
                if(allowStart){
                    scanItemView = itemViews[i];
                    if(guideInterrupted){
                        ((HomePresenterOps) presenter).tryShowGuide();
                    }
                    return;
                }
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pairs with the registration in initView.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void hideBigAd() {
        ((HomeFragmentBinding) binding).layoutHomeRefresh.setRefreshHeaderColor(Color.WHITE);
        ((HomeFragmentBinding) binding).adAppbar.setVisibility(View.GONE);
        // hideBigAd makes the root background opaque again, sets the header to white and puts back
        // the round background. Tag "0" on fakeRoundBg marks this state, and showBigAd sets "1".
        if (null != ((HomeFragmentBinding) binding).root.getBackground()) {
            ((HomeFragmentBinding) binding).root.getBackground().setAlpha(255);
        }
        ((HomeFragmentBinding) binding).fakeRoundBg.setBackgroundResource(LabelDrawableRes.home_white_2_gray_round);
        ((HomeFragmentBinding) binding).fakeRoundBg.setTag("0");
    }

    @Override
    public void showBigAd(HomeBigAdBean.AdBean data) {
        // Null data or an empty picture URL falls back to the hidden state.
        if (data == null || TextUtils.isEmpty(data.getPic())) {
            hideBigAd();
            return;
        }
        // The picture is downloaded to a file first, and the layout changes only once that file
        // exists.
        Glide.with(getContext()).asFile().load(data.getPic()).into(new QrFileTarget(Integer.MIN_VALUE, Integer.MIN_VALUE, new ResultCallback3() {
            @Override
            public void onResult(Object result) {
                File file = (File) result;
                if (file != null && file.exists()) {
                    // While a guide is pending, the banner is not applied and only a log line is
                    // written; the current banner state is kept.
                    if(guideInterrupted){
                        BlueLog.info(getClass().getSimpleName(), "ShowBigAd but guiding now!");
                    } else {
                        ((HomeFragmentBinding) binding).layoutHomeRefresh.setRefreshHeaderColor(0xFF0055F1);
                        ((HomeFragmentBinding) binding).adAppbar.setVisibility(View.VISIBLE);
                        if (null != ((HomeFragmentBinding) binding).root.getBackground()) {
                            ((HomeFragmentBinding) binding).root.getBackground().setAlpha(0);
                        }
                        ((HomeFragmentBinding) binding).fakeRoundBg.setBackgroundResource(LabelDrawableRes.home_white_2_gray);
                        ((HomeFragmentBinding) binding).fakeRoundBg.setTag("1");
                        ((HomeFragmentBinding) binding).bigAd.setTag(IdRes9.tag_data, data);
                        Glide.with(getContext()).load(file).into(((HomeFragmentBinding) binding).bigAd);

                        IStatisticsService statisticsService = Analytics.getStatisticsService();
                        statisticsService.logPageEvent("event_view_top_banner", new String[]{data.getId()});
                    }
                }
            }

            // Download errors are ignored and the previous banner state remains.
            @Override
            public void onError() {

            }
        }));
    }

    @Override
    public String getAFPageName() {
        // Returns null for the page name.
        return null;
    }

    @Override
    public String[] getViewInfo() {
        // Returns an empty array.
        return new String[0];
    }

    @Override
    public void showNewUserGuide(UserGuideInfo data) {
        // A guide already on screen blocks another. guideInterrupted is set before the visibility
        // check, so onVisible or updateNavigation can retry the guide later.
        if (guideShowing) {
            return;
        }
        guideInterrupted = true;
        if (!visible) {
            return;
        }
        // Only guide types 2 and 3 have a branch.
        switch (data.getGuideType()) {
            // Type 2 waits 200ms and needs newZoneGuideView. It locks list scrolling, jumps to the
            // nav index with offset 0 and collapses the app bar, then waits another 800ms before
            // building the overlay.
            case 2:
                ((HomeFragmentBinding) binding).rvHomeMain.postDelayed(() -> {
                    if(newZoneGuideView == null){
                        return;
                    }
                    layoutManager.scrollEnabled = false;

                    layoutManager.scrollToPositionWithOffset(data.getNavIndex(), 0);
                    setAppBarOffset(((HomeFragmentBinding) binding).adAppbar.getVisibility() == View.VISIBLE ? ((HomeFragmentBinding) binding).adAppbar : ((HomeFragmentBinding) binding).navAppBar, false);
                    View guideView = newZoneGuideView;
                    // Second null check after the scroll. If the view is gone, both flags reset
                    // and scrolling is unlocked.
                    if(guideView == null){
                        guideShowing = false;
                        guideInterrupted = false;
                        layoutManager.scrollEnabled = true;
                        return;
                    }
                    guideView.postDelayed(() -> {
                        // The overlay appears only if no guide started during the delay and the
                        // fragment is still visible; otherwise scrolling is unlocked again.
                        if(!guideShowing && visible){
                            guideShowing = true;
                            guideInterrupted = true;
                            GuideOverlayBuilder builder = new GuideOverlayBuilder(getActivity(), newZoneGuideView);
                            // The offset view sits 100dp left and 70dp above the target and
                            // carries the jump URL.
                            builder.guideViews.add(new GuideOffsetView(-DensityUtils.dp2px(getNonNullContext(), 100), -DensityUtils.dp2px(getNonNullContext(), 70), data.getJumpUrl()));
                            BigTipsHolder holder = new BigTipsHolder(getString(StringResourceIds7.home_guide_new_zone_str), getString(StringResourceIds7.home_guide_new_zone_button), true);
                            // The confirm button routes only when the jump URL is non-empty, and
                            // the OK event is logged only then.
                            holder.buttonListener = () -> {
                                if(!TextUtils.isEmpty(data.getJumpUrl())){
                                    PageRouter.route(getContext(), data.getJumpUrl());
                                    Analytics.getStatisticsService().logEventWithArgs(AF_PAGE_NAME, "event_c_gp_newuser_guide_OK", null);
                                }
                            };
                            holder.closeListener = () -> {
                                Analytics.getStatisticsService().logEventWithArgs(AF_PAGE_NAME, "event_c_gp_newuser_guide_close", null);
                            };
                            builder.guideViews.add(holder);
                            builder.guideViews.add(new GuideLineOverlay());
                            // The highlight is adjusted by -8dp, -8dp, 0 and 7dp with an 8dp
                            // corner radius.
                            builder.adjustHighlight(-DensityUtils.dp2px(getNonNullContext(), 8), -DensityUtils.dp2px(getNonNullContext(), 8),
                                    0, DensityUtils.dp2px(getNonNullContext(), 7));
                            builder.lightInfo.radius = DensityUtils.dp2px(getNonNullContext(), 8);

                            builder.listener = new HomeMartGuideListener(this, data);
                            builder.show();
                            Analytics.getStatisticsService().logPageEvent("event_v_gp_newuser_guide", null);
                            ((HomePresenterOps) presenter).markGuideShown(data.getGuideType());
                            return;
                        }
                        layoutManager.scrollEnabled = true;
                    }, 800);
                }, 200);
                break;
            // Type 3 waits 200ms and needs scanItemView from updateNavigation. It blocks touches
            // on the root, expands the app bar with forceReset, requests the advert popup with
            // true, and highlights the scan item.
            case 3:
                ((HomeFragmentBinding) binding).bigTopBar.postDelayed(() -> {
                    if(scanItemView == null || guideShowing || !visible){
                        return;
                    }
                    guideShowing = true;

                    ((HomeFragmentBinding) binding).root.setAllowTouch(false);
                    setAppBarOffset(((HomeFragmentBinding) binding).adAppbar.getVisibility() == View.VISIBLE ? ((HomeFragmentBinding) binding).adAppbar : ((HomeFragmentBinding) binding).navAppBar, true);
                    ((HomePresenterOps) presenter).loadAdvertPopup(true);
                    // 8dp padding and a 30dp offset shape the highlight and the tip position.
                    final int scanPopupPadding = DensityUtils.dp2px(getNonNullContext(), 8);
                    int scanPopupOffset = DensityUtils.dp2px(getNonNullContext(), 30);
                    GuideOverlayBuilder builder = new GuideOverlayBuilder(getActivity(), scanItemView);
                    builder.guideViews.add(new GuideOffsetView(-scanPopupOffset, -scanPopupOffset, null));
                    BigTipsHolder holder = new BigTipsHolder(getString(StringResourceIds7.home_first_guide_1), getString(StringResourceIds7.home_next), false);
                    // A negative nav index ends the guide on "next". Otherwise it collapses the
                    // app bar, smooth-scrolls to the nav index and observes the footer view
                    // LiveData from NestedViewModel through HomeGuideObserver.
                    holder.buttonListener = () -> {
                        if (data.getNavIndex() < 0) {
                            onGuideFinished(data.getGuideType());
                        } else {
                            setAppBarOffset(((HomeFragmentBinding) binding).adAppbar.getVisibility() == View.VISIBLE ? ((HomeFragmentBinding) binding).adAppbar : ((HomeFragmentBinding) binding).navAppBar, false);
                            //Move the recycle view to the requested position before calling the registered listener
                            HomeRecyclerView rv = ((HomeFragmentBinding) binding).rvHomeMain;
                            int navIndex = data.getNavIndex();
                            // The smooth scroll starts only when the manager is a
                            // LinearLayoutManager.
                            if (rv.getLayoutManager() != null && rv.getLayoutManager() instanceof LinearLayoutManager) {
                                RecyclerView.SmoothScroller smoothScroller = new HomeSmoothScroller(rv, rv.getContext());
                                smoothScroller.setTargetPosition(navIndex);
                                rv.getLayoutManager().startSmoothScroll(smoothScroller);
                            }

                            MutableLiveData<View> liveData = ViewModelProviders.of(this).get(NestedViewModel.class).getFooterView();
                            liveData.observe(this, new HomeGuideObserver(this, data, liveData));
                        }
                    };
                    builder.guideViews.add(holder);
                    builder.guideViews.add(new GuideLineOverlay());
                    // The highlight is adjusted by -8dp, -8dp, 5dp and -8dp with an 8dp corner
                    // radius.
                    builder.adjustHighlight(-scanPopupPadding, -scanPopupPadding, DensityUtils.dp2px(getNonNullContext(), 5), -scanPopupPadding);
                    builder.lightInfo.radius = DensityUtils.dp2px(getNonNullContext(), 8);
                    builder.show();
                }, 200);
                break;
        }
    }

    @Override
    public void showAdvertPopup(AdWrapperEntity entity) {
        // A null entity or an empty ad list shows nothing.
        if (null == entity || AppHelper.isEmptyCollection(entity.getAdList())) {
            return;
        }
        // In go-web mode the first ad's URL is routed directly and no dialog is built.
        if (entity.isGoWeb()) {
            AdEntity item = (AdEntity) entity.getAdList().get(0);
            PageRouter.route(getNonNullContext(), item.getUrl());
        } else {
            if (getActivity() == null) {
                return;
            }
            // A new dialog is built only when none is showing; while one is open, this call's ads
            // are ignored.
            if (adPopupDialog == null || !adPopupDialog.isShowing()) {
                adPopupDialog = new ImageSlideDialog<>(getActivity());
                adPopupDialog.setImages(entity.getAdList());
                // The drawable is fetched but its result is not stored.
                getNonNullContext().getResources().getDrawable(LabelDrawableRes.home_expand_pop_image);
                adPopupDialog.listener = new ImageSlideDialog.OnItemClickListener() {
                    @Override
                    public void onItemClick(ImageView imageView, Object data, int position) {
                        AdEntity entity = (AdEntity) data;
                        String jumpType = entity.getJumpType();
                        int type;
                        // A click acts only with a non-empty jump type other than "4" and a
                        // non-empty URL. "5" opens the web activity, "6" routes through PageRouter
                        // with the app context and "7" calls openUrl, each then dismissing the
                        // dialog. For example, "6" maps to type 1 and routes. Any other type logs
                        // the click and leaves the dialog open.
                        if (!TextUtils.isEmpty(jumpType) && !jumpType.equals("4")
                                && !TextUtils.isEmpty(entity.getUrl())) {
                            IStatisticsService statisticsService = Analytics.getStatisticsService();
                            statisticsService.logEventWithArgs("page_home", "event_click_popups_banner", new String[]{entity.getId()});
                            switch (jumpType) {
                                case "5":
                                    type = 0;
                                    break;
                                case "6":
                                    type = 1;
                                    break;
                                case "7":
                                    type = 2;
                                    break;
                                default:
                                    type = -1;
                            }
                            switch (type) {
                                case 0:
                                    ARouter.getInstance().build("/web/WebActivity").withString("url_key", entity.getUrl()).navigation();
                                    dismissAdPopup(HomeMartFragment.this);
                                    break;
                                case 1:
                                    PageRouter.route(AppContextHolder.getAppContext(), entity.getUrl());
                                    dismissAdPopup(HomeMartFragment.this);
                                    break;
                                case 2:
                                    AppHelper.openUrl(entity.getUrl());
                                    dismissAdPopup(HomeMartFragment.this);
                                    break;
                            }
                        }
                    }

                    @Override
                    public void onItemBind(Object data, int position) {
                        AdEntity entity = (AdEntity) data;
                        IStatisticsService statisticsService = Analytics.getStatisticsService();
                        statisticsService.logPageEvent("event_view_popups_banner", new String[]{entity.getId()});
                    }
                };
                // Back press and outside touches cannot close the dialog; it closes only through
                // dismiss calls.
                adPopupDialog.setCancelable(false);
                adPopupDialog.setCanceledOnTouchOutside(false);
                // The dismiss listener logs the close event and clears the field, so the next
                // showAdvertPopup builds a new dialog.
                adPopupDialog.setOnDismissListener(dialog -> {
                    IStatisticsService statisticsService = Analytics.getStatisticsService();
                    statisticsService.logEventWithArgs("page_home", "view_home_tcdelete", null);
                    adPopupDialog = null;
                });
                adPopupDialog.show();
            }
        }
    }

    @Override
    public void showCutPopup(ActivityPopup.DataBean data) {
        // Type 1 routes to the activity link, type 2 shows the cut success dialog with the popup's
        // fields, and other types do nothing.
        if (data.getType() == 1) {
            PageRouter.route(getContext(), data.getActivity());
        } else if (data.getType() == 2) {
            new GroupCutSuccessDialog(getContext(), data.getTitle(), data.getContent(), data.getMoney(), data.getProductImg(), data.getActivity()).show();
        }
    }

    /**
     * Static accessors that expose the presenter and binding fields to code holding a fragment
     * reference.
     */
    public static DataCallback presenterOf(HomeMartFragment fragment) {
        return fragment.presenter;
    }

    public static ViewBinding bindingOf(HomeMartFragment fragment) {
        return fragment.binding;
    }

    /**
     * Dismisses only a dialog that is showing, but always clears the field.
     */
    public static void dismissAdPopup(HomeMartFragment container) {
        if (container.adPopupDialog != null && container.adPopupDialog.isShowing()) {
            container.adPopupDialog.dismiss();
        }
        container.adPopupDialog = null;
    }

    public final void applyTargetFloor(){
        // Returns at once without an adapter or a target floor, leaving the app bar untouched.
        if(mainAdapter == null || TextUtils.isEmpty(targetFloor)){
            return;
        }
        HomeMainRVAdapter adapter = mainAdapter;
        String floor = targetFloor;
        int position = -1;
        // Each floor name maps to an item type, and the first item with that type wins;
        // "nearby_vm" also matches type 16. For example, "spike" maps to 1, and data types [0, 8,
        // 1] give position 2. An unknown name maps to -1 and matches no item that has a real type.
        for (int i = 0; i < adapter.data.size(); i++) {
            int itemType = adapter.data.get(i).type;
            int floorType;
            switch (floor) {
                case "banner_ad":
                    floorType = 8;
                    break;
                case "notification":
                    floorType = 9;
                    break;
                case "navi_head":
                    floorType = 0;
                    break;
                case "spike":
                    floorType = 1;
                    break;
                case "four_palace":
                    floorType = 3;
                    break;
                case "nearby_vm":
                    floorType = 7;
                    break;
                case "group_buy":
                    floorType = 11;
                    break;
                case "new_user_area_v2":
                    floorType = 12;
                    break;
                case "product_category":
                    floorType = 16;
                    break;
                case "spike_combine":
                    floorType = 13;
                    break;
                case "nearby_vm_version_2":
                    floorType = 17;
                    break;
                default:
                    floorType = -1;
                    break;
            }
            if (itemType == floorType || (floor.equals("nearby_vm") && itemType == 16)) {
                position = i;
                break;
            }
        }
        if (position != -1) {
            int targetPosition = position;
            // Posted to the list so the scroll runs after the layout pass that setData triggers.
            adapter.recyclerView.post(() -> adapter.smoothScrollTo(targetPosition));
        }
        // The app bar is collapsed whether or not a floor matched.
        setAppBarOffset(((HomeFragmentBinding) binding).adAppbar.getVisibility() == View.VISIBLE ? ((HomeFragmentBinding) binding).adAppbar : ((HomeFragmentBinding) binding).navAppBar, false);
        // Cleared so later resumes or load completions do not scroll again.
        targetFloor = "";
    }

    public void setTargetFloor(String floor){
        // The stored floor takes effect at the next onResume or at the next point where both loads
        // have finished.
        this.targetFloor = floor;
    }

    public final void onGuideFinished(int guideType){
        // Ends any guide: both flags are cleared, touches are allowed on the root again and the
        // presenter records the guide type.
        guideShowing = false;
        guideInterrupted = false;
        ((HomeFragmentBinding) binding).root.setAllowTouch(true);
        ((HomePresenterOps) presenter).markGuideShown(guideType);
    }

    public static void finishGuide(HomeMartFragment fragment, int guideType) {
        // Static entry point so other classes can end a guide on this fragment.
        fragment.onGuideFinished(guideType);
    }

    @Override
    public void jumpToUrlPage(String routeUrl) {
        PageRouter.route(getNonNullContext(), routeUrl);
    }

    /**
     * Scan entry found by updateNavigation; guide type 3 highlights it.
     */
    public View scanItemView;
    /**
     * Target view for guide type 2; that branch does nothing while it is null.
     */
    public View newZoneGuideView;

    /**
     * show the guide on the given view
     */
    public static void locateGuideTarget(HomeMartFragment fragment, View guideTgtView, int topOffset, int guideType){
        // Static entry point for showGuideOnView.
        fragment.showGuideOnView(guideTgtView, topOffset, guideType);
    }

    /**
     * Counts the delayed retries of showGuideOnView, which stop once it reaches 10.
     */
    public int guideRetryCount = 0;

    /**
     * Polls the target's on-screen y until it is within 60px of topOffset. For example, with
     * topOffset 300, y 420 is 120px off and retries after 200ms, while y 330 is 30px off and shows
     * the overlay. Because the counter is incremented before the check against 10, a count
     * starting at 0 allows 9 delayed retries before the guide is ended.
     */
    public final void showGuideOnView(View guideTgtView, int topOffset, int guideType){
        int svPosition[] = new int[2];
        guideTgtView.getLocationOnScreen(svPosition);

        if((Math.abs(svPosition[1] - topOffset)) < 60 ){
            //Got result
            if (getActivity() != null && !getActivity().isFinishing() && visible) {
                final int scanPopupPadding = DensityUtils.dp2px(getNonNullContext(), 8);
                int scanPopupOffset = DensityUtils.dp2px(getNonNullContext(), 30);
                GuideOverlayBuilder builder = new GuideOverlayBuilder(getActivity(), guideTgtView);
                builder.guideViews.add(new GuideOffsetView(-scanPopupOffset, -scanPopupOffset, null));
                BigTipsHolder holder = new BigTipsHolder(getString(StringResourceIds7.home_first_guide_2), getString(StringResourceIds7.home_know), false);
                // The "know" button is the last step and ends the guide.
                holder.buttonListener = () -> {
                    onGuideFinished(guideType);
                };
                builder.guideViews.add(holder);
                builder.guideViews.add(new GuideLineOverlay());
                // An 8dp padding on every side with an 8dp corner radius.
                builder.adjustHighlight(scanPopupPadding, scanPopupPadding, scanPopupPadding, scanPopupPadding);
                builder.lightInfo.radius = scanPopupPadding;
                builder.show();
            } else {
                onGuideFinished(guideType);
            }
        } else if(++guideRetryCount < 10 && getActivity() != null && !getActivity().isFinishing()){
            ((HomeFragmentBinding) binding).rvHomeMain.postDelayed(() -> showGuideOnView(guideTgtView, topOffset, guideType), 200);
        } else {
            onGuideFinished(guideType);
        }
    }

    @Override
    public void updateUserIcon(String userIcon) {
        // A null argument redraws the saved icon, if there is one. A non-empty URL is saved under
        // "user_icon" and loaded when it differs from the saved icon or from the URL tagged on the
        // image view. For example, a URL equal to the saved one but with no tag yet, because no
        // load has succeeded, still reloads.
        String finalSaveUrl = UserConfig.getInstance().getIcon();
        if(null == userIcon){
            if(!TextUtils.isEmpty(finalSaveUrl)){
                loadUserAvatar(finalSaveUrl);
            }
        } else {
            if(!TextUtils.isEmpty(userIcon) && (!userIcon.equals(finalSaveUrl)
                    || !userIcon.equals(((HomeFragmentBinding) binding).avatarLayout.ivUserHeaderIcon.getTag()))){
                CacheUtils.putString("user_icon", userIcon);
                loadUserAvatar(userIcon);
            }
        }
    }

    /**
     * Loads at the image view's current width and height. The tag is set only in onResult, so
     * updateUserIcon compares against the last URL that loaded; errors are ignored.
     */
    public final void loadUserAvatar(String userIcon){
        AppHelper.loadBitmapWithSize(getContext(), userIcon, ((HomeFragmentBinding) binding).avatarLayout.ivUserHeaderIcon.getWidth(),
                ((HomeFragmentBinding) binding).avatarLayout.ivUserHeaderIcon.getHeight(), null, null, new ResultCallback3() {
                    @Override
                    public void onResult(Object bitmap) {
                        ((HomeFragmentBinding) bindingOf(HomeMartFragment.this)).avatarLayout.ivUserHeaderIcon.setTag(userIcon);
                        ((HomeFragmentBinding) binding).avatarLayout.ivUserHeaderIcon.setImageBitmap((Bitmap) bitmap);
                    }

                    @Override
                    public void onError() {

                    }
                });
    }

    @SuppressLint("CheckResult")
    public final void requestLocationPermission() {
        // After a recorded denial with no rationale for either permission, a dialog offers app
        // settings, and choosing it sets returnFromLocationSettings for the next onResume.
        // Otherwise both permissions are requested, each result arriving on the main thread.
        if (showFailedLocationPermissionDialog()) {
            ConfirmDialog.Builder builder = new ConfirmDialog.Builder(getActivity());
            builder.setTitle(StringResourceIds7.common_permission_location_failed_title);
            builder.setMessage(StringResourceIds7.common_permission_location_failed_content);
            builder.setPositiveButton(StringResourceIds7.common_permission_failed_btn_settings, (dialog, which) -> {
                returnFromLocationSettings = true;
                AppHelper.openAppSettings(getContext());
            });
            builder.setNegativeButton(StringResourceIds7.cancel, null);
            builder.create();
        } else {
            reqEachPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
                    .observeOn(MainThreadScheduler.mainThread()).subscribe(permission -> {
                        // When granted, the label is cleared, the denial flag reset, the icon
                        // spun, place data loaded with (false, true), and the first item of type
                        // 15 redrawn, offset by the header as in updateHead.
                        if (permission.granted) {
                            ((HomeFragmentBinding) binding).avatarLayout.tvUserLocation.setText("");
                            CacheUtils.putBoolean(Manifest.permission.ACCESS_COARSE_LOCATION, false);
                            startRefreshAnimation();
                            ((HomePresenterOps) presenter).loadPlaceData(false, true);
                            if (mainAdapter != null) {
                                // refresh the first item of type 15
                                for (int i = 0; i < mainAdapter.data.size(); i++) {
                                    ListItem listItem = mainAdapter.data.get(i);
                                    if (listItem.type == 15) {
                                        try {
                                            mainAdapter.notifyItemChanged(i + (mainAdapter.hasHeader() ? 1 : 0));
                                        } catch (Throwable ex) {
                                            ex.printStackTrace();
                                        }
                                        break;
                                    }
                                }
                            }
                        } else if (!permission.shouldShowRequestPermissionRationale) {
                            // Any denial stores true under the coarse location key, which
                            // showFailedLocationPermissionDialog reads next time.
                            CacheUtils.putBoolean(Manifest.permission.ACCESS_COARSE_LOCATION, true);
                        } else {
                            CacheUtils.putBoolean(Manifest.permission.ACCESS_COARSE_LOCATION, true);
                        }
                    }, this::logPermissionError);
        }
    }

    public final void startRefreshAnimation() {
        // A running spin is cancelled so two animators never fight over the icon's rotation.
        if (mAnimator != null) {
            mAnimator.cancel();
        }

        // Three full turns, 1080 degrees, in 1200ms with linear timing, which is 900 degrees per
        // second, always starting from 0.
        mAnimator = ObjectAnimator.ofFloat(((HomeFragmentBinding) binding).avatarLayout.headRefresh, View.ROTATION, 0, 1080);
        mAnimator.setInterpolator(new LinearInterpolator());
        mAnimator.setDuration(1200);
        mAnimator.start();
    }

    /**
     * Error handler for the permission request stream; it only logs the stack trace.
     */
    public void logPermissionError(Throwable e) throws Exception {
        BlueLog.info(HomeMartFragment.class.getSimpleName(), Log.getStackTraceString(e));
    }

    @Override
    public void onResume() {
        super.onResume();
        // Without location access the label shows the set-location prompt. Otherwise place data
        // loads with returnFromLocationSettings, which is then cleared so only the first resume
        // after settings passes true.
        if (!AppHelper.hasLocationAccess(getContext())) {
            ((HomeFragmentBinding) binding).avatarLayout.tvUserLocation.setText(StringResourceIds7.home_mart_sup_header_location_set);
        } else {
            ((HomePresenterOps) presenter).loadPlaceData(false, returnFromLocationSettings);
            returnFromLocationSettings = false;
        }
        ((HomePresenterOps) presenter).loadFloatVoucher();

        applyTargetFloor();
    }

    public boolean showFailedLocationPermissionDialog() {
        // True only when a denial was recorded and the system would show no rationale for either
        // location permission. The stored flag tells this apart from the state before the first
        // request, where rationale is also false.
        if (CacheUtils.getBoolean(Manifest.permission.ACCESS_COARSE_LOCATION, false)
                && !ActivityCompat.shouldShowRequestPermissionRationale(getActivity(),
                Manifest.permission.ACCESS_COARSE_LOCATION) &&
                !ActivityCompat.shouldShowRequestPermissionRationale(getActivity(),
                        Manifest.permission.ACCESS_FINE_LOCATION)) {
            return true;
        }
        return false;
    }

    @Override
    public void showFloatVoucherWindow(boolean isShow, FloatWindowResp data) {
        // Hiding removes the view from the root, hides it, clears the field and detaches the
        // scroll listener; with no window shown, nothing happens.
        if (!isShow) {
            if (floatWindow != null) {
                ViewGroup root = ((HomeFragmentBinding) binding).root;
                if (root != null) {
                    root.removeView(floatWindow);
                }
                floatWindow.hide();
                floatWindow = null;
                ((HomeFragmentBinding) binding).rvHomeMain.setHomeScrollListener(null);
            }
            return;
        }

        // The rookie window view event is logged on every show call, including rebinds.
        IStatisticsService statisticsService = Analytics.getStatisticsService();
        statisticsService.logPageEvent("event_v_rookie_window", null);

        if (floatWindow == null) {
            // Type 1 builds an image view, type 2 a voucher view whose finish listener removes it
            // and clears the field, and type 3 a share view. Any other type returns without adding
            // anything.
            switch (data.getType()) {
                case 1: {
                    floatWindow = new FloatImageView(getContext(), data.getImageUrl(), data.getRouteUrl());
                    break;
                }
                case 2: {
                    FloatVoucherView voucherFloatView = new FloatVoucherView(getContext(), data.getPopVoucherInfo(), data.getRouteUrl());
                    voucherFloatView.setFinishListener(() -> {
                        if (((HomeFragmentBinding) binding).root != null) {
                            ((HomeFragmentBinding) binding).root.removeView(floatWindow);
                            floatWindow = null;
                        }
                    });
                    floatWindow = voucherFloatView;
                    break;
                }
                case 3: {
                    floatWindow = new FloatShareView(this, data, AF_PAGE_NAME);
                    break;
                }
                default:
                    return;
            }
            // -2 is WRAP_CONTENT. The top margin is 70% of the screen height, so a 2000px screen
            // gives 1400px, with an 8dp right margin and right gravity.
            CoordinatorLayout.LayoutParams params = new CoordinatorLayout.LayoutParams(-2, -2);
            params.topMargin = (int) (DensityUtils.getScreenHeight(getContext()) * 0.7d);
            params.rightMargin = DensityUtils.dp2px(getContext(), 8);
            params.gravity = Gravity.RIGHT;
            floatWindow.setLayoutParams(params);

            ((HomeFragmentBinding) binding).root.addView(floatWindow);
            ((HomeFragmentBinding) binding).rvHomeMain.setHomeScrollListener(floatScrollListener);
        } else {
            // An existing window only rebinds data; a different type does not replace the view.
            floatWindow.bindData(data);
        }
    }

    @Override
    public void onLoadPlaceDataError(boolean showToast) {
        // The short not-found text replaces the label on every place error, and the toast appears
        // only when requested.
        if(showToast){
            ToastUtils.show(StringResourceIds7.home_near_vm_not_found);
        }
        ((HomeFragmentBinding) binding).avatarLayout.tvUserLocation.setText(StringResourceIds7.home_near_vm_not_found_short);
    }

    @Override
    public void onDoubleClick() {
        // Acts only while the refresh layout is idle: the list scrolls to the top and a refresh
        // starts.
        if (((HomeFragmentBinding) binding).rvHomeMain != null && ((HomeFragmentBinding) binding).layoutHomeRefresh != null
                && ((HomeFragmentBinding) binding).layoutHomeRefresh.getState() == RefreshState.None) {
            ((HomeFragmentBinding) binding).rvHomeMain.smoothScrollToPosition(0);
            ((HomeFragmentBinding) binding).layoutHomeRefresh.autoRefresh();
        }
    }

    /**
     * Both messages are removed before a new one is sent, so only the latest state is pending.
     * Stopping queues message 1 after 600ms, and any scroll cancels it and sends message 2 at
     * once.
     */
    public HomeScrollListener floatScrollListener = new HomeScrollListener() {
        @Override
        public void onScrollStateChanged(int state) {
            if (floatWindow != null && floatWindow.getVisibility() == View.VISIBLE) {
                if (state == RecyclerView.SCROLL_STATE_IDLE) {
                    //Restore
                    AnimatedViewController helper = floatWindow.helper;
                    if (helper != null) {
                        helper.handler.removeMessages(2);
                        helper.handler.removeMessages(1);
                        helper.handler.sendEmptyMessageDelayed(1, 600L);
                    }
                } else {
                    //Hide
                    AnimatedViewController helper = floatWindow.helper;
                    if (helper != null) {
                        helper.handler.removeMessages(1);
                        helper.handler.removeMessages(2);
                        helper.handler.sendEmptyMessage(2);
                    }
                }
            }
        }
    };

    /**
     * Works only when the app bar uses AppBarLayout.Behavior. forceReset sets offset 0. Otherwise
     * the app bar shifts up by its height minus the collapsed bar height, so only that bar's
     * height stays in view. For example, a 600px app bar with a 150px collapsed bar gets -450.
     */
    public final void setAppBarOffset(AppBarLayout appBarLayout, boolean forceReset) {
        CoordinatorLayout.LayoutParams layoutParams = (CoordinatorLayout.LayoutParams) appBarLayout.getLayoutParams();
        CoordinatorLayout.Behavior behavior = layoutParams.getBehavior();
        if (behavior instanceof AppBarLayout.Behavior) {
            AppBarLayout.Behavior appBarLayoutBehavior = (AppBarLayout.Behavior) behavior;
            if (forceReset) {
                appBarLayoutBehavior.setTopAndBottomOffset(0);
            } else {
                int offset;
                // Before the collapsed bar is measured, its height comes from the dimension
                // resource, minus the status bar on API 23 and above.
                if (((HomeFragmentBinding) binding).collapsedTopBar == null ||  ((HomeFragmentBinding) binding).collapsedTopBar.getHeight() <= 0) {
                    offset = appBarLayout.getHeight() - getResources().getDimensionPixelOffset(ResourceDimens.home_top_bar_collapsed_height);
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        offset -= DensityUtils.getStatusBarHeight(getNonNullContext());
                    }
                } else {
                    offset = appBarLayout.getHeight() - ((HomeFragmentBinding) binding).collapsedTopBar.getHeight();
                }
                appBarLayoutBehavior.setTopAndBottomOffset(-offset);
            }
        }
    }
}
