/*
 * Binds the tab indicator and the pager of layout_activity_aa_history under a LinearLayout root.
 * inflate builds the views and calls bind. bind returns a binding only when both children are
 * found, and otherwise throws a NullPointerException naming the missing id.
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

public final class LayoutActivityAaHistoryBinding implements ViewBinding {

  @NonNull
  public FixedIndicatorView tabIndicator;

  /**
   * Typed as ViewPager, so any ViewPager subclass placed under the viewpager id is accepted.
   */
  @NonNull
  public ViewPager viewpager;

  @NonNull
  private final LinearLayout rootView;

  public LayoutActivityAaHistoryBinding(@NonNull LinearLayout rootView,
      @NonNull FixedIndicatorView tabIndicator, @NonNull ViewPager viewpager) {
    this.rootView = rootView;
    this.tabIndicator = tabIndicator;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutActivityAaHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutActivityAaHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the layout root. Attaching, if asked for, happens next and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_activity_aa_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutActivityAaHistoryBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // tab_indicator is checked first, so if both ids are missing only tab_indicator is reported.
    missingId: {
      id = R.id.tab_indicator;
      FixedIndicatorView tabIndicator = rootView.findViewById(id);
      if (tabIndicator == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager viewpager = rootView.findViewById(id);
      if (viewpager == null) {
        break missingId;
      }

      // Throws ClassCastException when the root is not a LinearLayout.
      return new LayoutActivityAaHistoryBinding((LinearLayout) rootView, tabIndicator, viewpager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
