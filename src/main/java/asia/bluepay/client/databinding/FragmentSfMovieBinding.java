package asia.bluepay.client.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import asia.bluepay.wallet.base.widget.refresh.BlueSmartRefreshLayout;

import com.zhy.autolayout.AutoRelativeLayout;

/**
 * Holds the movie list layout's views; emptyView and noDataIcon are separate references.
 */
public final class FragmentSfMovieBinding implements ViewBinding {
  @NonNull
  public BlueSmartRefreshLayout bsrlFragmentMovieList;

  /**
   * An AutoRelativeLayout, so it is a container, with noDataIcon as a separate view.
   */
  @NonNull
  public AutoRelativeLayout emptyView;

  @NonNull
  public ImageView noDataIcon;

  @NonNull
  public RecyclerView rvSfMovie;

  @Override
  @NonNull
  public View getRoot() {
    return null;
  }
}
