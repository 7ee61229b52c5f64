package asia.bluepay.client.databinding;

import android.view.View;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.shizhefei.view.indicator.FixedIndicatorView;
import com.zhy.autolayout.AutoFrameLayout;
import com.zhy.autolayout.AutoRelativeLayout;

/**
 * Fields are public and non-final, so any holder may replace a view reference.
 */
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
   * This is a nested binding, not a View. Reach its views through its own fields.
   */
  @NonNull
  public BillpaymentNetErrorBinding rlBillpaymentMainRetry;

  @NonNull
  public AutoRelativeLayout rlBillpaymentScanBills;

  /**
   * A plain ListView, so its rows come from an Adapter set on it.
   */
  @NonNull
  public ListView lvBillpaymentMainList;

  @NonNull
  public AutoRelativeLayout rlBillpaymentMyBills;

  @Override
  @NonNull
  public View getRoot() {
    return null;
  }
}
