package asia.bluepay.client.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import asia.bluepay.wallet.base.widget.BlueViewPager;

import com.shizhefei.view.indicator.FixedIndicatorView;

public final class LayoutActivityAaFeedBinding implements ViewBinding {

  @NonNull
  public FixedIndicatorView bannerIndicator;

  @NonNull
  public ViewPager bannerViewPager;

  @NonNull
  public FixedIndicatorView tabIndicator;

  /**
   * Only this pager is a BlueViewPager; bannerViewPager is a plain ViewPager, so
   * BlueViewPager-specific calls work on this field alone.
   */
  @NonNull
  public BlueViewPager viewpager;

  @Override
  @NonNull
  public View getRoot() {
    return null;
  }
}
