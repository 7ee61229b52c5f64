/*
 * Main movie screen with three tabs (movies, cinemas, my tickets). A TabLayout is kept in step
 * with a view pager that hosts one fragment per tab. The activity registers with RedPointTipUtils
 * in onCreate, queries it in onResume and unregisters in onDestroy, and the answers show or hide a
 * prompt dot on the tickets tab. A launch or new intent marked isFromThird can move to the movie
 * tab and then to its second inner page, through selectMovieTabFromThird.
 */
package asia.bluepay.client.business.module.sf;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import asia.bluepay.client.R;
import asia.bluepay.client.business.common.activity.BeamBaseActivity;
import asia.bluepay.client.business.common.redpointcloud.beans.RedPointTipResponse;
import asia.bluepay.client.business.common.redpointcloud.utils.RedPointTipUtils;
import asia.bluepay.netlib.exception.EnumStatus;
import asia.bluepay.wallet.base.widget.BlueViewPager;
import asia.bluepay.wallet.baseactivity.BaseWalletFragment;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.google.android.material.tabs.TabLayout;

import unnamed.CacheUtils;
import unnamed.FinishOnClickListener;
import unnamed.IndicatorViewPagerBinder;
import unnamed.IpAddressHelper;
import unnamed.ModuleRoute;
import unnamed.RedPointTipListener;
import unnamed.SFMainTabListener;

/**
 * @description:
 * 锋影主页面
 */
@ModuleRoute(SFMainActivityPresenter.class)
@SuppressLint("NewApi")
@Route(path = "/movie/sf/main")
public class SFMainActivity extends BeamBaseActivity<SFMainActivityPresenter> implements RedPointTipListener {

    public TabLayout tabLayout;
    public BlueViewPager viewPager;
    public MainPagerAdapter pagerAdapter;
    /**
     * After the tab loop this holds the prompt view of the last tab built, which is the tickets
     * tab, and onRedPointTip toggles it.
     */
    public ImageView msgPromptView;
    public View backgroundView;

    public SFMovieMainFragment movieFragment = new SFMovieMainFragment();
    public SFSelectCinemaFragment cinemaFragment = new SFSelectCinemaFragment();
    public SFMyTicketsMainFragment ticketsFragment = new SFMyTicketsMainFragment();

    /**
     * The order of the icons, the titles and the fragments array must match, because tab i uses
     * entry i of each.
     */
    public int[] tabIcons = {R.drawable.tab_movie_btn,
            R.drawable.tab_cinema_btn,
            R.drawable.tab_tickets_btn};

    /**
     * The adapter returns these same instances, so the fields above stay the live fragments the
     * pager shows.
     */
    public BaseWalletFragment[] fragments = {movieFragment, cinemaFragment, ticketsFragment};

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStatusBarColor(getResources().getColor(R.color.common_status_bar_white_color));
        setContentView(R.layout.activity_sf_main);
        getActionBarView().setBackVisibility(View.VISIBLE, new FinishOnClickListener(this));
        String[] tabTitles = {getResources().getString(R.string.sf_main_tab_movie),
                getResources().getString(R.string.sf_main_tab_cinema),
                getResources().getString(R.string.sf_main_tab_tickets)};
        tabLayout = (TabLayout) findViewById(R.id.sf_tablayout);
        backgroundView = (View) findViewById(R.id.v_sf_main_background);
        TabLayout.Tab tab;
        View tabView;
        ImageView imgTab;
        LayoutInflater inflater = getLayoutInflater();
        // The loop runs over tabIcons.length, so tabTitles needs at least as many entries.
        for (int i = 0; i < tabIcons.length; i++) {
            tab = tabLayout.newTab();
            tabView = inflater.inflate(R.layout.sf_bottom_tab_item, null);
            tab.setCustomView(tabView);
            TextView textTab = (TextView) tabView.findViewById(R.id.tv_tab);
            textTab.setText(tabTitles[i]);
            imgTab = tabView.findViewById(R.id.img_tab);
            msgPromptView = (ImageView) tabView.findViewById(R.id.iv_msg_prompt);
            imgTab.setImageResource(tabIcons[i]);
            tabLayout.addTab(tab);
        }

