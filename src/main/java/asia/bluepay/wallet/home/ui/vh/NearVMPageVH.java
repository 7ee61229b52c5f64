/*
 * Builds the tabbed goods area of the near-vending-machine section: a GridView row of category
 * tabs above a ViewPager with one page per tab. bind puts the full goods list first under an "all"
 * tab, then adds one page per server category that has matching goods. This keeps pageGoodsLists
 * and categories index-aligned, so tab i maps to page i. Tab taps move the pager without
 * animation, and page changes update the adapter's selected tab, so the two stay in step. The
 * constructor sizes the pager from the "home" fragment's view. On attach, the root view is
 * published to the NestedViewModel's header LiveData.
 */
package asia.bluepay.wallet.home.ui.vh;

import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.viewpager.widget.ViewPager;

import asia.bluepay.wallet.home.bean.HomeNearVmResp;
import asia.bluepay.wallet.home.model.bean.NestedViewModel;
import asia.bluepay.wallet.home.ui.adapter.SubPagerAdapter;

import java.util.ArrayList;
import java.util.List;

import unnamed.CategoryAdapter;
import unnamed.Analytics;
import unnamed.DensityUtils;
import unnamed.ResourceDimens;
import unnamed.IdRes9;
import unnamed.StringResourceIds7;

public class NearVMPageVH extends BaseHomeVH {
    public ViewPager pager;
    public GridView cateGrid;
    public NestedViewModel viewModel;
    /**
     * The outer index is the pager page; kept in the same order as categories.
     */
    public List<List<HomeNearVmResp.DataBean.GoodsListBean>> pageGoodsLists;
    public List<HomeNearVmResp.DataBean.CategorysBean> categories;
    /**
     * An empty observer kept as one fixed instance, so bind can remove it before observing again.
     */
    public Observer<Integer> pageObserver = value -> {

    };
    public CategoryAdapter cateAdapter;

