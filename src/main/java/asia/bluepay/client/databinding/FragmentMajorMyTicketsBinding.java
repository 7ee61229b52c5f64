package asia.bluepay.client.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import asia.bluepay.wallet.base.widget.refresh.BlueSmartRefreshLayout;

import com.zhy.autolayout.AutoLinearLayout;

/**
 * Holds this layout's views; sfNoData is the binding of an included layout, not a single view.
 */
public final class FragmentMajorMyTicketsBinding implements ViewBinding {
  @NonNull
  public BlueSmartRefreshLayout bsrlTicketMajorFragment;

  @NonNull
  public AutoLinearLayout llMajorTicketRefresh;

  @NonNull
  public RecyclerView lvSfListview;

  @NonNull
  public TextView sfBottomTip;

  /**
   * A nested binding, so the no-data views are reached through this object's own fields.
   */
  @NonNull
  public ViewSfTicketsNoDataBinding sfNoData;

  @Override
  @NonNull
  public View getRoot() {
    return null;
  }
}
