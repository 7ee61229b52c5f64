package asia.bluepay.client.databinding;

import android.view.View;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Holds one RadioButton, rbPoint, the same shape as the chat emotion pager point binding.
 */
public final class LayoutHomePagerPointBinding implements ViewBinding {

  @NonNull
  public RadioButton rbPoint;

  @Override
  @NonNull
  public View getRoot() {
    return null;
  }
}
