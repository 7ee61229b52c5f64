/*
 * Binds the main bill payment layout under a LinearLayout root: a banner ViewPager with a
 * FixedIndicatorView and an AutoFrameLayout container, three AutoRelativeLayout entries for
 * search, scanning and saved bills, a retry area and a ListView. inflate builds the tree and calls
 * bind, which looks up each id in a fixed order, wraps the retry view in a
 * BillpaymentNetErrorBinding and builds the holder. The first id not found stops the lookups and
 * throws a NullPointerException naming it.
 */
package asia.bluepay.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.shizhefei.view.indicator.FixedIndicatorView;
import com.zhy.autolayout.AutoFrameLayout;
import com.zhy.autolayout.AutoRelativeLayout;

import asia.bluepay.client.R;

public final class ActivityBillpaymentMainBinding implements ViewBinding {
  @NonNull
  public ViewPager bannerViewPager;

  @NonNull
  public AutoFrameLayout aflImageContainer;

  @NonNull
  public FixedIndicatorView bannerIndicator;

  @NonNull
  public AutoRelativeLayout rlBillpaymentSearch;

  /**
   * Stored as a nested binding; the retry area's views are reached through this object rather than
   * through a View field.
   */
  @NonNull
  public BillpaymentNetErrorBinding rlBillpaymentMainRetry;

  @NonNull
  public AutoRelativeLayout rlBillpaymentScanBills;

  @NonNull
  public ListView lvBillpaymentMainList;

  @NonNull
  public AutoRelativeLayout rlBillpaymentMyBills;

  /**
   * Private, returned only by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Three AutoRelativeLayout parameters sit in different positions; matching them to search, scan
   * and my-bills depends only on argument order, which the compiler cannot check.
   */
  public ActivityBillpaymentMainBinding(@NonNull LinearLayout rootView,
      @NonNull ViewPager bannerViewPager, @NonNull AutoFrameLayout aflImageContainer,
      @NonNull FixedIndicatorView bannerIndicator, @NonNull AutoRelativeLayout rlBillpaymentSearch,
      @NonNull BillpaymentNetErrorBinding rlBillpaymentMainRetry,
      @NonNull AutoRelativeLayout rlBillpaymentScanBills, @NonNull ListView lvBillpaymentMainList,
      @NonNull AutoRelativeLayout rlBillpaymentMyBills) {
    this.rootView = rootView;
    this.bannerViewPager = bannerViewPager;
    this.aflImageContainer = aflImageContainer;
    this.bannerIndicator = bannerIndicator;
    this.rlBillpaymentSearch = rlBillpaymentSearch;
    this.rlBillpaymentMainRetry = rlBillpaymentMainRetry;
    this.rlBillpaymentScanBills = rlBillpaymentScanBills;
    this.lvBillpaymentMainList = lvBillpaymentMainList;
    this.rlBillpaymentMyBills = rlBillpaymentMyBills;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBillpaymentMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBillpaymentMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters; attaching is done explicitly so the inflated
    // layout itself reaches bind.
    View root = inflater.inflate(R.layout.activity_billpayment_main, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBillpaymentMainBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // Lookups run in the order the constructor expects; for example, if banner_indicator is
      // missing, the ViewPager and container lookups succeed first and the error names
      // banner_indicator.
      id = R.id.banner_viewPager;
      ViewPager bannerViewPager = rootView.findViewById(id);
      if (bannerViewPager == null) {
        break missingId;
      }

      id = R.id.afl_image_container;
      AutoFrameLayout aflImageContainer = rootView.findViewById(id);
      if (aflImageContainer == null) {
        break missingId;
      }

      id = R.id.banner_indicator;
      FixedIndicatorView bannerIndicator = rootView.findViewById(id);
      if (bannerIndicator == null) {
        break missingId;
      }

      id = R.id.rl_billpayment_search;
      AutoRelativeLayout rlBillpaymentSearch = rootView.findViewById(id);
      if (rlBillpaymentSearch == null) {
        break missingId;
      }

      // The same retry id as the child bill payment screen; the view is found here and wrapped on
      // the next step.
      id = R.id.rl_billpayment_main_retry;
      View rlBillpaymentMainRetry = rootView.findViewById(id);
      if (rlBillpaymentMainRetry == null) {
        break missingId;
      }
      // Reached only once the retry view is known to be non-null; an exception from the nested
      // bind propagates before the remaining three lookups run.
      BillpaymentNetErrorBinding binding_rlBillpaymentMainRetry = BillpaymentNetErrorBinding.bind(rlBillpaymentMainRetry);

      id = R.id.rl_billpayment_scan_bills;
      AutoRelativeLayout rlBillpaymentScanBills = rootView.findViewById(id);
      if (rlBillpaymentScanBills == null) {
        break missingId;
      }

      id = R.id.lv_billpayment_main_list;
      ListView lvBillpaymentMainList = rootView.findViewById(id);
      if (lvBillpaymentMainList == null) {
        break missingId;
      }

      id = R.id.rl_billpayment_my_bills;
      AutoRelativeLayout rlBillpaymentMyBills = rootView.findViewById(id);
      if (rlBillpaymentMyBills == null) {
        break missingId;
      }

      // All eight lookups succeeded; the cast requires the bound root to be a LinearLayout.
      return new ActivityBillpaymentMainBinding((LinearLayout) rootView, bannerViewPager,
          aflImageContainer, bannerIndicator, rlBillpaymentSearch, binding_rlBillpaymentMainRetry,
          rlBillpaymentScanBills, lvBillpaymentMainList, rlBillpaymentMyBills);
    }
    // Reached only through break missingId, with id left at the failing lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
