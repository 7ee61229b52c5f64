/*
 * Holds the addable bill list screen's views: a FrameLayout root with a BlueSmartRefreshLayout, a
 * RecyclerView and a VoucherNoDataView. There is no inflate or bind here, so the caller passes in
 * views it already has. The public final fields keep those references, and getRoot returns the
 * FrameLayout.
 */
package asia.bluepay.client.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import asia.bluepay.client.business.module.voucher.view.VoucherNoDataView;
import asia.bluepay.wallet.base.widget.refresh.BlueSmartRefreshLayout;

public final class ActivityAddableBillListBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final BlueSmartRefreshLayout bsrlAddAbleBill;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final VoucherNoDataView vEmpty;

  public ActivityAddableBillListBinding(@NonNull FrameLayout rootView,
      @NonNull BlueSmartRefreshLayout bsrlAddAbleBill, @NonNull RecyclerView recycler,
      @NonNull VoucherNoDataView vEmpty) {
    this.rootView = rootView;
    this.bsrlAddAbleBill = bsrlAddAbleBill;
    this.recycler = recycler;
    this.vEmpty = vEmpty;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
