package asia.bluepay.client.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.shizhefei.view.indicator.FixedIndicatorView;

public final class LayoutActivityAaHistoryBinding implements ViewBinding {

  @NonNull
  public FixedIndicatorView tabIndicator;

  /**
   * This is a plain ViewPager, unlike the BlueViewPager used in the AA feed binding.
   */
  @NonNull
  public ViewPager viewpager;

  @Override
  @NonNull
  public View getRoot() {
    return null;
  }
}
