/*
 * Binds the two FixedIndicatorView and two pager children of layout_activity_aa_feed under a
 * LinearLayout root. inflate builds the tree and calls bind. bind finds each child by id and
 * throws on the first one missing, so a returned binding has all four fields set.
 */
package asia.bluepay.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import asia.bluepay.client.R;
import asia.bluepay.wallet.base.widget.BlueViewPager;

import com.shizhefei.view.indicator.FixedIndicatorView;

public final class LayoutActivityAaFeedBinding implements ViewBinding {

  @NonNull
  public FixedIndicatorView bannerIndicator;

  /**
   * Looked up under banner_viewPager, an id that mixes case, so the name in the layout must match
   * it exactly.
   */
  @NonNull
  public ViewPager bannerViewPager;

  @NonNull
  public FixedIndicatorView tabIndicator;

  /**
   * Typed BlueViewPager here, while the history binding reads the same viewpager id as a plain
   * ViewPager. In this layout that view must be a BlueViewPager or a subclass, or bind throws
   * ClassCastException.
   */
  @NonNull
  public BlueViewPager viewpager;

  @NonNull
  private final LinearLayout rootView;

  public LayoutActivityAaFeedBinding(@NonNull LinearLayout rootView,
      @NonNull FixedIndicatorView bannerIndicator, @NonNull ViewPager bannerViewPager,
      @NonNull FixedIndicatorView tabIndicator, @NonNull BlueViewPager viewpager) {
    this.rootView = rootView;
    this.bannerIndicator = bannerIndicator;
    this.bannerViewPager = bannerViewPager;
    this.tabIndicator = tabIndicator;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutActivityAaFeedBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflate with no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutActivityAaFeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, inflate returns the layout's root, and a parent, if any, only provides layout
    // parameters.
    View root = inflater.inflate(R.layout.layout_activity_aa_feed, parent, false);
    // parent must not be null when this flag is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutActivityAaFeedBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // If banner_viewPager is missing, banner_indicator has already been found, id still holds
    // banner_viewPager, and the exception names it.
    missingId: {
      id = R.id.banner_indicator;
      FixedIndicatorView bannerIndicator = rootView.findViewById(id);
      if (bannerIndicator == null) {
        break missingId;
      }

      id = R.id.banner_viewPager;
      ViewPager bannerViewPager = rootView.findViewById(id);
      if (bannerViewPager == null) {
        break missingId;
      }

      id = R.id.tab_indicator;
      FixedIndicatorView tabIndicator = rootView.findViewById(id);
      if (tabIndicator == null) {
        break missingId;
      }

      id = R.id.viewpager;
      BlueViewPager viewpager = rootView.findViewById(id);
      if (viewpager == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new LayoutActivityAaFeedBinding((LinearLayout) rootView, bannerIndicator,
          bannerViewPager, tabIndicator, viewpager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
