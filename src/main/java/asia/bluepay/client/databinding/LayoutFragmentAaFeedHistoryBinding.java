package asia.bluepay.client.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import asia.bluepay.wallet.base.widget.refresh.BlueSmartRefreshLayout;

/**
 * Same fields as the feed fragment binding except for the refresh layout's name; viewError is a
 * plain View.
 */
public final class LayoutFragmentAaFeedHistoryBinding implements ViewBinding {

  @NonNull
  public BlueSmartRefreshLayout bsrlFeedAaHistoryRefresh;

  @NonNull
  public RecyclerView recyclerView;

  @NonNull
  public View viewError;

  @Override
  @NonNull
  public View getRoot() {
    return null;
  }
}
