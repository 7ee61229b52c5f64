package asia.bluepay.wallet.orders.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import asia.bluepay.wallet.base.widget.PagerSlidingTabStrip;

/**
 * Binding for the orders list, holding a PagerSlidingTabStrip and a ViewPager.
 */
public final class OrdersLayoutVmOrderListBinding implements ViewBinding {

    @NonNull
    @Override
    public View getRoot() {
        return null;
    }

    @NonNull public PagerSlidingTabStrip tabOrdersList;

    @NonNull public ViewPager vpOrdersList;
}
