/*
 * Keeps the ViewPager in step with the TabLayout: selecting a tab moves the pager to the tab's
 * position, so tabs and pages must be in the same order; unselect and reselect do nothing, and the
 * activity is only stored.
 */
package unnamed;

import androidx.viewpager.widget.ViewPager;

import asia.bluepay.client.business.module.mart.MartMainActivity;

import com.google.android.material.tabs.TabLayout;

/**
 * A tap on a mart tab shows the page at the same index.
 */
public class MartTabSelectedListener implements TabLayout.OnTabSelectedListener {

    public final MartMainActivity activity;
    public final ViewPager viewPager;

    public MartTabSelectedListener(MartMainActivity activity, ViewPager viewPager) {
        this.activity = activity;
        this.viewPager = viewPager;
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        viewPager.setCurrentItem(tab.getPosition());
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {
    }
}
