package asia.bluepay.client.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * A single grid cell for a pay limit option, holding one text view.
 */
public final class LayoutPayLimitGridItemBinding implements ViewBinding {

  @NonNull
  public TextView payLimitItemText;

  @Override
  @NonNull
  public View getRoot() {
    return null;
  }
}
