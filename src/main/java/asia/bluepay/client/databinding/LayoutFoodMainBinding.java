/*
 * Gives typed access to 29 named children of layout_food_main under a LinearLayout root: three
 * RecyclerViews, a refresh layout, a scroll view, arrow and back images, several Auto layouts,
 * TextViews and a plain background View. Several chooser views, including layouts, arrow icons,
 * chosen texts and the food count, have a twin whose id adds top_, and bind finds each copy
 * separately. inflate builds the tree and calls bind, which checks every id in declaration order
 * and returns the binding only when all are found.
 */
package asia.bluepay.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import asia.bluepay.client.R;
import asia.bluepay.client.business.common.view.BluePayScrollView;
import asia.bluepay.wallet.base.widget.refresh.BlueSmartRefreshLayout;

import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

public final class LayoutFoodMainBinding implements ViewBinding {

  /**
   * A RecyclerView under banner_food. bannerVoucher and rvFood are the other RecyclerViews, each
   * with its own id.
   */
  @NonNull
  public RecyclerView bannerFood;

  @NonNull
  public RecyclerView bannerVoucher;

  /**
   * Found under bsrl_food_main_refresh, a different id from the detail screen's refresh layout.
   */
  @NonNull
  public BlueSmartRefreshLayout bsrlFoodMainRefresh;

  /**
   * An ImageView under iv_any_arror_icon. Its twin ivTopAnyArrorIcon comes from
   * iv_top_any_arror_icon, so both must exist in the layout.
   */
  @NonNull
  public ImageView ivAnyArrorIcon;

  @NonNull
  public ImageView ivBack;

  @NonNull
  public ImageView ivSmartArrorIcon;

  @NonNull
  public ImageView ivTopAnyArrorIcon;

  @NonNull
  public ImageView ivTopSmartArrorIcon;

  /**
   * An AutoRelativeLayout under layout_any_choose. layoutChoose and layoutTopChoose are
   * AutoLinearLayouts, so each container's layout type must match its field.
   */
  @NonNull
  public AutoRelativeLayout layoutAnyChoose;

  @NonNull
  public AutoLinearLayout layoutChoose;

  @NonNull
  public AutoRelativeLayout layoutSearch;

  @NonNull
  public AutoRelativeLayout layoutSmartChoose;

  /**
   * One of the top_ twins. bind treats it as a separate required view, not an alias of
   * layoutAnyChoose.
   */
  @NonNull
  public AutoRelativeLayout layoutTopAnyChoose;

  @NonNull
  public AutoLinearLayout layoutTopChoose;

  @NonNull
  public AutoRelativeLayout layoutTopSmartChoose;

  @NonNull
  public AutoRelativeLayout layoutVoucherTitle;

  @NonNull
  public RecyclerView rvFood;

  /**
   * Must be a BluePayScrollView or a subclass under scrollview, or bind throws ClassCastException.
   */
  @NonNull
  public BluePayScrollView scrollview;

  @NonNull
  public TextView tvAddress;

  @NonNull
  public TextView tvAnyChoosed;

  @NonNull
  public TextView tvFoodCount;

  @NonNull
  public TextView tvMyCoupons;

  @NonNull
  public TextView tvPushStoreTitle;

  @NonNull
  public TextView tvSmartChoosed;

  @NonNull
  public TextView tvTopAnyChoosed;

  /**
   * The top_ twin of tvFoodCount, looked up under tv_top_food_count.
   */
  @NonNull
  public TextView tvTopFoodCount;

  @NonNull
  public TextView tvTopSmartChoosed;

  @NonNull
  public TextView tvVoucherTitle;

  /**
   * Typed as plain View, so any kind of view under view_bg is accepted without a cast failure.
   */
  @NonNull
  public View viewBg;

