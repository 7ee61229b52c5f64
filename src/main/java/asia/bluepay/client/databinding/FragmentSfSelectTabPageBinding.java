/*
 * Binds a LinearLayout-rooted layout to six views: two AutoLinearLayouts, a ScrollviewListView, a
 * TextView and two plain Views. inflate creates the tree and passes its root to bind, which
 * searches the six ids in order and returns an instance only when all are found. An absent id
 * stops the search and is named in the thrown exception.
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

import asia.bluepay.client.R;
import asia.bluepay.wallet.base.widget.ScrollviewListView;

import com.zhy.autolayout.AutoLinearLayout;

public final class FragmentSfSelectTabPageBinding implements ViewBinding {
  @NonNull
  public AutoLinearLayout llNoData;

  @NonNull
  public AutoLinearLayout llSfSelectTimeTabPageTime;

  @NonNull
  public ScrollviewListView lvSfSelectTimeTabPageTime;

  @NonNull
  public TextView tvSfListMovieBottomTip;

  /**
   * Typed as a plain View, as is the field after it, so any view class under these ids passes
   * bind's lookup.
   */
  @NonNull
  public View vSfListMovieItem;

  @NonNull
  public View vSfSelectCinema;

  @NonNull
  private final LinearLayout rootView;

  /**
   * Stores the seven arguments unchecked; the two AutoLinearLayouts and the two plain Views could
   * be swapped without a compile error, so direct callers must match bind's order.
   */
  public FragmentSfSelectTabPageBinding(@NonNull LinearLayout rootView,
      @NonNull AutoLinearLayout llNoData, @NonNull AutoLinearLayout llSfSelectTimeTabPageTime,
      @NonNull ScrollviewListView lvSfSelectTimeTabPageTime,
      @NonNull TextView tvSfListMovieBottomTip, @NonNull View vSfListMovieItem,
      @NonNull View vSfSelectCinema) {
    this.rootView = rootView;
    this.llNoData = llNoData;
    this.llSfSelectTimeTabPageTime = llSfSelectTimeTabPageTime;
    this.lvSfSelectTimeTabPageTime = lvSfSelectTimeTabPageTime;
    this.tvSfListMovieBottomTip = tvSfListMovieBottomTip;
    this.vSfListMovieItem = vSfListMovieItem;
    this.vSfSelectCinema = vSfSelectCinema;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSfSelectTabPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSfSelectTabPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_sf_select_tab_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so a failed lookup leaves the root already added to parent.
    return bind(root);
  }

  @NonNull
  public static FragmentSfSelectTabPageBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.ll_no_data;
      AutoLinearLayout llNoData = rootView.findViewById(id);
      if (llNoData == null) {
        break missingId;
      }

      id = R.id.ll_sf_select_time_tab_page_time;
      AutoLinearLayout llSfSelectTimeTabPageTime = rootView.findViewById(id);
      if (llSfSelectTimeTabPageTime == null) {
        break missingId;
      }

      // The declared type here is enforced by the cast in the generic findViewById: a different
      // class under this id throws ClassCastException, not the missing-view exception.
      id = R.id.lv_sf_select_time_tab_page_time;
      ScrollviewListView lvSfSelectTimeTabPageTime = rootView.findViewById(id);
      if (lvSfSelectTimeTabPageTime == null) {
        break missingId;
      }

      id = R.id.tv_sf_list_movie_bottom_tip;
      TextView tvSfListMovieBottomTip = rootView.findViewById(id);
      if (tvSfListMovieBottomTip == null) {
        break missingId;
      }

      id = R.id.v_sf_list_movie_item;
      View vSfListMovieItem = rootView.findViewById(id);
      if (vSfListMovieItem == null) {
        break missingId;
      }

      id = R.id.v_sf_select_cinema;
      View vSfSelectCinema = rootView.findViewById(id);
      if (vSfSelectCinema == null) {
        break missingId;
      }

      return new FragmentSfSelectTabPageBinding((LinearLayout) rootView, llNoData,
          llSfSelectTimeTabPageTime, lvSfSelectTimeTabPageTime, tvSfListMovieBottomTip,
          vSfListMovieItem, vSfSelectCinema);
    }
    // If the fourth id is the first absent, three lookups have passed, id was set to that fourth
    // id, and the message names it; the two plain View lookups never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
