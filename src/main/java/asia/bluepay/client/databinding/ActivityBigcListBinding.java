/*
 * Holds a refresh layout, a RecyclerView and a nested no-data binding beneath a FrameLayout root,
 * all passed in by the caller since no factory method exists here.
 */
package asia.bluepay.client.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import asia.bluepay.wallet.base.widget.refresh.BlueSmartRefreshLayout;
import asia.bluepay.wallet.baseactivity.databinding.LayoutCommonNoDataBinding;

public final class ActivityBigcListBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final BlueSmartRefreshLayout bsrlBigcList;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final LayoutCommonNoDataBinding viewNoData;

  /**
   * Stores the four arguments unchanged; rootView is public and final, so reading the field and
   * calling getRoot return the same object.
   */
  public ActivityBigcListBinding(@NonNull FrameLayout rootView,
      @NonNull BlueSmartRefreshLayout bsrlBigcList, @NonNull RecyclerView recycler,
      @NonNull LayoutCommonNoDataBinding viewNoData) {
    this.rootView = rootView;
    this.bsrlBigcList = bsrlBigcList;
    this.recycler = recycler;
    this.viewNoData = viewNoData;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
