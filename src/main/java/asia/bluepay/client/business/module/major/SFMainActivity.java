/*
 * Main movie screen with three tabs (movies, cinemas, my tickets), each backed by a fixed fragment
 * in a view pager. Tabs and pager are kept in step both ways by two listeners. The screen also
 * handles entry from outside through the isFromThird extra and a cached flag, shows a no-network
 * view with a retry, and listens for red-point tips. It registers the tip listener in onCreate,
 * removes it in onDestroy, and asks for a new tip on each resume; onRedPointTip then shows or
 * hides the my-tickets badge.
 */
package asia.bluepay.client.business.module.major;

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
import asia.bluepay.wallet.common.widget.ActionBarView;

import com.google.android.material.tabs.TabLayout;

import unnamed.AppContextHolder;
import unnamed.CacheUtils;
import unnamed.FinishOnClickListener;
import unnamed.IndicatorViewPagerBinder;
import unnamed.IpAddressHelper;
import unnamed.MainTabSelectedListener;
import unnamed.ModuleRoute;
import unnamed.RedPointTipListener;

@ModuleRoute(SFMainActivityPresenter.class)
@SuppressLint("NewApi")
public class SFMainActivity extends BeamBaseActivity<SFMainActivityPresenter> implements RedPointTipListener {
    public static final String AF_PAGE_NAME = "page_sf_movies";
    public ImageView ticketPromptIcon;
    public TabLayout tabLayout;
    public View backgroundView;

    public BlueViewPager viewPager;

    public MainPagerAdapter pagerAdapter;

    /**
     * Created once with the activity; getItem returns these same instances rather than building
     * new ones.
     */
    public SFMovieMainFragment movieFragment = new SFMovieMainFragment();
    public SFSelectCinemaFragment cinemaFragment = new SFSelectCinemaFragment();
    public SFMyTicketsMainFragment ticketsFragment = new SFMyTicketsMainFragment();

    /**
     * Order must match tabTitles and fragments; the tab loop uses this array's length to index
     * tabTitles.
     */
    public int[] tabIcons = new int[]{
            R.drawable.tab_movie_btn,
            R.drawable.tab_cinema_btn,
            R.drawable.tab_tickets_btn
    };

    /**
     * Pager order: index 0 movies, 1 cinemas, 2 my tickets.
     */
    public BaseWalletFragment[] fragments = {movieFragment, cinemaFragment, ticketsFragment};

