/*
 * Holds the views of a list screen under a FrameLayout root: a BlueSmartRefreshLayout, a
 * RecyclerView, an ActionBarView field named emptyView and a nested no-data binding. It offers
 * only a constructor and getRoot, so the caller supplies every reference.
 */
package asia.bluepay.client.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import asia.bluepay.wallet.base.widget.refresh.BlueSmartRefreshLayout;
import asia.bluepay.wallet.baseactivity.databinding.LayoutCommonNoDataBinding;
import asia.bluepay.wallet.common.widget.ActionBarView;

public final class ActivityBigcInvalidBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final BlueSmartRefreshLayout bsrlBigcInvalid;

  /**
   * Typed ActionBarView in spite of its name; the constructor accepts only that type in this
   * position.
   */
  @NonNull
  public final ActionBarView emptyView;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final LayoutCommonNoDataBinding viewNoData;

  public ActivityBigcInvalidBinding(@NonNull FrameLayout rootView,
      @NonNull BlueSmartRefreshLayout bsrlBigcInvalid, @NonNull ActionBarView emptyView,
      @NonNull RecyclerView recycler, @NonNull LayoutCommonNoDataBinding viewNoData) {
    this.rootView = rootView;
    this.bsrlBigcInvalid = bsrlBigcInvalid;
    this.emptyView = emptyView;
    this.recycler = recycler;
    this.viewNoData = viewNoData;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
