/*
 * Binds the activity_skootar_search layout, a LinearLayout root with two ListViews, an
 * SFSearchView and a TextView. inflate builds the tree and passes it to bind, which finds the four
 * views by id, throws naming the first one missing, and otherwise hands all four to the
 * constructor.
 */
package asia.bluepay.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import asia.bluepay.client.R;
import asia.bluepay.client.business.module.sf.view.SFSearchView;

public final class ActivitySkootarSearchBinding implements ViewBinding {
  /**
   * lvSkootarHistory and lvSkootarSearch are two distinct ListViews from separate ids; this
   * binding gives neither an adapter.
   */
  @NonNull
  public ListView lvSkootarHistory;

  @NonNull
  public ListView lvSkootarSearch;

  /**
   * Typed as the app's SFSearchView, so the layout must declare that class under
   * sv_skootar_search_location.
   */
  @NonNull
  public SFSearchView svSkootarSearchLocation;

  @NonNull
  public TextView tvSkootarSearchNoData;

  @NonNull
  private final LinearLayout rootView;

  public ActivitySkootarSearchBinding(@NonNull LinearLayout rootView,
      @NonNull ListView lvSkootarHistory, @NonNull ListView lvSkootarSearch,
      @NonNull SFSearchView svSkootarSearchLocation, @NonNull TextView tvSkootarSearchNoData) {
    this.rootView = rootView;
    this.lvSkootarHistory = lvSkootarHistory;
    this.lvSkootarSearch = lvSkootarSearch;
    this.svSkootarSearchLocation = svSkootarSearchLocation;
    this.tvSkootarSearchNoData = tvSkootarSearchNoData;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySkootarSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Attaches only when asked, after inflating detached; parent must be non-null in that case.
   */
  @NonNull
  public static ActivitySkootarSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_skootar_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Four lookups in field order; id holds the one in progress, so the exception after the labeled
   * block names the first that returned null.
   */
  @NonNull
  public static ActivitySkootarSearchBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.lv_skootar_history;
      ListView lvSkootarHistory = rootView.findViewById(id);
      if (lvSkootarHistory == null) {
        break missingId;
      }

      id = R.id.lv_skootar_search;
      ListView lvSkootarSearch = rootView.findViewById(id);
      if (lvSkootarSearch == null) {
        break missingId;
      }

      id = R.id.sv_skootar_search_location;
      // A different view class under this id throws ClassCastException at this assignment.
      SFSearchView svSkootarSearchLocation = rootView.findViewById(id);
      if (svSkootarSearchLocation == null) {
        break missingId;
      }

      id = R.id.tv_skootar_search_no_data;
      TextView tvSkootarSearchNoData = rootView.findViewById(id);
      if (tvSkootarSearchNoData == null) {
        break missingId;
      }

      return new ActivitySkootarSearchBinding((LinearLayout) rootView, lvSkootarHistory,
          lvSkootarSearch, svSkootarSearchLocation, tvSkootarSearchNoData);
    }
    // For a missing no-data text the message ends in package:id/tv_skootar_search_no_data.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
