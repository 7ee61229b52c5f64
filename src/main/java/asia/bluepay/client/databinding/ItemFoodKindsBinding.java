package asia.bluepay.client.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * There is a single public TextView field, tvKinds, which callers may reassign.
 */
public final class ItemFoodKindsBinding implements ViewBinding {

  @NonNull
  public TextView tvKinds;

  @Override
  @NonNull
  public View getRoot() {
    return null;
  }

}