    @Override
    public String getAFPageName() {
        return "page_sf_movies";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setStatusBarColor(getResources().getColor(R.color.common_status_bar_white_color));
        setContentView(R.layout.activity_sf_main);

        getActionBarView().setBackVisibility(View.VISIBLE, new FinishOnClickListener(this));

        String[] tabTitles = {
                getResources().getString(R.string.sf_main_tab_movie),
                getResources().getString(R.string.sf_main_tab_cinema),
                getResources().getString(R.string.sf_main_tab_tickets)
        };

        tabLayout = findViewById(R.id.sf_tablayout);
        backgroundView = findViewById(R.id.v_sf_main_background);

        LayoutInflater inflater = getLayoutInflater();
        for (int i = 0; i < tabIcons.length; i++) {
            TabLayout.Tab tab = tabLayout.newTab();
            View view = inflater.inflate(R.layout.sf_bottom_tab_item, null);
            tab.setCustomView(view);
            TextView textView = view.findViewById(R.id.tv_tab);
            textView.setText(tabTitles[i]);
            ImageView icon = view.findViewById(R.id.img_tab);
            // Reassigned on every pass, so after the loop it points to the badge of the last tab,
            // the my-tickets tab.
            ticketPromptIcon = view.findViewById(R.id.iv_msg_prompt);
            icon.setImageResource(tabIcons[i]);
            tabLayout.addTab(tab);
        }

        viewPager = findViewById(R.id.sf_blueviewpager);
        pagerAdapter = new MainPagerAdapter(getSupportFragmentManager());
        viewPager.setAdapter(pagerAdapter);
        // 3 - 1 = 2 offscreen pages, so all three fragments stay alive while switching tabs.
        viewPager.setOffscreenPageLimit(pagerAdapter.getCount() - 1);
        // Pager swipes update the selected tab; the listener set at 447 handles the other
        // direction.
        viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabLayout));
        // Must run after the tabs and pager exist, since it selects a tab and reaches into the
        // movie fragment.
        showMovieTabFromThird();

        tabLayout.setOnTabSelectedListener(new MainTabSelectedListener(this, viewPager));

        if (!IpAddressHelper.isNetworkConnected(this)) {
            // Retry handler: if the network is back, it hides the view and refreshes the pager.
            // Because getItemPosition returns POSITION_NONE, the pager rebuilds its pages;
            // otherwise it shows the no-network toast.
            showNoNetView(v -> {
                if (IpAddressHelper.isNetworkConnected(SFMainActivity.this)) {
                    hideNoNetView();
                    if (viewPager != null) {
                        viewPager.getAdapter().notifyDataSetChanged();
                    }
                } else {
                    Toast.makeText(AppContextHolder.getAppContext(), EnumStatus.NO_NET.desc, Toast.LENGTH_SHORT).show();
                }
            });
        }
        getActionBarView().setStyle(1);
        //红点提示
        RedPointTipUtils utils = RedPointTipUtils.getInstance();
        // The check keeps onCreate from adding this activity to the shared listener list twice.
        if (!utils.listeners.contains(this)) {
            utils.listeners.add(this);
        }

    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        //红点提示
        RedPointTipUtils utils = RedPointTipUtils.getInstance();
        // Removing the listener on destroy means the shared list no longer holds or calls back a
        // dead activity.
        if (utils.listeners.contains(this)) {
            utils.listeners.remove(this);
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
            // POSITION_NONE makes notifyDataSetChanged recreate every page instead of keeping the
            // current ones.
            return POSITION_NONE;
        }
    }

    public void setActionBarTitle(int resId) {
        ActionBarView actionBarView = this.actionBarView;
        // actionBarView can be null, so the title is set only when it exists.
        if (actionBarView != null) {
            actionBarView.setTitle(resId);
        }
    }

    private void showMovieTabFromThird() {
        // Acts only when the launching intent has isFromThird set to true and the cached
        // major_type_param equals "notshow".
        boolean bIsThirdTo = getIntent().getBooleanExtra("isFromThird", false);
        if (bIsThirdTo) {
            String majorTypeParam = CacheUtils.getString2("major_type_param", "");
            if (majorTypeParam.equals("notshow") && !TextUtils.isEmpty(majorTypeParam)) {
                if (movieFragment != null && tabLayout != null) {
                    // Clearing the cache makes this switch happen once per stored flag.
                    CacheUtils.putString2("major_type_param", "");
                    // Selects the movies tab. If the movie fragment's tab mediator already exists,
                    // its inner pager moves to item 1 and the pending flag is cleared; otherwise
                    // pendingTabSwitch stays true.
                    tabLayout.getTabAt(0).select();
                    movieFragment.pendingTabSwitch = true;
                    IndicatorViewPagerBinder pagerBinder = movieFragment.tabMediator;
                    if (pagerBinder != null) {
                        pagerBinder.setCurrentItem(1, true);
                        movieFragment.pendingTabSwitch = false;
                    }
                }
            }
        }
    }

    @Override
    public void onRedPointTip(RedPointTipResponse redPointTipResponse) {
        // Only tips of the my-tickets type are handled; a notice flag of "1" shows the badge and
        // any other value hides it.
        if (RedPointTipUtils.RedPointTipBusinessType.RED_POINT_TIP_BUSINESS_TYPE_HOME_MY_TICKETS.getBusinessType().equals(redPointTipResponse.getRedPointType())) {
            if (ticketPromptIcon != null) {
                ticketPromptIcon.setVisibility(redPointTipResponse.getNoticeFlag().equals("1") ? View.VISIBLE : View.GONE);
            }

        }
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent makes showMovieTabFromThird read the new intent's extras instead of the ones
        // the activity was started with.
        setIntent(intent);
        showMovieTabFromThird();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Asks for the my-tickets tip again each time the screen returns to the foreground.
        RedPointTipUtils.getInstance().requestRedPointTip(RedPointTipUtils.RedPointTipBusinessType.RED_POINT_TIP_BUSINESS_TYPE_HOME_MY_TICKETS);
    }
}
