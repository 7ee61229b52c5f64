package asia.bluepay.client.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import asia.bluepay.wallet.base.widget.refresh.BlueSmartRefreshLayout;

/**
 * The refresh layout, list and error view mirror the AA feed history binding; only
 * bsrlFeedFragmentRefresh is named differently.
 */
public final class LayoutFragmentFeedBinding implements ViewBinding {

  @NonNull
  public BlueSmartRefreshLayout bsrlFeedFragmentRefresh;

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
