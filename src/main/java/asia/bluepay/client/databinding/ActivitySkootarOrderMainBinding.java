/*
 * Binds the activity_skootar_order_main layout, a LinearLayout root holding a FixedIndicatorView
 * from the shizhefei indicator library and an androidx ViewPager. inflate leads to bind, which
 * looks up both by id and builds the binding only when both are found.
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

import com.shizhefei.view.indicator.FixedIndicatorView;

import asia.bluepay.client.R;

public final class ActivitySkootarOrderMainBinding implements ViewBinding {
  /**
   * Only stored here; this binding does not connect the indicator to the ViewPager.
   */
  @NonNull
  public FixedIndicatorView skootarOrderMainIndicator;

  @NonNull
  public ViewPager skootarOrderMainViewPager;

  @NonNull
  private final LinearLayout rootView;

  public ActivitySkootarOrderMainBinding(@NonNull LinearLayout rootView,
      @NonNull FixedIndicatorView skootarOrderMainIndicator,
      @NonNull ViewPager skootarOrderMainViewPager) {
    this.rootView = rootView;
    this.skootarOrderMainIndicator = skootarOrderMainIndicator;
    this.skootarOrderMainViewPager = skootarOrderMainViewPager;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySkootarOrderMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null if attachToParent is true, because the attach is an addView on it;
   * otherwise parent only shapes the root's layout params.
   */
  @NonNull
  public static ActivitySkootarOrderMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_skootar_order_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Two lookups in order; id is updated before each so the exception after the block names
   * whichever was missing first.
   */
  @NonNull
  public static ActivitySkootarOrderMainBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.skootar_order_main_indicator;
      FixedIndicatorView skootarOrderMainIndicator = rootView.findViewById(id);
      if (skootarOrderMainIndicator == null) {
        break missingId;
      }

      // The id skootar_order_main_viewPager mixes underscores with a capital P, and it must match
      // the layout's id exactly, letter case included.
      id = R.id.skootar_order_main_viewPager;
      ViewPager skootarOrderMainViewPager = rootView.findViewById(id);
      if (skootarOrderMainViewPager == null) {
        break missingId;
      }

      return new ActivitySkootarOrderMainBinding((LinearLayout) rootView, skootarOrderMainIndicator,
          skootarOrderMainViewPager);
    }
    // A missing pager gives a message ending in package:id/skootar_order_main_viewPager.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
