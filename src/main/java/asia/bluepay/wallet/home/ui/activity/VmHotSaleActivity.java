/*
 * Shows the hot-sale products of one vending machine in two tabbed pages. Each page is a
 * VmHotSaleListFragment built from the machine id, one type code from pageVmTypes and an optional
 * top SKU id. onCreate restores or reads those ids, binds the layout, then branches on location
 * permission. With access it builds the pages at once. After a lasting denial it may show a
 * settings dialog and builds the pages anyway. Otherwise it requests permission and hands the
 * result to HotSaleLocationObserver. awaitingLocation is shared between the settings-opening click
 * handlers and onResume, which fetches a location and rebuilds the pages on return, while
 * fragments report machine details back through updateVmInfoUi.
 */
package asia.bluepay.wallet.home.ui.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import asia.bluepay.wallet.base.widget.PagerSlidingTabStrip;
import asia.bluepay.wallet.baseactivity.BaseWalletActivity;
import asia.bluepay.wallet.home.bean.VmInfo;
import asia.bluepay.wallet.home.databinding.HomeActivityVmHotSaleBinding;
import asia.bluepay.wallet.home.ui.fragment.VmHotSaleListFragment;

import unnamed.CacheUtils;
import unnamed.AppHelper;
import unnamed.CustomDialog;
import unnamed.MainThreadScheduler;
import unnamed.LabelDrawableRes;
import unnamed.HotSaleLocationObserver;
import unnamed.IdRes9;
import unnamed.LayoutIds2;
import unnamed.StringResourceIds7;
import unnamed.LocationHelper;

public class VmHotSaleActivity extends BaseWalletActivity implements VmHotSaleListFragment.VmInfoCallback {
    /**
     * Tab titles are paired by index with pageVmTypes: the title at index i labels the page built
     * for the type at index i, so both arrays must keep the same length and order.
     */
    public static final int[] pageTitleRes = {
            StringResourceIds7.home_vm_hot_sale_bundling,
            StringResourceIds7.home_vm_hot_sale_piece,
    };
    /**
     * Type codes passed to each page's fragment; their count sets the number of pages through
     * VmPagerAdapter.getCount.
     */
    public static final String[] pageVmTypes = {
            "13",
            "14",
    };
    public HomeActivityVmHotSaleBinding binding;
    /**
     * Comes from the launch intent or, after recreation, from the saved state, and is handed
     * unchanged to every page fragment together with topSkuId.
     */
    public String vmId;
    public String topSkuId;
    /**
     * Set true when the user is sent to the app settings screen, so onResume knows to fetch a
     * location and rebuild the pages on return.
     */
    public boolean awaitingLocation = false;

    public static void refreshViews(VmHotSaleActivity activity) {
        activity.setupViews();
    }

