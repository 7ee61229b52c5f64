package asia.bluepay.wallet.base.databinding;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * View of the edit text dialog layout, which holds one input field.
 */
public final class BaseDialogEditTextBinding implements ViewBinding {

  @NonNull

  public EditText editText;

  @NonNull
  @Override
  public View getRoot() {
    return null;
  }
}
