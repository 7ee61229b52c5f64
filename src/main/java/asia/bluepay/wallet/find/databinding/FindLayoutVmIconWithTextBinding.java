package asia.bluepay.wallet.find.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Icon-with-text layout; only the tvVmNum text is bound.
 */
public final class FindLayoutVmIconWithTextBinding implements ViewBinding {

  @Override
  @NonNull
  public View getRoot() {
    return null;
  }

  @NonNull
  public TextView tvVmNum;

}
