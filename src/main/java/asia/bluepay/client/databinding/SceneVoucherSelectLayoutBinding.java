package asia.bluepay.client.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Binding for a voucher select row. Unlike the tip bar bindings, it has no checkbox.
 */
public final class SceneVoucherSelectLayoutBinding implements ViewBinding {
  @NonNull
  public ImageView ivShowSelectVoucherDialog;

  @NonNull
  public TextView tvSelectVoucher;

  @NonNull
  public TextView tvShowSelectDefaultVoucher;

  @NonNull
  @Override
  public View getRoot() {
    return null;
  }
}
