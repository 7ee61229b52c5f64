/*
 * Shows products in switchable pages, one per category, under a sliding tab strip. Category id 0
 * opens a VmProductListFragment for the VM device, and every other id opens a
 * GroupProductListFragment. bind compares each new response with the last one: a changed category
 * id list or VM device id rebuilds the pager adapter, while an equal-looking new response only
 * asks live fragments to refresh. The selected page comes from the user's last choice or from the
 * category flagged as selected, and each section change reaches the SectionListener.
 */
package asia.bluepay.wallet.home.ui.vh;

import android.os.Build;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.lifecycle.ViewModelProviders;
import androidx.viewpager.widget.ViewPager;

import asia.bluepay.wallet.base.widget.PagerSlidingTabStrip;
import asia.bluepay.wallet.baseactivity.mvp.BaseMvpFragment;
import asia.bluepay.wallet.home.bean.HomeCategoryProductResp;
import asia.bluepay.wallet.home.bean.HomeCategoryProductResp.ProductCategory;
import asia.bluepay.wallet.home.bean.VmInfo;
import asia.bluepay.wallet.home.model.bean.NestedViewModel;
import asia.bluepay.wallet.home.ui.fragment.GroupProductListFragment;
import asia.bluepay.wallet.home.ui.fragment.VmProductListFragment;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

import unnamed.Analytics;
import unnamed.DensityUtils;
import unnamed.FragmentRefreshListener;
import unnamed.IdRes9;
import unnamed.ResourceDimens;

/**
 * Switchable category section
 */
public class CategoryProductListVH extends BaseHomeVH {

    /**
     * Receives PAGE_VM when the selected category's id is 0 and PAGE_GROUP for any other id.
     */
    public interface SectionListener {

        int PAGE_VM = 1;
        int PAGE_GROUP = 2;

        void onSectionChanged(int type);
    }

    public ViewPager viewPager;
    public PagerSlidingTabStrip tabStrip;

    /**
     * Last bound response, compared by reference to detect a new one. It is updated even when the
     * new response hides the floor.
     */
    public HomeCategoryProductResp currentResp;

    public ProductPagerAdapter pagerAdapter;

    /**
     * Page index last set by onPageSelected, or -1 until then. Once set, it overrides the server's
     * selected flag on every later bind.
     */
    public int selectedPosition = -1;
    /**
     * Taken from the fragment tagged "home", which also supplies the child FragmentManager. It
     * stays null until a bind finds that fragment, so attaches before then publish nothing.
     */
    public NestedViewModel viewModel;

    public SectionListener listener;

    public CategoryProductListVH(View itemView, SectionListener listener) {
        super(itemView);

        this.listener = listener;

        viewPager = itemView.findViewById(IdRes9.view_pager);
        tabStrip  = itemView.findViewById(IdRes9.sliding_tab);

        // Keeps up to five pages on each side of the current one, so their fragments and
        // fragmentRefs entries stay alive for the refresh path.
        viewPager.setOffscreenPageLimit(5);

        // Re-measure the pager each time it is attached
        viewPager.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                viewPager.requestLayout();
            }

