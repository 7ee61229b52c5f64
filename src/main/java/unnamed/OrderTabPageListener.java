package unnamed;

import androidx.viewpager.widget.ViewPager;

import asia.bluepay.wallet.orders.page.shoppingOrder.ShoppingOrderListActivity;
import asia.bluepay.wallet.orders.page.shoppingOrder.ShoppingOrderListFragment;

/**
 * Keeps the order list's current tab index; the tab that comes into view reports its page view and
 * loads its orders, as the first tab does when the tabs are shown.
 */
public class OrderTabPageListener implements ViewPager.OnPageChangeListener {
    public final ShoppingOrderListActivity activity;

    public OrderTabPageListener(ShoppingOrderListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        activity.currentIndex = position;
        ShoppingOrderListFragment[] fragments = activity.fragments;
        if (fragments != null && position < fragments.length && fragments[position] != null) {
            fragments[position].reportPageView();
            fragments[position].scrollToTop();
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