        viewPager = findViewById(R.id.sf_blueviewpager);
        pagerAdapter = new MainPagerAdapter(getSupportFragmentManager());
        viewPager.setAdapter(pagerAdapter);
        // With three pages and a limit of 2, every page stays within reach of the current one, so
        // none of the fragments is torn down when switching tabs.
        viewPager.setOffscreenPageLimit(2);
        // Swiping the pager moves the selected tab to match.
        viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabLayout));
        // On first creation this runs before the tab selection listener is attached. After
        // onNewIntent, the listener is already in place.
        selectMovieTabFromThird();
        tabLayout.setOnTabSelectedListener(new SFMainTabListener(this, viewPager));
        if (!IpAddressHelper.isNetworkAvailable(this)) {
            // The retry button checks the network again. If it is back, the view is hidden and the
            // adapter is notified so the pages are rebuilt. Otherwise a no-network toast is shown.
            showNoNetView(v -> {
                if (IpAddressHelper.isNetworkAvailable(this)) {
                    hideNoNetView();
                    if (viewPager != null) {
                        viewPager.getAdapter().notifyDataSetChanged();
                    }
                } else {
                    Toast.makeText(getApplicationContext(), EnumStatus.NO_NET.desc, Toast.LENGTH_SHORT).show();
                }
            });
        }
        getActionBarView().setStyle(1);
        RedPointTipUtils redPointTipUtils = RedPointTipUtils.getInstance();
        // The contains check stops the activity from being registered twice. onDestroy removes it.
        if (!redPointTipUtils.listeners.contains(this)) {
            redPointTipUtils.listeners.add(this);
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        RedPointTipUtils redPointTipUtils = RedPointTipUtils.getInstance();
        if (redPointTipUtils.listeners.contains(this)) {
            redPointTipUtils.listeners.remove(this);
        }
    }

    @Override
    public void onRedPointTip(RedPointTipResponse data) {
        String type = data.getRedPointType();
        // Only my-tickets tips are handled. A notice flag of "1" shows the dot and any other value
        // hides it.
        if (RedPointTipUtils.RedPointTipBusinessType.RED_POINT_TIP_BUSINESS_TYPE_HOME_MY_TICKETS.getBusinessType().equals(type)) {
            if (msgPromptView != null)
                msgPromptView.setVisibility(
                        data.getNoticeFlag().equals("1") ? View.VISIBLE : View.GONE);
        }
    }

    public class MainPagerAdapter extends FragmentStatePagerAdapter {

        public MainPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            return fragments[position];
        }

        @Override
        public int getCount() {
            return fragments.length;
        }

        @Override
        public int getItemPosition(Object object) {
            // POSITION_NONE tells the pager that every page has changed, so notifyDataSetChanged
            // rebinds all of them.
            return POSITION_NONE;
        }

    }

    public void setActionBarTitle(int resId) {
        if (actionBarView != null) {
            actionBarView.setTitle(resId);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Asks for the my-tickets tip each time the screen comes back, and the answer arrives
        // through onRedPointTip.
        RedPointTipUtils.getInstance().queryRedPointTip(RedPointTipUtils.RedPointTipBusinessType.RED_POINT_TIP_BUSINESS_TYPE_HOME_MY_TICKETS);
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replacing the intent lets selectMovieTabFromThird read the new extras instead of the
        // ones from the first launch.
        setIntent(intent);
        selectMovieTabFromThird();
    }

    @Override
    public String getAFPageName() {
        return null;
    }

    /**
     * Acts only when the intent has isFromThird set and the cached sf_type_param equals "notshow".
     * It selects the movie tab and then inner page index 1.
     */
    public final void selectMovieTabFromThird() {
        boolean isFromThird = getIntent().getBooleanExtra("isFromThird", false);
        if (isFromThird) {
            String type = CacheUtils.getString2("sf_type_param", "");
            if (type.equals("notshow") && !TextUtils.isEmpty(type) &&
                    movieFragment != null && tabLayout != null) {
                // The cached value is cleared first, so the switch happens once for each value
                // stored.
                CacheUtils.putString2("sf_type_param", "");
                tabLayout.getTabAt(0).select();
                // Switch now if the indicator exists, otherwise leave the switch pending for the fragment
                movieFragment.pendingPageSelect = true;
                IndicatorViewPagerBinder indicatorBinder = movieFragment.pagerController;
                if (indicatorBinder != null) {
                    indicatorBinder.setCurrentItem(1, true);
                    movieFragment.pendingPageSelect = false;
                }
            }
        }
    }

}
