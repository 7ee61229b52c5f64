package asia.bluepay.client.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.shizhefei.view.indicator.FixedIndicatorView;

/**
 * Holds two indicator and pager pairs, one named for a banner and one for tabs, each indicator
 * declared beside its pager.
 */
public final class FragmentSfMovieTabBinding implements ViewBinding {
  @NonNull
  public FixedIndicatorView bannerIndicator;

  @NonNull
  public ViewPager bannerViewPager;

  @NonNull
  public FixedIndicatorView fragmentSfMovieTabIndicator;

  @NonNull
  public ViewPager fragmentSfMovieTabViewPager;

  /**
   * The only view here outside the two indicator and pager pairs.
   */
  @NonNull
  public ImageView ivSfMovieBuyPopcorn;

  @Override
  @NonNull
  public View getRoot() {
    return null;
  }
}