    /**
     * Either id may be null; the extras are read back under the same keys in onCreate.
     */
    public static void start(Context context, String vmId, String topSkuId) {
        Intent intent = new Intent(context, VmHotSaleActivity.class);
        intent.putExtra("vmId", vmId);
        intent.putExtra("topSkuId", topSkuId);
        // Starting an activity from a non-activity context such as the application requires
        // FLAG_ACTIVITY_NEW_TASK, or Android throws at startActivity.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Saved state wins over the intent, so the ids written in onSaveInstanceState survive a
        // configuration change or process recreation.
        if (savedInstanceState != null) {
            vmId = savedInstanceState.getString("vmId");
            topSkuId = savedInstanceState.getString("topSkuId");
        } else {
            vmId = getIntent().getStringExtra("vmId");
            topSkuId = getIntent().getStringExtra("topSkuId");
        }

        // Bind the layout, failing on the first required view that is missing
        View root = getLayoutInflater().inflate(LayoutIds2.home_activity_vm_hot_sale, null, false);
        View divider1 = root.findViewById(IdRes9.divider1);
        if (divider1 == null) {
            throw new NullPointerException("Missing required view with ID: divider1");
        }
        View divider2 = root.findViewById(IdRes9.divider2);
        if (divider2 == null) {
            throw new NullPointerException("Missing required view with ID: divider2");
        }
        ImageView ivMap = (ImageView) root.findViewById(IdRes9.iv_map);
        if (ivMap == null) {
            throw new NullPointerException("Missing required view with ID: ivMap");
        }
        LinearLayout llLocationPermissionTips = (LinearLayout) root.findViewById(IdRes9.ll_location_permission_tips);
        if (llLocationPermissionTips == null) {
            throw new NullPointerException("Missing required view with ID: llLocationPermissionTips");
        }
        RelativeLayout rlVmInfo = (RelativeLayout) root.findViewById(IdRes9.rl_vm_info);
        if (rlVmInfo == null) {
            throw new NullPointerException("Missing required view with ID: rlVmInfo");
        }
        PagerSlidingTabStrip slidingTab = (PagerSlidingTabStrip) root.findViewById(IdRes9.sliding_tab);
        if (slidingTab == null) {
            throw new NullPointerException("Missing required view with ID: slidingTab");
        }
        TextView tvAddress = (TextView) root.findViewById(IdRes9.tv_address);
        if (tvAddress == null) {
            throw new NullPointerException("Missing required view with ID: tvAddress");
        }
        TextView tvDistance = (TextView) root.findViewById(IdRes9.tv_distance);
        if (tvDistance == null) {
            throw new NullPointerException("Missing required view with ID: tvDistance");
        }
        TextView tvRecentUse = (TextView) root.findViewById(IdRes9.tv_recent_use);
        if (tvRecentUse == null) {
            throw new NullPointerException("Missing required view with ID: tvRecentUse");
        }
        ViewPager viewPager = (ViewPager) root.findViewById(IdRes9.view_pager);
        if (viewPager == null) {
            throw new NullPointerException("Missing required view with ID: viewPager");
        }
        // The layout root must be a LinearLayout or this cast throws ClassCastException.
        binding = new HomeActivityVmHotSaleBinding((LinearLayout) root, divider1, divider2, ivMap,
                llLocationPermissionTips, rlVmInfo, slidingTab, tvAddress, tvDistance, tvRecentUse, viewPager);
        setContentView(binding.rootView);
        getActionBarView().setTitle(StringResourceIds7.home_title_vm_hot_sale);

        // There are three cases. If access is granted, the pages are built now. If no rationale is
        // needed and the flag cached under the coarse-location permission name is true, that is
        // read as a permanent denial. Anything else, including a first launch where no rationale
        // is needed yet and the flag is false, goes to a runtime request.
        if (AppHelper.hasLocationAccess(this)) {
            setupViews();
        } else if (!ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.ACCESS_COARSE_LOCATION)
                && CacheUtils.getBoolean(Manifest.permission.ACCESS_COARSE_LOCATION, false)
        ) {
            // 不再询问后，做两件事
            // 1.这个页面显示位置权限缺失的提示
            // 2.弹出弹窗，提示申请位置权限
            final long permDialogLastShowTime = CacheUtils.getLong("vm_hot_sale_permission_dialog_show_time", 0L);
            if (!AppHelper.isSameDay(permDialogLastShowTime, System.currentTimeMillis())) {
                CustomDialog request = new CustomDialog(this);
                request.iconRes = LabelDrawableRes.home_ic_location_image;
                request.setMessage(StringResourceIds7.home_vm_hot_sale_location_dialog_msg);
                request.builder.setPositiveButton(StringResourceIds7.home_vm_hot_sale_location_dialog_positive, (dialog, which) -> {
                    AppHelper.openAppSettings(this);
                    // The onResume that follows the return from settings fetches a location and
                    // rebuilds the pages.
                    awaitingLocation = true;
                });
                request.builder.setNegativeButton(StringResourceIds7.home_vm_hot_sale_location_dialog_negative, null);
                request.show();
                // The time is saved when the dialog is shown, not when a button is pressed, so
                // dismissing the dialog also suppresses it for the rest of that day.
                CacheUtils.putLong("vm_hot_sale_permission_dialog_show_time", System.currentTimeMillis());
            }
            // Pages are built even without permission; setupViews then shows the permission tip.
            setupViews();
        } else {
            // Both fine and coarse location are requested, and results are delivered on the main
            // thread to HotSaleLocationObserver, which holds this activity.
            reqEachPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
                    .observeOn(MainThreadScheduler.mainThread())
                    .subscribe(new HotSaleLocationObserver(this));
        }


