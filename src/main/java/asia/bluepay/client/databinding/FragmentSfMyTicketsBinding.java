package asia.bluepay.client.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import asia.bluepay.wallet.base.widget.refresh.BlueSmartRefreshLayout;

/**
 * Same shape as FragmentMajorMyTicketsBinding, minus the extra AutoLinearLayout.
 */
public final class FragmentSfMyTicketsBinding implements ViewBinding {
  @NonNull
  public BlueSmartRefreshLayout bsrlSfTicketFragment;

  @NonNull
  public RecyclerView lvSfListview;

  @NonNull
  public TextView sfBottomTip;

  /**
   * A nested binding of the shared no-data layout, the same type as in
   * FragmentMajorMyTicketsBinding.
   */
  @NonNull
  public ViewSfTicketsNoDataBinding sfNoData;

  @Override
  @NonNull
  public View getRoot() {
    return null;
  }
}
