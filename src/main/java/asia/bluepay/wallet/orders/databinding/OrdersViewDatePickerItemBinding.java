package asia.bluepay.wallet.orders.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Views for one date-picker row. Both fields are mutable and are set directly rather than through
 * a constructor.
 */
public final class OrdersViewDatePickerItemBinding implements ViewBinding {
  @NonNull
  public RelativeLayout rlDataContainer;

  @NonNull
  public TextView tvData;

  @Override
  @NonNull
  public View getRoot() {
    return null;
  }
}
