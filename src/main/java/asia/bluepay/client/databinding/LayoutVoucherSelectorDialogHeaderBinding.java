package asia.bluepay.client.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Voucher selector dialog header: an unselect-all checkbox and its llUnselectAllContainer row.
 */
public final class LayoutVoucherSelectorDialogHeaderBinding implements ViewBinding {

  @NonNull
  public CheckBox cbVoucherUnselectAll;

  @NonNull
  public LinearLayout llUnselectAllContainer;

  @Override
  @NonNull
  public View getRoot() {
    return null;
  }
}