    public NearVMPageVH(View rootView) {
        super(rootView);

        pager = rootView.findViewById(IdRes9.pager);
        cateGrid = rootView.findViewById(IdRes9.cate_grid);

        // Keeps the tab highlight in step with swipes, redrawing the grid only when the selection
        // actually changes.
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                if (cateAdapter != null) {
                    if (cateAdapter.selectedPosition != position) {
                        cateAdapter.selectedPosition = position;
                        cateAdapter.notifyDataSetChanged();
                    }
                }
            }
        });

        // Requests layout on every attach, so the pager measures again after being re-attached.
        pager.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                pager.requestLayout();
            }

            @Override
            public void onViewDetachedFromWindow(View v) {

            }
        });

        // viewModel is assigned in bind, so an attach before the first bind with a "home" fragment
        // publishes nothing.
        rootView.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                if (viewModel != null) {
                    viewModel.getHeaderView().setValue(rootView);
                }
            }

            @Override
            public void onViewDetachedFromWindow(View v) {

            }
        });


        // The context is cast straight to FragmentActivity. The height is set only if the home
        // fragment already has a view, and getHeight returns 0 while that view is not yet laid
        // out.
        Fragment fragment = ((FragmentActivity) getContext())
                .getSupportFragmentManager().findFragmentByTag("home");
        if (fragment != null && fragment.getView() != null) {
            // Subtracts the tab bar, the collapsed top bar and, from API 23, the status bar. For
            // example, a 2000 px fragment with a 150 px tab bar, 160 px collapsed bar and 80 px
            // status bar gives a 1610 px pager.
            int h = fragment.getView().getHeight();
            h -= getContext().getResources().getDimensionPixelSize(ResourceDimens.home_tab_height);
            h -= getContext().getResources().getDimensionPixelSize(ResourceDimens.home_top_bar_collapsed_height);
            if (Build.VERSION.SDK_INT >= 23) {
                h -= DensityUtils.getStatusBarHeight(getContext());
            }

            pager.getLayoutParams().height = h;
        }
    }

    @Override
    public void bind(Object data, boolean first, int position) {
        final HomeNearVmResp bean = (HomeNearVmResp) data;
        super.bind(bean, first, position);
        if (bean == null) {
            setHidden();
            return;
        }
        // An absent or empty goods list hides the whole section, so no tabs or pages are built
        // without goods.
        if (bean.getData() == null || bean.getData().getGoodsList() == null || bean.getData().getGoodsList().isEmpty()) {
            setHidden();
            return;
        }
        applyDefaultSize();

        if (bean.getData() != null) {
            List<HomeNearVmResp.DataBean.CategorysBean> categorysBeans = bean.getData().getCategorys();
            if (categorysBeans == null) {
                categorysBeans = new ArrayList<>();
            }
            if (bean.getData().getGoodsList() != null) {
                // With no categories, only the "all" page and its tab are built.
                categories = new ArrayList<>();
                // Both lists are rebuilt from scratch on each bind, discarding tabs from any
                // earlier data.
                pageGoodsLists = new ArrayList<>();
                List<HomeNearVmResp.DataBean.GoodsListBean> allGoodsList = bean.getData().getGoodsList();
                if (allGoodsList != null) {
                    // The unfiltered list is page 0, paired with a locally created tab named from
                    // the home_vm_category_all string.
                    pageGoodsLists.add(allGoodsList);
                    HomeNearVmResp.DataBean.CategorysBean allCategory =
                            new HomeNearVmResp.DataBean.CategorysBean();
                    allCategory.setName(getContext().getString(StringResourceIds7.home_vm_category_all));
                    categories.add(allCategory);
                }
                // A server category becomes a page only if at least one goods item's category
                // equals its value. Categories with a null value or no match are skipped; for
                // example, values A, B, C with goods only in A and C give the tabs all, A, C.
                for (HomeNearVmResp.DataBean.CategorysBean category : categorysBeans) {
                    String categoryValue = category.getValue();
                    List<HomeNearVmResp.DataBean.GoodsListBean> pageList = null;
                    if (categoryValue != null) {
                        List<HomeNearVmResp.DataBean.GoodsListBean> goodsList = bean.getData().getGoodsList();
                        if (goodsList != null && !goodsList.isEmpty()) {
                            for (HomeNearVmResp.DataBean.GoodsListBean vmGoods : goodsList) {
                                if (categoryValue.equals(vmGoods.getCategory())) {
                                    if (pageList == null) {
                                        pageList = new ArrayList<>();
                                    }
                                    pageList.add(vmGoods);
                                }
                            }
                        }
                    }
                    if (pageList != null && !pageList.isEmpty()) {
                        pageGoodsLists.add(pageList);
                        categories.add(category);
                    }
                }
            }
        }

        if (categories != null) {
            // One column per tab keeps every tab on a single row.
            cateGrid.setNumColumns(categories.size());
            cateAdapter = new CategoryAdapter(getContext(), categories);
            // The page number is used directly as the pager index, which is correct only because
            // both lists share one ordering.
            cateAdapter.listener = page -> pager.setCurrentItem(page, false);
            cateGrid.setAdapter(cateAdapter);
            for (int i = 0; i < categories.size(); i++) {
                HomeNearVmResp.DataBean.CategorysBean category = categories.get(i);
                String label = String.valueOf(i + 1);
                // Each tab is logged with its name and one-based index.
                Analytics.getStatisticsService().logPageEvent("event_view_waterfall_tab",
                        new String[]{category.getName(), label});
            }
        }

        FragmentActivity activity = (FragmentActivity) getContext();
        // A new adapter is made on each bind; it receives the device id, or null when vmInfo is
        // absent.
        SubPagerAdapter adapter = new SubPagerAdapter(activity.getSupportFragmentManager(),
                pageGoodsLists, bean.getData().getVmInfo() == null ? null : bean.getData().getVmInfo().getDeviceId());
        pager.setAdapter(adapter);

        FragmentManager manager = activity.getSupportFragmentManager();
        Fragment fragment = manager.findFragmentByTag("home");
        if (fragment != null) {
            viewModel = ViewModelProviders.of(fragment).get(NestedViewModel.class);
            // pageIndex may be null on first use, so it is created before the observer is removed.
            // Removing and then re-adding keeps one registration of pageObserver across repeated
            // binds.
            if (viewModel.pageIndex == null) {
                viewModel.pageIndex = new MutableLiveData<>();
            }
            viewModel.pageIndex.removeObserver(pageObserver);
            if (viewModel.pageIndex == null) {
                viewModel.pageIndex = new MutableLiveData<>();
            }
            viewModel.pageIndex.observe(fragment, pageObserver);
        }
    }

    @Override
    public int getDefaultHeight() {
        return ViewGroup.LayoutParams.MATCH_PARENT;
    }

    @Override
    public int getDefaultWidth() {
        return ViewGroup.LayoutParams.MATCH_PARENT;
    }
}
