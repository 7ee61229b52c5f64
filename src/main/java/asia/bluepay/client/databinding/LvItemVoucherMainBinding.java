package asia.bluepay.client.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Holds a name TextView and two marker TextViews.
 */
public final class LvItemVoucherMainBinding implements ViewBinding {
  @NonNull
  public TextView tvVoucherMainItemName;

  @NonNull
  public TextView tvVoucherMainItemNew;

  @NonNull
  public TextView tvVoucherMainItemToBeExpried;

  @Override
  @NonNull
  public View getRoot() {
    return null;
  }

}