  /**
   * Private and final; getRoot returns it.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Takes 29 views in bind's order. Several neighbouring parameters share a type, so a reordered
   * call still compiles, and nothing checks the values.
   */
  public LayoutFoodMainBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView bannerFood,
      @NonNull RecyclerView bannerVoucher, @NonNull BlueSmartRefreshLayout bsrlFoodMainRefresh,
      @NonNull ImageView ivAnyArrorIcon, @NonNull ImageView ivBack,
      @NonNull ImageView ivSmartArrorIcon, @NonNull ImageView ivTopAnyArrorIcon,
      @NonNull ImageView ivTopSmartArrorIcon, @NonNull AutoRelativeLayout layoutAnyChoose,
      @NonNull AutoLinearLayout layoutChoose, @NonNull AutoRelativeLayout layoutSearch,
      @NonNull AutoRelativeLayout layoutSmartChoose, @NonNull AutoRelativeLayout layoutTopAnyChoose,
      @NonNull AutoLinearLayout layoutTopChoose, @NonNull AutoRelativeLayout layoutTopSmartChoose,
      @NonNull AutoRelativeLayout layoutVoucherTitle, @NonNull RecyclerView rvFood,
      @NonNull BluePayScrollView scrollview, @NonNull TextView tvAddress,
      @NonNull TextView tvAnyChoosed, @NonNull TextView tvFoodCount, @NonNull TextView tvMyCoupons,
      @NonNull TextView tvPushStoreTitle, @NonNull TextView tvSmartChoosed,
      @NonNull TextView tvTopAnyChoosed, @NonNull TextView tvTopFoodCount,
      @NonNull TextView tvTopSmartChoosed, @NonNull TextView tvVoucherTitle, @NonNull View viewBg) {
    this.rootView = rootView;
    this.bannerFood = bannerFood;
    this.bannerVoucher = bannerVoucher;
    this.bsrlFoodMainRefresh = bsrlFoodMainRefresh;
    this.ivAnyArrorIcon = ivAnyArrorIcon;
    this.ivBack = ivBack;
    this.ivSmartArrorIcon = ivSmartArrorIcon;
    this.ivTopAnyArrorIcon = ivTopAnyArrorIcon;
    this.ivTopSmartArrorIcon = ivTopSmartArrorIcon;
    this.layoutAnyChoose = layoutAnyChoose;
    this.layoutChoose = layoutChoose;
    this.layoutSearch = layoutSearch;
    this.layoutSmartChoose = layoutSmartChoose;
    this.layoutTopAnyChoose = layoutTopAnyChoose;
    this.layoutTopChoose = layoutTopChoose;
    this.layoutTopSmartChoose = layoutTopSmartChoose;
    this.layoutVoucherTitle = layoutVoucherTitle;
    this.rvFood = rvFood;
    this.scrollview = scrollview;
    this.tvAddress = tvAddress;
    this.tvAnyChoosed = tvAnyChoosed;
    this.tvFoodCount = tvFoodCount;
    this.tvMyCoupons = tvMyCoupons;
    this.tvPushStoreTitle = tvPushStoreTitle;
    this.tvSmartChoosed = tvSmartChoosed;
    this.tvTopAnyChoosed = tvTopAnyChoosed;
    this.tvTopFoodCount = tvTopFoodCount;
    this.tvTopSmartChoosed = tvTopSmartChoosed;
    this.tvVoucherTitle = tvVoucherTitle;
    this.viewBg = viewBg;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFoodMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFoodMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false returns this layout's root, not the parent. A parent only lends layout parameters.
    View root = inflater.inflate(R.layout.layout_food_main, parent, false);
    // A true flag with a null parent throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFoodMainBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // There are twenty-nine lookups, and the first miss ends the scan with id naming it. For
    // example, if only view_bg is absent, all 28 earlier lookups pass and the exception names
    // view_bg.
    missingId: {
      id = R.id.banner_food;
      RecyclerView bannerFood = rootView.findViewById(id);
      if (bannerFood == null) {
        break missingId;
      }

      id = R.id.banner_voucher;
      RecyclerView bannerVoucher = rootView.findViewById(id);
      if (bannerVoucher == null) {
        break missingId;
      }

      id = R.id.bsrl_food_main_refresh;
      BlueSmartRefreshLayout bsrlFoodMainRefresh = rootView.findViewById(id);
      if (bsrlFoodMainRefresh == null) {
        break missingId;
      }

      id = R.id.iv_any_arror_icon;
      ImageView ivAnyArrorIcon = rootView.findViewById(id);
      if (ivAnyArrorIcon == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_smart_arror_icon;
      ImageView ivSmartArrorIcon = rootView.findViewById(id);
      if (ivSmartArrorIcon == null) {
        break missingId;
      }

      id = R.id.iv_top_any_arror_icon;
      ImageView ivTopAnyArrorIcon = rootView.findViewById(id);
      if (ivTopAnyArrorIcon == null) {
        break missingId;
      }

      id = R.id.iv_top_smart_arror_icon;
      ImageView ivTopSmartArrorIcon = rootView.findViewById(id);
      if (ivTopSmartArrorIcon == null) {
        break missingId;
      }

      // The layout lookups begin here, after the eight image and list views have been found.
      id = R.id.layout_any_choose;
      AutoRelativeLayout layoutAnyChoose = rootView.findViewById(id);
      if (layoutAnyChoose == null) {
        break missingId;
      }

      id = R.id.layout_choose;
      AutoLinearLayout layoutChoose = rootView.findViewById(id);
      if (layoutChoose == null) {
        break missingId;
      }

      id = R.id.layout_search;
      AutoRelativeLayout layoutSearch = rootView.findViewById(id);
      if (layoutSearch == null) {
        break missingId;
      }

      id = R.id.layout_smart_choose;
      AutoRelativeLayout layoutSmartChoose = rootView.findViewById(id);
      if (layoutSmartChoose == null) {
        break missingId;
      }

      id = R.id.layout_top_any_choose;
      AutoRelativeLayout layoutTopAnyChoose = rootView.findViewById(id);
      if (layoutTopAnyChoose == null) {
        break missingId;
      }

      id = R.id.layout_top_choose;
      AutoLinearLayout layoutTopChoose = rootView.findViewById(id);
      if (layoutTopChoose == null) {
        break missingId;
      }

      id = R.id.layout_top_smart_choose;
      AutoRelativeLayout layoutTopSmartChoose = rootView.findViewById(id);
      if (layoutTopSmartChoose == null) {
        break missingId;
      }

      id = R.id.layout_voucher_title;
      AutoRelativeLayout layoutVoucherTitle = rootView.findViewById(id);
      if (layoutVoucherTitle == null) {
        break missingId;
      }

      id = R.id.rv_food;
      RecyclerView rvFood = rootView.findViewById(id);
      if (rvFood == null) {
        break missingId;
      }

      id = R.id.scrollview;
      BluePayScrollView scrollview = rootView.findViewById(id);
      if (scrollview == null) {
        break missingId;
      }

      // The TextView lookups run from tv_address to tv_voucher_title, and view_bg is checked last.
      id = R.id.tv_address;
      TextView tvAddress = rootView.findViewById(id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_any_choosed;
      TextView tvAnyChoosed = rootView.findViewById(id);
      if (tvAnyChoosed == null) {
        break missingId;
      }

      id = R.id.tv_food_count;
      TextView tvFoodCount = rootView.findViewById(id);
      if (tvFoodCount == null) {
        break missingId;
      }

      id = R.id.tv_my_coupons;
      TextView tvMyCoupons = rootView.findViewById(id);
      if (tvMyCoupons == null) {
        break missingId;
      }

      id = R.id.tv_push_store_title;
      TextView tvPushStoreTitle = rootView.findViewById(id);
      if (tvPushStoreTitle == null) {
        break missingId;
      }

      id = R.id.tv_smart_choosed;
      TextView tvSmartChoosed = rootView.findViewById(id);
      if (tvSmartChoosed == null) {
        break missingId;
      }

      id = R.id.tv_top_any_choosed;
      TextView tvTopAnyChoosed = rootView.findViewById(id);
      if (tvTopAnyChoosed == null) {
        break missingId;
      }

      id = R.id.tv_top_food_count;
      TextView tvTopFoodCount = rootView.findViewById(id);
      if (tvTopFoodCount == null) {
        break missingId;
      }

      id = R.id.tv_top_smart_choosed;
      TextView tvTopSmartChoosed = rootView.findViewById(id);
      if (tvTopSmartChoosed == null) {
        break missingId;
      }

      id = R.id.tv_voucher_title;
      TextView tvVoucherTitle = rootView.findViewById(id);
      if (tvVoucherTitle == null) {
        break missingId;
      }

      id = R.id.view_bg;
      View viewBg = rootView.findViewById(id);
      if (viewBg == null) {
        break missingId;
      }

      // All lookups have succeeded; the cast throws ClassCastException if the root is not a
      // LinearLayout.
      return new LayoutFoodMainBinding((LinearLayout) rootView, bannerFood, bannerVoucher,
          bsrlFoodMainRefresh, ivAnyArrorIcon, ivBack, ivSmartArrorIcon, ivTopAnyArrorIcon,
          ivTopSmartArrorIcon, layoutAnyChoose, layoutChoose, layoutSearch, layoutSmartChoose,
          layoutTopAnyChoose, layoutTopChoose, layoutTopSmartChoose, layoutVoucherTitle, rvFood,
          scrollview, tvAddress, tvAnyChoosed, tvFoodCount, tvMyCoupons, tvPushStoreTitle,
          tvSmartChoosed, tvTopAnyChoosed, tvTopFoodCount, tvTopSmartChoosed, tvVoucherTitle,
          viewBg);
    }
    // Yields the package:id/entry name of the missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
