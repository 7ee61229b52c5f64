/*
 * Exposes a refresh layout, an AutoRelativeLayout, an ImageView and a RecyclerView from a
 * LinearLayout-rooted layout. inflate creates the tree and forwards its root to bind. bind
 * resolves the four ids in order and builds the instance only when all resolve; otherwise it
 * throws with the first unresolved id.
 */
package asia.bluepay.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import asia.bluepay.client.R;
import asia.bluepay.wallet.base.widget.refresh.BlueSmartRefreshLayout;

import com.zhy.autolayout.AutoRelativeLayout;

public final class FragmentSfMovieBinding implements ViewBinding {
  @NonNull
  public BlueSmartRefreshLayout bsrlFragmentMovieList;

  /**
   * bind's empty_view lookup must return an AutoRelativeLayout; a different class under that id
   * throws ClassCastException there, not the missing-view exception.
   */
  @NonNull
  public AutoRelativeLayout emptyView;

  @NonNull
  public ImageView noDataIcon;

  @NonNull
  public RecyclerView rvSfMovie;

  @NonNull
  private final LinearLayout rootView;

  public FragmentSfMovieBinding(@NonNull LinearLayout rootView,
      @NonNull BlueSmartRefreshLayout bsrlFragmentMovieList, @NonNull AutoRelativeLayout emptyView,
      @NonNull ImageView noDataIcon, @NonNull RecyclerView rvSfMovie) {
    this.rootView = rootView;
    this.bsrlFragmentMovieList = bsrlFragmentMovieList;
    this.emptyView = emptyView;
    this.noDataIcon = noDataIcon;
    this.rvSfMovie = rvSfMovie;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSfMovieBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach: the root is returned on its own, and its root element's layout_
    // attributes produce no layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSfMovieBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the flag, not the inflater, decides attachment; the parent
    // still shapes the layout params.
    View root = inflater.inflate(R.layout.fragment_sf_movie, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSfMovieBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.bsrl_fragment_movie_list;
      BlueSmartRefreshLayout bsrlFragmentMovieList = rootView.findViewById(id);
      if (bsrlFragmentMovieList == null) {
        break missingId;
      }

      id = R.id.empty_view;
      AutoRelativeLayout emptyView = rootView.findViewById(id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.no_data_icon;
      ImageView noDataIcon = rootView.findViewById(id);
      if (noDataIcon == null) {
        break missingId;
      }

      id = R.id.rv_sf_movie;
      RecyclerView rvSfMovie = rootView.findViewById(id);
      if (rvSfMovie == null) {
        break missingId;
      }

      return new FragmentSfMovieBinding((LinearLayout) rootView, bsrlFragmentMovieList, emptyView,
          noDataIcon, rvSfMovie);
    }
    // id holds the first unresolved id; for example, with only no_data_icon absent, the message
    // carries its package:type/name form, and the final RecyclerView lookup is never made.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
