/*
 * Shows two swipeable history tabs, each an AAHistoryFragment, under a coloured tab indicator:
 * index 0 for requests and index 1 for payments. onCreate fills tabTitles, styles the indicator,
 * and joins it to the ViewPager through an IndicatorViewPagerBinder fed by HistoryTabAdapter.
 * onItemSelected logs which tab the user picks. tabFragments, tabTitles and getRealCount must stay
 * the same length, because the adapter indexes both arrays by position.
 */
package asia.bluepay.client.business.module.aapay;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import asia.bluepay.client.R;
import asia.bluepay.client.business.common.activity.BaseActivity;
import asia.bluepay.client.business.module.aapay.fragment.AAHistoryFragment;

import unnamed.Analytics;
import unnamed.ColorScrollBar;
import unnamed.IndicatorView;
import unnamed.IndicatorViewPagerBinder;
import unnamed.TextStyleUpdater;

public class AAHistoryActivity extends BaseActivity implements IndicatorView.OnItemSelectListener {
    public AAHistoryFragment[] tabFragments = new AAHistoryFragment[]{
        new AAHistoryFragment(), new AAHistoryFragment()
    };

    public ViewPager viewPager;
    public IndicatorViewPagerBinder tabMediator;

    public String[] tabTitles;

    /**
     * Index 0 logs the request-history event, and any other index logs the pay-history event.
     */
    @Override public void onItemSelected(View view, int select, int preSelect) {
        if (select == 0) {
            Analytics.getInstance().trackEvent(getAFPageName(), "view_aa_history_request", null);
        } else {
            Analytics.getInstance().trackEvent(getAFPageName(), "view_aa_history_pay", null);
        }
    }

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_activity_aa_history);

        // Must be set before the adapter is attached, because HistoryTabAdapter.getView reads
        // these titles by position.
        tabTitles = new String[]{getString(R.string.aapay_history_request), getString(R.string.aapay_main_pay)};
        getActionBarView().setStyle(1);
        getActionBarView().setTitle(getString(R.string.aapay_history_title));

        viewPager = findViewById(R.id.viewpager);
        IndicatorView indicatorView = findViewById(R.id.tab_indicator);

        // These are opaque ARGB values. The selected colour tints the scroll bar, and both colours
        // bound the range TextStyleUpdater applies during tab transitions.
        int selectColor = 0xFF0093FF;
        int unSelectColor = 0xFF2D2F3B;
        ColorScrollBar scrollBar = new ColorScrollBar(this, selectColor, 4);
        scrollBar.slideView.setBackgroundResource(R.drawable.bg_gradient_cl_sf_colorbar);
        indicatorView.setScrollBar(scrollBar);
        indicatorView.setOnItemSelectListener(this);

        TextStyleUpdater styleUpdater = new TextStyleUpdater();
        styleUpdater.setColorRange(selectColor, unSelectColor);
        indicatorView.setOnTransitionListener(styleUpdater);
        // With only two tabs, a limit of 2 keeps both history fragments alive.
        viewPager.setOffscreenPageLimit(2);

        tabMediator = new IndicatorViewPagerBinder(indicatorView, viewPager);
        HistoryTabAdapter adapter = new HistoryTabAdapter(getSupportFragmentManager());
        tabMediator.setAdapter(adapter);
    }

    @Override public String getAFPageName() {
        return "aa_history";
    }

    public class HistoryTabAdapter extends IndicatorViewPagerBinder.FragmentIndicatorAdapter {
        public HistoryTabAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override public int getRealCount() {
            return 2;
        }

        @Override public int getItemPosition2(Object object) {
            return FragmentStatePagerAdapter.POSITION_NONE;
        }

        /**
         * Reuses convertView if present; otherwise it inflates tab_sf_movie_top, whose root must
         * be a TextView for the cast to succeed.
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
         * Hands back the same fragment for a position each time, after giving it a new Bundle with
         * the tab index under INTENT_INT_POSITION, for example 0 for the request tab.
         */
        @Override public Fragment getFragment(int position) {
            AAHistoryFragment fragment = tabFragments[position];

            Bundle bundle = new Bundle();
            bundle.putInt("INTENT_INT_POSITION", position);
            fragment.setArguments(bundle);

            return fragment;
        }
    }
}
