/*
 * Keeps the activity's scrollable header bound to the fragment of the selected ViewPager page, so
 * header scrolling follows the visible tab's list.
 */
package unnamed;

import androidx.viewpager.widget.ViewPager;

import asia.bluepay.client.business.module.invitation.InvitationCodeActivity;

/**
 * Points the invitation page's scrollable header at the list of the tab now shown.
 */
public class InvitationPageChangeListener implements ViewPager.OnPageChangeListener {
    public final InvitationCodeActivity activity;

    public InvitationPageChangeListener(InvitationCodeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        // position indexes fragments directly, so that array must hold one entry per page, in page
        // order.
        activity.binding.scrollableLayout.getHelper().scrollableContainer = activity.fragments[position];
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
