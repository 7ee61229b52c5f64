/*
 * Shows the shopping orders as tabs, with one list page per order status. initView reads the route
 * extras, wires the tab strip to the ViewPager and its adapter, then asks the presenter to
 * refresh. onShowTab takes the tab list, builds one ShoppingOrderListFragment per tab, and then
 * either selects the tab whose status matches the orderStatus extra or starts the first page.
 * currentIndex picks the page that address-picker results and new intents are forwarded to.
 */
package asia.bluepay.wallet.orders.page.shoppingOrder;

import android.content.Intent;
import android.os.Parcelable;
import android.text.TextUtils;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import asia.bluepay.wallet.base.widget.PagerSlidingTabStrip;
import asia.bluepay.wallet.baseactivity.mvp.BaseMvpActivity;
import asia.bluepay.wallet.orders.entity.ShoppingOrderListTabResp;
import asia.bluepay.wallet.orders.entity.ShoppingReceiptInfoListResp;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;

import java.util.ArrayList;
import java.util.List;

import unnamed.BasePresenter;
import unnamed.DataCallback;
import unnamed.IdRes6;
import unnamed.LayoutRes8;
import unnamed.OrderListPresenterContract;
import unnamed.OrderTabPageListener;
import unnamed.PagedView;
import unnamed.ShoppingOrderListPresenter;
import unnamed.ShoppingOrderListView;
import unnamed.StringResources2;

@Route(path = "/orders/orderList")
public class ShoppingOrderListActivity extends BaseMvpActivity implements ShoppingOrderListView {

    public PagerSlidingTabStrip tabStrip;
    public ViewPager viewPager;
    public OrderPagerAdapter pagerAdapter;

    /**
     * Index into fragments of the page that onActivityResult and onNewIntent act on. onShowTab
     * sets it to 0 only when no tab is preselected.
     */
    public int currentIndex = 0;

    /**
     * One page per tab, in tab order. It stays null until onShowTab runs, which is why every
     * caller checks it first.
     */
    public ShoppingOrderListFragment[] fragments;
    /**
     * onShowTab replaces this list as a whole, and the adapter takes its count and titles from it.
     */
    public List<ShoppingOrderListTabResp.DataBean.TabListBean> tabList = new ArrayList<>();

    @Autowired(name = "ItemOrderId")
    public String itemOrderId;

    @Autowired(name = "OrderStatus")
    public String orderStatus;

    @Override
    public DataCallback createPresenter() {
        return new ShoppingOrderListPresenter(this);
    }

    @Override
    public int getLayoutId() {
        return LayoutRes8.orders_layout_vm_order_list;
    }

    @Override
    public String[] getViewInfo() {
        return new String[0];
    }

