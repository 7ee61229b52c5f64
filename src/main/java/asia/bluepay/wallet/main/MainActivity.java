package asia.bluepay.wallet.main;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.core.content.ContextCompat;

import asia.bluepay.client.R;
import asia.bluepay.wallet.baseactivity.mvp.BaseMvpActivity;
import asia.bluepay.wallet.main.bean.MainTabItemData;
import asia.bluepay.wallet.service.find.IFindService;
import asia.bluepay.wallet.service.home.IHomeService;
import asia.bluepay.wallet.service.info.IInfoService;
import asia.bluepay.wallet.service.mart.IMartService;
import asia.bluepay.wallet.service.me.IMeService;
import asia.bluepay.wallet.service.push.IPushService;
import asia.bluepay.wallet.service.web.IWebService;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.ArrayList;
import java.util.List;

import unnamed.Analytics;
import unnamed.AppConfig;
import unnamed.BlueLog;
import unnamed.DeepLinkRouter;
import unnamed.DoubleClickListener;
import unnamed.LifecycleTransformers;
import unnamed.MainPresenter;
import unnamed.MainTabView;
import unnamed.MainPageSelectEvent;
import unnamed.MartTabView;
import unnamed.OpenPageEvent;
import unnamed.PageRouter;
import unnamed.WalletUtils;

/**
 * The home screen: a tab host whose tab fragments come from the modules' ARouter services. The
 * "targetTab" extra picks the tab (0 home, 1 web, 2 find, 3 mart, 4 info, 5 me); "targetFloor"
 * goes to the home tab and "jumpUrl" is routed once the home is shown, as is a tapped push's page.
 */
@Route(path = "/main/activity")
public class MainActivity extends BaseMvpActivity<MartTabView, MainTabView> implements MartTabView {

    public static final String PAGE_NAME = "page_main";
    public static final String KEY_TARGET_TAB = "targetTab";
    public static final int TAB_HOME = 0;
    public static final int TAB_WEB = 1;
    public static final int TAB_FIND = 2;
    public static final int TAB_MART = 3;
    public static final int TAB_INFO = 4;
    public static final int TAB_ME = 5;

    public LinearLayout tabBar;
    public final SparseArray<TextView> tabViews = new SparseArray<>();
    public int currentTab = -1;
    public boolean martTabNew;
    public String martTabTag;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        wrapInBaseLayout = false;
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    /** Opens a page that a deep link asks the main screen for (DeepLinkRouter's tab pages). */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onOpenPage(OpenPageEvent event) {
        DeepLinkRouter.startActivityByClass(this, event.pageClass);
    }

    @Override
    public int getLayoutId() {
        return R.layout.main_activity;
    }

    @Override
    public MainTabView createPresenter() {
        return new MainPresenter(this);
    }

    @Override
    public void initView() {
        tabBar = findViewById(R.id.main_tab_bar);
        // The main-screen setup runs once per process; MainAppInitializer keeps the flag.
        LifecycleTransformers.createInitializer(2).init(this);
        updateBottomTabUI();
        presenter.setTabVisible(false);
        handleTarget(getIntent());
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        handleTarget(intent);
    }

    /**
     * Shows the asked tab (home when none is asked), then replays a pending deep link or jump URL.
     */
    public void handleTarget(Intent intent) {
        int target = intent.getIntExtra(KEY_TARGET_TAB, currentTab < 0 ? TAB_HOME : currentTab);
        showTab(target);
        String floor = intent.getStringExtra("targetFloor");
        IHomeService home = target == TAB_HOME && !TextUtils.isEmpty(floor) ? service(IHomeService.class) : null;
        if (home != null) {
            home.showFragment(findTabFragment(TAB_HOME), floor);
        }
        String jumpUrl = intent.getStringExtra("jumpUrl");
        if (!TextUtils.isEmpty(jumpUrl)) {
            PageRouter.route(this, jumpUrl);
        }
        // A tapped notification's extras come through the launcher; the push service opens its
        // page and clears them. Its dialogs go over the current screen, which the tracker sees
        // only from a resume, so this screen is made the current one first.
        IPushService push = service(IPushService.class);
        if (push != null) {
            Analytics.getStartupService().attach(this);
            push.hasPushPermission(this);
        }
        WalletUtils.handleDeepLink(this);
    }

    /**
     * The tabs shown, in bar order: the web tab only when its server config is shown, the mart tab
     * for app type 1 or when its server config is shown.
     */
    public List<Integer> availableTabs() {
        List<Integer> tabs = new ArrayList<>();
        tabs.add(TAB_HOME);
        if (presenter.isTabEnabled()) {
            tabs.add(TAB_WEB);
        }
        tabs.add(TAB_FIND);
        if (presenter.isTabSelected() || presenter.isTabLoaded()) {
            tabs.add(TAB_MART);
        }
        tabs.add(TAB_INFO);
        tabs.add(TAB_ME);
        return tabs;
    }

