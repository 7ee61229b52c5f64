package asia.bluepay.client.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.shizhefei.view.indicator.FixedIndicatorView;

/**
 * Typed handles to the SkootarOrderMain layout: a FixedIndicatorView and a ViewPager.
 */
public final class ActivitySkootarOrderMainBinding implements ViewBinding {
  @NonNull
  public FixedIndicatorView skootarOrderMainIndicator;

  @NonNull
  public ViewPager skootarOrderMainViewPager;

  @Override
  @NonNull
  public View getRoot() {
    return null;
  }
}
