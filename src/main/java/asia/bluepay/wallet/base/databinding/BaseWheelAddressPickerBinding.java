package asia.bluepay.wallet.base.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import asia.bluepay.wallet.base.widget.wheelview.lib.WheelView;

/**
 * Views of the single-wheel address picker, with cancel and done actions.
 */
public final class BaseWheelAddressPickerBinding implements ViewBinding {

  @NonNull
  public TextView cancel;

  @NonNull
  public TextView done;

  @NonNull
  public WheelView wheel1;

  @NonNull
  @Override
  public View getRoot() {
    return null;
  }
}
