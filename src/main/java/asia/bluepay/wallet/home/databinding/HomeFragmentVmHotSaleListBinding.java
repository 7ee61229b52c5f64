/*
 * Holds the views of a list screen whose root is a BlueSmartRefreshLayout, containing an empty
 * view and a RecyclerView; the constructor stores each one, and getRoot returns the root.
 */
package asia.bluepay.wallet.home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import asia.bluepay.wallet.base.widget.refresh.BlueSmartRefreshLayout;
import asia.bluepay.wallet.common.widget.BlueEmptyView;

public final class HomeFragmentVmHotSaleListBinding implements ViewBinding {
  @NonNull
  public final BlueSmartRefreshLayout rootView;

  @NonNull
  public final BlueEmptyView emptyView;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * refreshLayout has the same type as rootView but is stored as a separate reference, and getRoot
   * returns rootView.
   */
  @NonNull
  public final BlueSmartRefreshLayout refreshLayout;

  public HomeFragmentVmHotSaleListBinding(@NonNull BlueSmartRefreshLayout rootView,
      @NonNull BlueEmptyView emptyView, @NonNull RecyclerView recyclerView,
      @NonNull BlueSmartRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
