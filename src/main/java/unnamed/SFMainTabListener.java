/*
 * Tab listener for the SF main screen that keeps tabs 1 and 2 behind login and switches pages
 * without animation.
 */
package unnamed;

import androidx.viewpager.widget.ViewPager;

import asia.bluepay.client.business.module.sf.SFMainActivity;

import com.google.android.material.tabs.TabLayout;

public class SFMainTabListener extends TabLayout.ViewPagerOnTabSelectedListener {
    public final SFMainActivity activity;
    public SFMainTabListener(SFMainActivity activity, ViewPager viewPager) {
        super(viewPager);
        this.activity = activity;
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        if (tab.getPosition() == 2 || tab.getPosition() == 1) {
            // Both guarded tabs log the same view_my_ticket event, and they log it before the
            // login check.
            Analytics.getInstance().trackEvent("page_sf_movies", "view_my_ticket", null);
            if (UserConfig.getInstance().needLogin()) {
                StringUtils.openPage("/login/PhoneSmsSend");
                // Selecting tab 0 fires onTabSelected again, which moves the pager back to page 0
                // while the login page opens.
                activity.tabLayout.getTabAt(0).select();
            } else {
                activity.viewPager.setCurrentItem(tab.getPosition(), false);
            }
        } else {
            activity.viewPager.setCurrentItem(tab.getPosition(), false);
        }
    }
}
