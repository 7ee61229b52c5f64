package asia.bluepay.client.databinding;

import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Holds only the completion button, which is null until assigned.
 */
public final class ActivityAapaySmsSuccessBinding implements ViewBinding {
  @NonNull
  public Button btnSmsComplete;

  @Override
  @NonNull
  public View getRoot() {
    return null;
  }
}
