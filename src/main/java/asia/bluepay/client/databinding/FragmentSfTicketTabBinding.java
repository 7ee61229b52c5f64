package asia.bluepay.client.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.shizhefei.view.indicator.FixedIndicatorView;
import com.zhy.autolayout.AutoRelativeLayout;

/**
 * Holds one indicator and pager pair plus the background layout.
 */
public final class FragmentSfTicketTabBinding implements ViewBinding {
  @NonNull
  public FixedIndicatorView fragmentSfTicketTabIndicator;

  @NonNull
  public ViewPager fragmentSfTicketTabViewPager;

  /**
   * An AutoRelativeLayout, separate from the indicator and pager fields.
   */
  @NonNull
  public AutoRelativeLayout rlSfTicketTabBg;

  @Override
  @NonNull
  public View getRoot() {
    return null;
  }
}
