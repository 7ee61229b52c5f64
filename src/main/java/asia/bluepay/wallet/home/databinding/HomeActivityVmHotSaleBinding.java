/*
 * Holds direct references to the views of a screen whose root is a LinearLayout. Among them are a
 * PagerSlidingTabStrip with a ViewPager, address, distance and recent-use text, a map image, two
 * dividers and a location-permission tips row. The constructor stores each view it is given
 * unchanged, and getRoot returns the LinearLayout root.
 */
package asia.bluepay.wallet.home.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import asia.bluepay.wallet.base.widget.PagerSlidingTabStrip;

/**
 * Every field is final, so the view references cannot change after construction.
 */
public final class HomeActivityVmHotSaleBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final View divider1;

  @NonNull
  public final View divider2;

  @NonNull
  public final ImageView ivMap;

  @NonNull
  public final LinearLayout llLocationPermissionTips;

  @NonNull
  public final RelativeLayout rlVmInfo;

  @NonNull
  public final PagerSlidingTabStrip slidingTab;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final TextView tvRecentUse;

  @NonNull
  public final ViewPager viewPager;

  public HomeActivityVmHotSaleBinding(@NonNull LinearLayout rootView, @NonNull View divider1,
      @NonNull View divider2, @NonNull ImageView ivMap,
      @NonNull LinearLayout llLocationPermissionTips, @NonNull RelativeLayout rlVmInfo,
      @NonNull PagerSlidingTabStrip slidingTab, @NonNull TextView tvAddress,
      @NonNull TextView tvDistance, @NonNull TextView tvRecentUse, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.ivMap = ivMap;
    this.llLocationPermissionTips = llLocationPermissionTips;
    this.rlVmInfo = rlVmInfo;
    this.slidingTab = slidingTab;
    this.tvAddress = tvAddress;
    this.tvDistance = tvDistance;
    this.tvRecentUse = tvRecentUse;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
