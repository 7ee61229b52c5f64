package asia.bluepay.client.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Binding for step 2. Fields are not final and are null until assigned.
 */
public final class FragBindicbcStep2Binding implements ViewBinding {
  @NonNull
  public EditText etPhone;

  @NonNull
  public TextView nextBtn;

  @Override
  @NonNull
  public View getRoot() {
    return null;
  }
}
