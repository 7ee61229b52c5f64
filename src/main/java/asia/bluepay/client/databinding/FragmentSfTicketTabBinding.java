/*
 * Wraps a LinearLayout-rooted layout together with its FixedIndicatorView, ViewPager and
 * AutoRelativeLayout. inflate builds the tree and calls bind, which finds the three views by id in
 * order. bind constructs the object only if all three are present; otherwise it throws with the
 * first missing id.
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
import com.zhy.autolayout.AutoRelativeLayout;

import asia.bluepay.client.R;

public final class FragmentSfTicketTabBinding implements ViewBinding {
  @NonNull
  public FixedIndicatorView fragmentSfTicketTabIndicator;

  @NonNull
  public ViewPager fragmentSfTicketTabViewPager;

  @NonNull
  public AutoRelativeLayout rlSfTicketTabBg;

  /**
   * Private and final, unlike the public view fields, so getRoot keeps returning the root bind was
   * given.
   */
  @NonNull
  private final LinearLayout rootView;

  public FragmentSfTicketTabBinding(@NonNull LinearLayout rootView,
      @NonNull FixedIndicatorView fragmentSfTicketTabIndicator,
      @NonNull ViewPager fragmentSfTicketTabViewPager,
      @NonNull AutoRelativeLayout rlSfTicketTabBg) {
    this.rootView = rootView;
    this.fragmentSfTicketTabIndicator = fragmentSfTicketTabIndicator;
    this.fragmentSfTicketTabViewPager = fragmentSfTicketTabViewPager;
    this.rlSfTicketTabBg = rlSfTicketTabBg;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSfTicketTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSfTicketTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent gives the root layout params from it, while attachToRoot false leaves the
    // actual attach to the flag below.
    View root = inflater.inflate(R.layout.fragment_sf_ticket_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSfTicketTabBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.fragment_sf_ticket_tab_indicator;
      FixedIndicatorView fragmentSfTicketTabIndicator = rootView.findViewById(id);
      if (fragmentSfTicketTabIndicator == null) {
        break missingId;
      }

      id = R.id.fragment_sf_ticket_tab_viewPager;
      ViewPager fragmentSfTicketTabViewPager = rootView.findViewById(id);
      if (fragmentSfTicketTabViewPager == null) {
        break missingId;
      }

      id = R.id.rl_sf_ticket_tab_bg;
      AutoRelativeLayout rlSfTicketTabBg = rootView.findViewById(id);
      if (rlSfTicketTabBg == null) {
        break missingId;
      }

      // Casts the root rather than finding it, so the layout's root element must be a
      // LinearLayout, or this line throws ClassCastException.
      return new FragmentSfTicketTabBinding((LinearLayout) rootView, fragmentSfTicketTabIndicator,
          fragmentSfTicketTabViewPager, rlSfTicketTabBg);
    }
    // If the indicator is missing, the search stops at the first lookup and the message names that
    // id; the pager and background lookups never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
