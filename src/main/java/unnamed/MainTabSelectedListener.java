/*
 * Tab listener that switches the view pager without animation when a tab is selected. Tabs 1 and 2
 * also log a view_my_ticket event, and when the login is invalid they navigate to the phone SMS
 * login route instead of switching pages.
 */
package unnamed;

import androidx.viewpager.widget.ViewPager;

import asia.bluepay.client.business.module.major.SFMainActivity;

import com.google.android.material.tabs.TabLayout;

public class MainTabSelectedListener extends TabLayout.ViewPagerOnTabSelectedListener {

	public final SFMainActivity activity;

	public MainTabSelectedListener(SFMainActivity activity, ViewPager viewPager) {
		super(viewPager);
		this.activity = activity;
	}

	@Override
	public void onTabSelected(TabLayout.Tab tab) {
		if (tab.getPosition() == 2 || tab.getPosition() == 1) {
			Analytics.getTracker().logEvent("page_sf_movies", "view_my_ticket", null);
			if (UserConfig.getInstance().isLoginInvalid()) {
				StringUtils.navigate("/login/PhoneSmsSend");
			} else {
				activity.viewPager.setCurrentItem(tab.getPosition(), false);
			}
		} else {
			activity.viewPager.setCurrentItem(tab.getPosition(), false);
		}
	}
}
