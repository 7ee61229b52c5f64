package asia.bluepay.client.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import asia.bluepay.wallet.base.widget.ScrollviewListView;

import com.zhy.autolayout.AutoLinearLayout;

/**
 * Holds the select-tab page's views; the list is a ScrollviewListView, not a platform ListView.
 */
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
   * vSfListMovieItem and vSfSelectCinema are plain Views, so only View members apply.
   */
  @NonNull
  public View vSfListMovieItem;

  @NonNull
  public View vSfSelectCinema;

  @Override
  @NonNull
  public View getRoot() {
    return null;
  }
}