        // Cleared at the end of creation so the first onResume starts no location request; the
        // dialog and tip handlers set it later, on user clicks.
        awaitingLocation = false;
    }

    @Override
    public void onResume() {
        super.onResume();

        if (awaitingLocation) {
            // Cleared before the request so a further resume while the request runs does not start
            // a second one.
            awaitingLocation = false;
            // The callback ignores the location value and only rebuilds the pages, which re-checks
            // permission and recreates the fragments.
            LocationHelper.requestLocation(getApplicationContext(), location -> {
                setupViews();
            });
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("vmId", vmId);
        outState.putString("topSkuId", topSkuId);
    }

    /**
     * Can run more than once. Each call attaches a new VmPagerAdapter, so the fragments are
     * rebuilt with the current ids, and the machine info row stays hidden until a fragment reports
     * through updateVmInfoUi.
     */
    public final void setupViews() {
        if (AppHelper.hasLocationAccess(this)) {
            binding.llLocationPermissionTips.setVisibility(View.GONE);
        } else {
            binding.llLocationPermissionTips.setVisibility(View.VISIBLE);
        }

        binding.rlVmInfo.setVisibility(View.GONE);
        binding.viewPager.setAdapter(new VmPagerAdapter(getSupportFragmentManager()));
        binding.slidingTab.setViewPager(binding.viewPager);

        // Tapping the tip opens app settings, and awaitingLocation makes the return trip refresh
        // the pages.
        binding.llLocationPermissionTips.setOnClickListener(v -> {
            AppHelper.openAppSettings(this);
            awaitingLocation = true;
        });
    }

    /**
     * Called by page fragments with the loaded machine details. Without location access the tip is
     * shown and the info row hidden, whatever vmInfo holds. With access and a null vmInfo, the row
     * keeps its previous visibility.
     */
    @Override
    public void updateVmInfoUi(VmInfo vmInfo) {
        binding.slidingTab.setVisibility(View.VISIBLE);
        binding.divider1.setVisibility(View.VISIBLE);
        binding.divider2.setVisibility(View.VISIBLE);
        if (AppHelper.hasLocationAccess(this)) {
            binding.llLocationPermissionTips.setVisibility(View.GONE);
            if (vmInfo != null) {
                binding.rlVmInfo.setVisibility(View.VISIBLE);
                // The address text and map icon are shown or hidden together; a null or empty
                // address hides both.
                if (!TextUtils.isEmpty(vmInfo.getDeviceAddressDetail())) {
                    binding.tvAddress.setText(vmInfo.getDeviceAddressDetail());
                    binding.tvAddress.setVisibility(View.VISIBLE);
                    binding.ivMap.setVisibility(View.VISIBLE);
                } else {
                    binding.tvAddress.setVisibility(View.GONE);
                    binding.ivMap.setVisibility(View.GONE);
                }
                if (!TextUtils.isEmpty(vmInfo.getDeviceDistance())) {
                    binding.tvDistance.setVisibility(View.VISIBLE);
                    // The distance is passed as the argument of the home_distance_format string
                    // rather than shown raw.
                    binding.tvDistance.setText(getString(StringResourceIds7.home_distance_format, vmInfo.getDeviceDistance()));
                } else {
                    binding.tvDistance.setVisibility(View.GONE);
                }
                // Shown only when getIsUsed equals "1"; a null value counts as not used because
                // equals is called on the literal.
                binding.tvRecentUse.setVisibility("1".equals(vmInfo.getIsUsed()) ? View.VISIBLE : View.GONE);
            }
        } else {
            binding.llLocationPermissionTips.setVisibility(View.VISIBLE);
            binding.rlVmInfo.setVisibility(View.GONE);
        }
    }

    /**
     * As an inner class, getItem reads vmId and topSkuId at the moment each fragment is created.
     * With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT only the page on screen is resumed, and the other
     * fragments stop at STARTED.
     */
    public class VmPagerAdapter extends FragmentStatePagerAdapter {

        public VmPagerAdapter(@NonNull FragmentManager fm) {
            super(fm, FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        }

        @Override
        public int getCount() {
            return pageVmTypes.length;
        }

        @NonNull
        @Override
        public Fragment getItem(int position) {
            // position runs from 0 to getCount minus 1, so it stays within pageVmTypes; with two
            // types, position 1 builds the fragment for "14".
            return VmHotSaleListFragment.newFragment(vmId, pageVmTypes[position], topSkuId);
        }

        @Nullable
        @Override
        public CharSequence getPageTitle(int position) {
            // Uses the same index into pageTitleRes that getItem uses into pageVmTypes.
            return getString(pageTitleRes[position]);
        }
    }
}
