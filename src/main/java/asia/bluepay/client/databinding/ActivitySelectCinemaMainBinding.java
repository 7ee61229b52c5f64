/*
 * Binds the activity_select_cinema_main layout: a ScrollIndicatorView from the com.shizhefei
 * indicator library, a ViewPager and a no-data text, under a LinearLayout root. inflate builds the
 * tree from R.layout.activity_select_cinema_main and passes it to bind. bind looks up the three
 * children by id in order and throws a NullPointerException naming the first one absent. Otherwise
 * it casts the root and constructs the binding. The child fields are public and reassignable,
 * while getRoot reads a private final field.
 */
package asia.bluepay.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.shizhefei.view.indicator.ScrollIndicatorView;

import asia.bluepay.client.R;

public final class ActivitySelectCinemaMainBinding implements ViewBinding {
  @NonNull
  public ScrollIndicatorView fragmentCinemaMainIndicator;

  /**
   * The binding only holds the pager. Its adapter and any pairing with the indicator are set up by
   * callers.
   */
  @NonNull
  public ViewPager fragmentCinemaMainViewPager;

  @NonNull
  public TextView tvSfSearchNoData;

  @NonNull
  private final LinearLayout rootView;

  public ActivitySelectCinemaMainBinding(@NonNull LinearLayout rootView,
      @NonNull ScrollIndicatorView fragmentCinemaMainIndicator,
      @NonNull ViewPager fragmentCinemaMainViewPager, @NonNull TextView tvSfSearchNoData) {
    this.rootView = rootView;
    this.fragmentCinemaMainIndicator = fragmentCinemaMainIndicator;
    this.fragmentCinemaMainViewPager = fragmentCinemaMainViewPager;
    this.tvSfSearchNoData = tvSfSearchNoData;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectCinemaMainBinding inflate(@NonNull LayoutInflater inflater) {
    // The returned root is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectCinemaMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is not asked to attach, so root is the new layout's top view.
    View root = inflater.inflate(R.layout.activity_select_cinema_main, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectCinemaMainBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.fragment_cinema_main_indicator;
      ScrollIndicatorView fragmentCinemaMainIndicator = rootView.findViewById(id);
      if (fragmentCinemaMainIndicator == null) {
        break missingId;
      }

      // This id is fragment_cinema_main_viewPager, in mixed case, and the lookup must match that
      // spelling.
      id = R.id.fragment_cinema_main_viewPager;
      ViewPager fragmentCinemaMainViewPager = rootView.findViewById(id);
      if (fragmentCinemaMainViewPager == null) {
        break missingId;
      }

      id = R.id.tv_sf_search_no_data;
      TextView tvSfSearchNoData = rootView.findViewById(id);
      if (tvSfSearchNoData == null) {
        break missingId;
      }

      // Reached only when all three lookups succeed.
      return new ActivitySelectCinemaMainBinding((LinearLayout) rootView,
          fragmentCinemaMainIndicator, fragmentCinemaMainViewPager, tvSfSearchNoData);
    }
    // id still holds the absent id, which becomes the readable name in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
