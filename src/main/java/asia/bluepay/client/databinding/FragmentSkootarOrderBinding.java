package asia.bluepay.client.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import asia.bluepay.wallet.base.widget.refresh.BlueSmartRefreshLayout;

import com.zhy.autolayout.AutoLinearLayout;

/**
 * Holds the order list layout's views; emptyView and noDataIcon are separate references.
 */
public final class FragmentSkootarOrderBinding implements ViewBinding {
  @NonNull
  public BlueSmartRefreshLayout bsrlSkootarFragmentOrder;

  /**
   * An AutoLinearLayout, whereas FragmentSfMovieBinding uses AutoRelativeLayout for its emptyView.
   */
  @NonNull
  public AutoLinearLayout emptyView;

  @NonNull
  public ImageView noDataIcon;

  @NonNull
  public RecyclerView rvSkootarOrder;

  @Override
  @NonNull
  public View getRoot() {
    return null;
  }
}
