package asia.bluepay.client.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Binding for step 4. Its one field starts null.
 */
public final class FragBindicbcStep4Binding implements ViewBinding {
  @NonNull
  public TextView done;

  @Override
  @NonNull
  public View getRoot() {
    return null;
  }
}