    public String tabTitle(int tab) {
        switch (tab) {
            case TAB_WEB:
                MainTabItemData item = presenter.getTabItem();
                String title = item != null ? item.getTitle() : null;
                return TextUtils.isEmpty(title) ? getString(R.string.main_tab_web) : title;
            case TAB_FIND:
                return getString(R.string.main_tab_find);
            case TAB_MART:
                return martTabNew ? getString(R.string.main_tab_mart) + " " + getString(R.string.main_tab_new) : getString(R.string.main_tab_mart);
            case TAB_INFO:
                return getString(AppConfig.currentAppType == 1 ? R.string.main_tab_info_th : R.string.main_tab_info);
            case TAB_ME:
                return getString(R.string.main_tab_me);
            default:
                return getString(R.string.main_tab_home);
        }
    }

    @Override
    public void updateBottomTabUI() {
        tabBar.removeAllViews();
        tabViews.clear();
        for (final int tab : availableTabs()) {
            TextView view = new TextView(this);
            view.setGravity(Gravity.CENTER);
            view.setText(tabTitle(tab));
            if (tab == TAB_WEB && presenter.getTabItem() != null && presenter.getTabItem().getDrawable() != null) {
                view.setCompoundDrawablesWithIntrinsicBounds(null, presenter.getTabItem().getDrawable(), null, null);
            }
            view.setOnClickListener(v -> onTabClick(tab));
            tabBar.addView(view, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1));
            tabViews.put(tab, view);
        }
        // A tab that is no longer offered gives way to the home tab.
        if (currentTab >= 0 && tabViews.get(currentTab) == null) {
            showTab(TAB_HOME);
        } else {
            markSelected();
        }
    }

    /** A tap on the tab already shown is its double tap: the tab's fragment acts on it (scrolls up, locates again). */
    public void onTabClick(int tab) {
        if (tab == currentTab) {
            presenter.refreshTab();
            Fragment shown = findTabFragment(tab);
            if (shown instanceof DoubleClickListener) {
                ((DoubleClickListener) shown).onDoubleClick();
            }
            return;
        }
        showTab(tab);
    }

    /**
     * Shows one tab's fragment, creating it on first use; the others are hidden, not removed.
     */
    public void showTab(int tab) {
        if (tabViews.get(tab) == null) {
            tab = TAB_HOME;
        }
        FragmentManager manager = getSupportFragmentManager();
        FragmentTransaction transaction = manager.beginTransaction();
        Fragment fragment = manager.findFragmentByTag(tabTag(tab));
        if (fragment == null) {
            fragment = createTabFragment(tab);
            if (fragment == null) {
                return;
            }
            transaction.add(R.id.main_container, fragment, tabTag(tab));
        }
        for (Fragment other : manager.getFragments()) {
            if (other != fragment && other.getTag() != null && other.getTag().startsWith("main_tab_")) {
                transaction.hide(other);
            }
        }
        transaction.show(fragment);
        transaction.commitNowAllowingStateLoss();
        currentTab = tab;
        markSelected();
        EventBus.getDefault().post(new MainPageSelectEvent(tab));
        Analytics.getTracker().track(PAGE_NAME, "view_tab", String.valueOf(tab));
    }

    public void markSelected() {
        for (int i = 0; i < tabViews.size(); i++) {
            TextView view = tabViews.valueAt(i);
            boolean selected = tabViews.keyAt(i) == currentTab;
            view.setSelected(selected);
            view.setTypeface(null, selected ? Typeface.BOLD : Typeface.NORMAL);
            view.setTextColor(ContextCompat.getColor(this, selected ? R.color.common_blue : R.color.main_bottom_tab_text_color));
        }
    }

    public static String tabTag(int tab) {
        return "main_tab_" + tab;
    }

    public Fragment findTabFragment(int tab) {
        return getSupportFragmentManager().findFragmentByTag(tabTag(tab));
    }

    /**
     * Asks the tab's module service for its fragment; null when the service or the web tab's
     * config is not there.
     */
    public Fragment createTabFragment(int tab) {
        switch (tab) {
            case TAB_WEB:
                MainTabItemData item = presenter.getTabItem();
                IWebService web = service(IWebService.class);
                return item == null || web == null ? null : web.createFragment(item.getTitle(), item.getJumpUrl());
            case TAB_FIND:
                IFindService find = service(IFindService.class);
                return find == null ? null : find.getFragment();
            case TAB_MART:
                IMartService mart = service(IMartService.class);
                return mart == null ? null : mart.getMartFragment();
            case TAB_INFO:
                IInfoService info = service(IInfoService.class);
                return info == null ? null : info.getInfoFragment();
            case TAB_ME:
                IMeService me = service(IMeService.class);
                return me == null ? null : me.getMeFragment();
            default:
                IHomeService home = service(IHomeService.class);
                return home == null ? null : home.getHomeFragment();
        }
    }

    public <T> T service(Class<T> type) {
        T service = ARouter.getInstance().navigation(type);
        if (service == null) {
            BlueLog.warn(PAGE_NAME, "no ARouter service " + type.getName());
        }
        return service;
    }

    @Override
    public void showMartTabNew(boolean isNew, String orderId) {
        martTabNew = isNew;
        martTabTag = orderId;
        TextView view = tabViews.get(TAB_MART);
        if (view != null) {
            view.setText(tabTitle(TAB_MART));
        }
    }

    @Override
    public String getAFPageName() {
        return PAGE_NAME;
    }
}
