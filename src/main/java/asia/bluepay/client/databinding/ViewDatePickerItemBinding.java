package asia.bluepay.client.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * tvData is the only widget reference this binding keeps.
 */
public final class ViewDatePickerItemBinding implements ViewBinding {
  @NonNull
  public TextView tvData;

  @Override
  @NonNull
  public View getRoot() {
    return null;
  }
}