            @Override
            public void onViewDetachedFromWindow(View v) {

            }
        });

        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                selectedPosition = position;
                notifySectionSelected(position, true);

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });


        itemView.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                if (viewModel != null) {
                    viewModel.getHeaderView().setValue(itemView);
                }
            }

            @Override
            public void onViewDetachedFromWindow(View v) {

            }
        });

        // Sizes the pager to what is left of the home fragment's view after the tab bar and the
        // collapsed top bar, and on Android M and later also the status bar; for example 2000 -
        // 150 - 168 - 72 = 1610px. Without the home fragment or its view, the layout's own height
        // is kept.
        Fragment fragment = findHomeFragment();
        if (fragment != null && fragment.getView() != null) {
            int h = fragment.getView().getHeight()
                    - getContext().getResources().getDimensionPixelSize(ResourceDimens.home_tab_height)
                    - getContext().getResources().getDimensionPixelSize(ResourceDimens.home_top_bar_collapsed_height);

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                h = h - DensityUtils.getStatusBarHeight(getContext());
            }

            viewPager.getLayoutParams().height = h;
        }
    }

    @Override
    public void bind(Object item, boolean gridMode, int pos) {
        HomeCategoryProductResp resp = (HomeCategoryProductResp) item;
        super.bind(resp, gridMode, pos);

        // Reference comparison: a new object with equal content still counts as changed and leads
        // at least to a refresh.
        boolean respChanged = currentResp != resp;

        // Views need to be rebuilt
        boolean forceReload = false;

        if (currentResp != resp) {
            forceReload = true;
            // With no previous response the pager is always rebuilt. Otherwise only a real change
            // in the categories or the VM device rebuilds it.
            if (currentResp != null) {
                ProductCategory[] oldCat = null;
                VmInfo oldVm = null;
                if (currentResp != null && currentResp.getData() != null) {
                    oldCat = currentResp.getData().getCategory();
                    oldVm = currentResp.getData().getVmInfo();
                }

                ProductCategory[] newCat = null;
                VmInfo newVm = null;
                if (resp != null && resp.getData() != null) {
                    newCat = resp.getData().getCategory();
                    newVm = resp.getData().getVmInfo();
                }

                boolean catChanged = false;
                // The same array object means unchanged, and a null side or a different length
                // means changed. Otherwise ids are compared index by index, skipping null entries,
                // so old ids [0, 12, 15] against new [0, 12, 18] differ at index 2.
                if (oldCat == newCat) {
                    catChanged = false;
                } else {

                    if (oldCat == null || newCat == null || oldCat.length != newCat.length) {
                        catChanged = true;
                    } else {

                        for (int i = 0; i < oldCat.length; i++) {

                            if (oldCat[i] != null && newCat[i] != null
                                    && oldCat[i].getCategoryId() != newCat[i].getCategoryId()) {
                                catChanged = true;
                                break;
                            }
                        }
                    }

                }

                // When both VM infos exist, only their device ids are compared. When exactly one
                // is null, that counts as a change.
                boolean vmChanged = oldVm != newVm;
                if (oldVm != null && newVm != null) {
                    if (oldVm.getDeviceId() != newVm.getDeviceId()) {
                        vmChanged = true;
                    } else {
                        vmChanged = false;
                    }
                }

                if (catChanged || vmChanged) {
                    forceReload = true;

                } else {
                    forceReload = false;
                }

            } else {
                forceReload = true;
            }
        }

        // Stored before the emptiness check, so after a null response the next bind has no
        // previous response and rebuilds.
        currentResp = resp;

        if (resp == null || resp.getData() == null || resp.getData().getCategory() == null || resp.getData().getCategory().length == 0) {
            setHidden();
            return;
        }

        applyDefaultSize();

        if (pagerAdapter == null || forceReload) {

            // Uses the home fragment's child FragmentManager so the page fragments live inside it.
            // It falls back to the activity's manager when there is no home fragment or getting
            // the child manager throws.
            Fragment fragment = findHomeFragment();
            FragmentManager fm = null;
            try {
                fm = fragment != null ? fragment.getChildFragmentManager() : ((FragmentActivity)getContext()).getSupportFragmentManager();

            } catch (Exception e) {
                e.printStackTrace();
                fm = ((FragmentActivity) getContext()).getSupportFragmentManager();
            }

            // The new adapter snapshots the response's categories and VM info, and the tab strip
            // is attached to the pager again with it.
            pagerAdapter = new ProductPagerAdapter(fm, resp);
            viewPager.setAdapter(pagerAdapter);

            tabStrip.setViewPager(viewPager);

        } else if (respChanged) {

            // Only refresh the fragments
            for (int fi = 0; fi < pagerAdapter.fragmentRefs.size(); fi++) {
                WeakReference<Fragment> ref = pagerAdapter.fragmentRefs.get(fi);
                if (ref != null && ref.get() != null && ref.get() instanceof FragmentRefreshListener) {
                    ((FragmentRefreshListener)ref.get()).onFragmentRefresh();
                }
            }

        }

        // A page the user chose wins. Otherwise the last category with selected == 1 is used; for
        // example flags [0, 1, 1] give page 2, and with no flag the current page stays.
        int selected = selectedPosition;
        if (selected >= 0) {
            // Selected by user

        } else {
            ProductCategory[] categories = ((HomeCategoryProductResp) item).getData().getCategory();
            if (categories != null) {
                for (int i = 0; i < categories.length; i++) {
                    if (categories[i].getSelected() == 1) {
                        selected = i;
                    }
                }
            }
        }

        // setCurrentItem reports the section through onPageSelected. When the page does not move,
        // the section is reported here without an analytics event, so the listener still learns
        // the current type after each bind.
        if (selected >= 0 && selected != viewPager.getCurrentItem()) {
            viewPager.setCurrentItem(selected);
        } else {
            notifySectionSelected(viewPager.getCurrentItem(), false);
        }

        Fragment homeFragment = findHomeFragment();
        if (viewModel == null && homeFragment != null) {
            // Scoped to the home fragment and fetched once, on the first non-hidden bind where it exists.
            viewModel = ViewModelProviders.of(homeFragment).get(NestedViewModel.class);
        }
    }

    /**
     * Casts the context to FragmentActivity and looks up the fragment tagged "home" in its
     * manager; returns null when no such fragment is there.
     */
    public final Fragment findHomeFragment() {
        return ((FragmentActivity) getContext()).getSupportFragmentManager().findFragmentByTag("home");
    }

    /**
     * Ignores positions outside the current categories. User-driven changes log the category id
     * and the 1-based position, so id 12 at index 1 logs "12", "2".
     */
    public final void notifySectionSelected(int pos, boolean byUser) {
        if (currentResp == null || currentResp.getData() == null) {
            return;
        }

        ProductCategory[] categories = currentResp.getData().getCategory();
        if (categories == null || pos < 0 || pos >= categories.length) {
            return;
        }

        long id = categories[pos].getCategoryId();

        if (byUser) {
            Analytics.getStatisticsService().logEventWithArgs("page_home",
                    "event_c_home_section", new String[]{String.valueOf(id), String.valueOf(pos + 1)});
        }

        if (listener != null) {
            listener.onSectionChanged(id == 0 ? SectionListener.PAGE_VM : SectionListener.PAGE_GROUP);
        }
    }

    @Override
    public int getDefaultHeight() {
        return ViewGroup.LayoutParams.WRAP_CONTENT;
    }

    @Override
    public int getDefaultWidth() {
        return ViewGroup.LayoutParams.MATCH_PARENT;
    }

    /**
     * Creates one fragment per category from a snapshot taken at construction. With
     * BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, only the current page's fragment reaches the resumed
     * state.
     */
    public static class ProductPagerAdapter extends FragmentStatePagerAdapter {

        public ProductCategory[] categories;
        public VmInfo vmInfo;

        /**
         * Weak references indexed by page position. The list is padded with nulls as pages are
         * created, its entries are cleared when pages are destroyed, and the holder reads it on
         * the refresh path.
         */
        public ArrayList<WeakReference<Fragment>> fragmentRefs = new ArrayList<>();
        public ProductPagerAdapter(@NonNull FragmentManager fm, HomeCategoryProductResp resp) {
            super(fm, FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
            if (resp == null || resp.getData() == null) {
                categories = null;
                vmInfo = null;

            } else {
                categories = resp.getData().getCategory();
                vmInfo = resp.getData().getVmInfo();
            }

        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            super.destroyItem(container, position, object);
            if (object instanceof Fragment) {
                if (position < fragmentRefs.size()) {
                   fragmentRefs.set(position, null);
                }
            }
        }

        @Override
        public int getCount() {
            return categories == null ? 0 : categories.length;
        }

        @NonNull
        @Override
        public Fragment getItem(int position) {
            BaseMvpFragment fragment;
            // A category with id 0 maps to the VM product list for the VM device, or for device id
            // 0 when there is no VM info; any other id maps to that group's list.
            ProductCategory category = categories[position];
            if (category.getCategoryId() == 0) {

                fragment = VmProductListFragment.newFragment(vmInfo != null ? vmInfo.getDeviceId() : 0);
            } else {
                fragment = GroupProductListFragment.newFragment(category.getCategoryId());
            }

            // Pads the list so set(position) works when pages are created out of order, for
            // example page 3 before pages 0 to 2.
            while (fragmentRefs.size() <= position) {
                fragmentRefs.add(null);
            }
            fragmentRefs.set(position, new WeakReference<>(fragment));

            return fragment;
        }

        @Nullable
        @Override
        public CharSequence getPageTitle(int position) {
            // Supplies the tab titles from the category names.
            return categories[position].getName();
        }

        @Override
        public int getItemPosition(@NonNull Object object) {

            // POSITION_NONE makes ViewPager treat every page as changed on notifyDataSetChanged
            // and recreate it.
            return POSITION_NONE;
        }
    }
}