    @Override
    public void initView() {
        // Reads the route extras into itemOrderId and orderStatus. onShowTab later reads
        // orderStatus to preselect a tab.
        ARouter.getInstance().inject(this);
        tabStrip = findViewById(IdRes6.tab_orders_list);
        viewPager = findViewById(IdRes6.vp_orders_list);
        // Keeps up to three pages on each side of the visible one alive instead of destroying
        // them.
        viewPager.setOffscreenPageLimit(3);
        pagerAdapter = new OrderPagerAdapter(getSupportFragmentManager());
        viewPager.setAdapter(pagerAdapter);
        // The adapter must be set before this call, because the strip builds its tabs from the
        // pager's adapter.
        tabStrip.setViewPager(viewPager);
        tabStrip.setOnPageChangeListener(new OrderTabPageListener(this));
        setActionBarTitleRes(StringResources2.orders_list_title);
        ((PagedView) presenter).refreshData();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != RESULT_OK) {
            return;
        }
        // Only RESULT_OK results reach here. The id of the address picked goes to the current page,
        // together with its paging cursor (the order whose address is changed).
        if (requestCode == 4372) {
            ShoppingReceiptInfoListResp.ReceiptInfoBean picked = (ShoppingReceiptInfoListResp.ReceiptInfoBean) data.getSerializableExtra("resultAddressData");
            final String resultAddressInfoIDTag = picked == null ? null : picked.getMyAddressId();
            // Does nothing if the tabs have not loaded or the current slot is empty. The callback
            // clears that page's cursor through resetPageCursor when the presenter passes true.
            if (fragments != null && fragments[currentIndex] != null) {
                final ShoppingOrderListFragment f = fragments[currentIndex];
                ((OrderListPresenterContract) f.presenter).openOrderDetail(f.pageCursor, resultAddressInfoIDTag,
                        flag -> f.resetPageCursor(flag));
            }
        }
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent must come before inject, because the injector reads getIntent(). Without it,
        // the old extras would be read again.
        setIntent(intent);
        ARouter.getInstance().inject(this);
        if (fragments != null && fragments[currentIndex] != null) {
            // Removes the row whose order id equals the new ItemOrderId, and only from the current
            // page.
            fragments[currentIndex].onRemoveRvItem(itemOrderId);
        }
    }

    @Override
    public void onShowTab(List<ShoppingOrderListTabResp.DataBean.TabListBean> dataList) {
        tabList = dataList;
        int size = tabList.size();
        // A new array is built on every call, so earlier page instances are no longer referenced.
        fragments = new ShoppingOrderListFragment[size];
        for (int i = 0; i < size; i++) {
            fragments[i] = ShoppingOrderListFragment.getInstance(tabList.get(i).getOrderStatus());
        }
        // Because getItemPosition returns POSITION_NONE, this notification makes the pager drop
        // and recreate every page.
        pagerAdapter.notifyDataSetChanged();
        tabStrip.updateTabs();

        // Only the first tab whose status equals the extra is used. A match always returns early,
        // so currentIndex is left as it was.
        if (!TextUtils.isEmpty(orderStatus)) {
            for (int i = 0; i < tabList.size(); i++) {
                String tabOrderStatus = tabList.get(i).getOrderStatus();
                if (!orderStatus.equals(tabOrderStatus)) {
                    continue;
                }
                int tabCount = tabStrip.tabCount;
                // If the strip reports fewer tabs than the matched index, nothing is selected, but
                // the method still returns.
                if (tabCount != 0 && i < tabCount) {
                    // Scrolls the strip to the tab, notifies its select listener, then switches
                    // the pager, in that order.
                    tabStrip.scrollToChild(i, 0);
                    PagerSlidingTabStrip.OnTabSelectListener tabSelectListener = tabStrip.tabSelectListener;
                    if (tabSelectListener != null) {
                        tabSelectListener.onTabSelected(i);
                    }
                    tabStrip.pager.setCurrentItem(i);
                }
                return;
            }
        }
        // Fallback when there is no status extra or no tab matches. The first page reports a page
        // view and reloads from the top.
        currentIndex = 0;
        if (fragments.length > 0 && fragments[0] != null) {
            fragments[0].reportPageView();
            fragments[0].scrollToTop();
        }
    }

    /**
     * Serves the pages from fragments by position, and takes its count and titles from tabList.
     */
    public class OrderPagerAdapter extends FragmentStatePagerAdapter {

        public OrderPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            if (tabList == null) {
                return 0;
            }
            return tabList.size();
        }

        @Override
        public Fragment getItem(int position) {
            // An empty slot gets a new page for that tab's status. This new page is not stored
            // back into fragments.
            return fragments[position] == null ? ShoppingOrderListFragment.getInstance(tabList.get(position).getOrderStatus()) : fragments[position];
        }

        @Nullable
        @Override
        public CharSequence getPageTitle(int position) {
            return tabList.get(position).getName();
        }

        @Override
        public int getItemPosition(Object object) {
            // Treats every page as changed, so each notifyDataSetChanged replaces all pages with
            // the current fragments.
            return POSITION_NONE;
        }

        @Override
        public Parcelable saveState() {
            // Returning null saves no page state, and restoreState ignores whatever it receives.
            return null;
        }

        @Override
        public void restoreState(Parcelable state, ClassLoader loader) {
        }
    }

}
