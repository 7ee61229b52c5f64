/*
 * Hosts the two booking tabs, active and completed, each a SkootarOrderListFragment, in a
 * ViewPager. The pager is bound to an IndicatorView with a coloured scroll bar and text colour
 * transitions. Both fragments are created with the activity and receive their tab position through
 * arguments when the adapter asks for them. Going back finishes the screen, first opening
 * SkootarMainActivity when the launching intent asked for it.
 */
package asia.bluepay.client.business.module.skootar;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import asia.bluepay.client.R;
import asia.bluepay.client.business.common.activity.BeamBaseActivity;
import asia.bluepay.client.router.AppEvent;
import asia.bluepay.wallet.baseactivity.BaseWalletFragment;

import unnamed.ColorScrollBar;
import unnamed.IndicatorView;
import unnamed.IndicatorViewPagerBinder;
import unnamed.ReturnHomeClickListener;
import unnamed.TextStyleUpdater;

public class SkootarOrderMainActivity extends BeamBaseActivity<SkootarOrderMainActivityPresenter> {
    public static final String AF_PAGE_NAME = "page_sktbookings";

    public String[] tabTitles;
    public ViewPager viewPager;
    public LayoutInflater inflater;
    public IndicatorViewPagerBinder tabPagerHelper;
    /**
     * Tab 0 (active) and tab 1 (completed) use these instances; their order in tabFragments
     * decides the position each one is given.
     */
    public SkootarOrderListFragment activeOrderFragment = new SkootarOrderListFragment();
    public SkootarOrderListFragment completedOrderFragment = new SkootarOrderListFragment();
    /**
     * Indexed by tab position. Its length must match getRealCount and tabTitles, or getFragment
     * and getView go out of bounds.
     */
    public BaseWalletFragment[] tabFragments = new BaseWalletFragment[]{activeOrderFragment, completedOrderFragment};
    public boolean needGoToMain = false;

    @Override
    public void onBackPressed() {
        // Both paths finish this screen; the flag only decides whether SkootarMainActivity is
        // opened first.
        if (needGoToMain) {
            AppEvent.startActivity(this, SkootarMainActivity.class);
        }
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStatusBarColor(getResources().getColor(R.color.common_status_bar_white_color));
        setContentView(R.layout.activity_skootar_order_main);
        // The flag defaults to false when the intent carries no such extra.
        this.needGoToMain = getIntent().getBooleanExtra("intent_boolean_need_go_to_main", false);
        getActionBarView().setStyle(1);
        setActionBarTitleRes(R.string.skootar_my_bookings);
        getActionBarView().setBackVisibility(View.VISIBLE, new ReturnHomeClickListener(this));
        getResources();
        tabTitles = new String[]{this.getString(R.string.skootar_active_order), this.getString(R.string.skootar_completed_order)};
        viewPager = findViewById(R.id.skootar_order_main_viewPager);
        IndicatorView indicatorView = (IndicatorView) findViewById(R.id.skootar_order_main_indicator);
        // The bar uses the same blue that is passed to the text colour range below.
        ColorScrollBar colorScrollBar = new ColorScrollBar(this, 0xFF0093FF, 4);
        colorScrollBar.slideView.setBackgroundResource(R.drawable.bg_gradient_cl_sf_colorbar);
        indicatorView.setScrollBar(colorScrollBar);
        TextStyleUpdater textStyleUpdater = new TextStyleUpdater();
        textStyleUpdater.setColorRange(0xFF0093FF, 0xFF2D2F3B);
        indicatorView.setOnTransitionListener(textStyleUpdater);
        // With only two pages, a limit of 2 keeps both fragments attached when switching, so
        // neither tab's list or refresh timer is torn down by paging.
        viewPager.setOffscreenPageLimit(2);
        tabPagerHelper = new IndicatorViewPagerBinder(indicatorView, viewPager);
        // This inflater is used by OrderPagerAdapter.getView for the tab labels, so it must exist
        // before the adapter is set on the next line.
        inflater = LayoutInflater.from(getApplicationContext());
        tabPagerHelper.setAdapter(new OrderPagerAdapter(this.getSupportFragmentManager()));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops the binder reference once the activity is destroyed.
        tabPagerHelper = null;
    }

    @Override
    public String getAFPageName() {
        return AF_PAGE_NAME;
    }

    public class OrderPagerAdapter extends IndicatorViewPagerBinder.FragmentIndicatorAdapter {

        public OrderPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getRealCount() {
            // Fixed at two tabs, matching tabTitles and tabFragments.
            return 2;
        }

        @Override
        public int getItemPosition2(Object object) {
            return PagerAdapter.POSITION_NONE;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup container) {
            // The view is only inflated when none is recycled. The layout's root must be a
            // TextView, because it is cast to one below.
            if (convertView == null) {
                convertView = inflater.inflate(R.layout.tab_sf_movie_top, container, false);
            }

            TextView textView = (TextView) convertView;
            textView.setText(tabTitles[position]);

            return textView;
        }

        @Override
        public Fragment getFragment(int position) {
            // The same fragment instance is returned on every call. Its arguments are rewritten
            // with the position, which onCreateView reads to choose the tab's analytics and order
            // type.
            BaseWalletFragment baseWalletFragment = tabFragments[position];
            Bundle bundle = new Bundle();
            bundle.putInt(SkootarOrderListFragment.INTENT_INT_POSITION, position);
            baseWalletFragment.setArguments(bundle);
            return baseWalletFragment;
        }
    }
}
