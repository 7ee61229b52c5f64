package asia.bluepay.client.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Voucher empty state: the noDataIcon image plus separate title and message text views.
 */
public final class LayoutNoVoucherDataBinding implements ViewBinding {

  @NonNull
  public ImageView noDataIcon;

  @NonNull
  public TextView tvVoucherNoData;

  @NonNull
  public TextView tvVoucherNoDataTitle;

  @Override
  @NonNull
  public View getRoot() {
    return null;
  }
}
