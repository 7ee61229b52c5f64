package asia.bluepay.client.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import asia.bluepay.wallet.base.widget.refresh.BlueSmartRefreshLayout;

/**
 * recyclerView is declared beside bsrlFeedAaRefresh, a BlueSmartRefreshLayout; viewError is a
 * plain View.
 */
public final class LayoutAaMyFeedBinding implements ViewBinding {
  @NonNull
  public BlueSmartRefreshLayout bsrlFeedAaRefresh;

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
