package asia.bluepay.client.databinding;

import android.view.View;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import asia.bluepay.client.business.module.voucher.view.VoucherNoDataView;

public final class ActivityBonusesBinding implements ViewBinding {
  /**
   * emptyView can be passed to lvBonuses.setEmptyView, so the list hides while it has no items.
   */
  @NonNull
  public VoucherNoDataView emptyView;

  @NonNull
  public ListView lvBonuses;

  @Override
  @NonNull
  public View getRoot() {
    return null;
  }
}
