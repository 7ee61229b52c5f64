package asia.bluepay.wallet.orders.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Views for the voucher selection layout. All four fields are mutable and are assigned directly,
 * not through a constructor.
 */
public final class OrdersVoucherSelectLayoutBinding implements ViewBinding {
  @NonNull
  public ImageView ivShowSelectVoucherDialog;

  @NonNull
  public TextView tvSelectTips;

  @NonNull
  public TextView tvSelectVoucher;

  @NonNull
  public TextView tvShowSelectDefaultVoucher;

  @Override
  @NonNull
  public View getRoot() {
    return null;
  }
}
